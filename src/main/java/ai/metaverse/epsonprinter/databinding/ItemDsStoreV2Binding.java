/*
 * Declares the views of item_ds_store_v2 that callers reach by field, and the static ways to
 * inflate or bind that layout. Every path reaches ViewDataBinding's bind or inflateInternal with
 * this layout's id, and those create the implementation subclass that maps the views. The
 * constructor only keeps the views that the subclass hands it. Overloads that take no component
 * use DataBindingUtil's default one.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_ds_store_v2, one product row of the store list. The adapter sets the texts, the
 * radio and background images and the promote tag's visibility; each field is non-null once bound.
 */
public abstract class ItemDsStoreV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final View tagPromote;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Keeps the views passed by the implementation subclass, in parameter order; nothing is searched
   * for here.
   */
  public ItemDsStoreV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView radioBtn, View tagPromote, TextView tvDescr, TextView tvName,
      TextView tvPrice) {
    // The implementation passes 0 observable fields, so there is nothing to listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.radioBtn = radioBtn;
    this.tagPromote = tagPromote;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemDsStoreV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemDsStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDsStoreV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_ds_store_v2.
    return (ItemDsStoreV2Binding)bind(component, view, R.layout.item_ds_store_v2);
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by this layout's id and returns the binding made for it, so the
    // cast matches.
    return (ItemDsStoreV2Binding)inflateInternal(inflater, R.layout.item_ds_store_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDsStoreV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given a parent's layout params.
    return (ItemDsStoreV2Binding)inflateInternal(inflater, R.layout.item_ds_store_v2, null, false, component);
  }
}
