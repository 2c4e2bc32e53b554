/*
 * Declares the views of item_ds_store_v4: two alternative LinearLayout containers, a promote tag
 * view, and seven text views, four of which are trial texts. Every static bind or inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with this layout's id. That call creates an
 * implementation subclass, which finds the views and passes them to the constructor here.
 * Overloads that take no component use DataBindingUtil's default one.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_ds_store_v4, shared by the base, h600dp, h700dp and h800dp implementations.
 * The adapter shows either the normal or the trial container and fills its texts.
 */
public abstract class ItemDsStoreV4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentNormalProduct;

  @NonNull
  public final LinearLayout contentTrialProduct;

  @NonNull
  public final TextView desTrial;

  @NonNull
  public final TextView desTrial2;

  @NonNull
  public final TextView priceTrial;

  @NonNull
  public final View tagPromote;

  @NonNull
  public final TextView titleTrial;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the ten views in parameter order; nothing is looked up or checked here.
   */
  public ItemDsStoreV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNormalProduct, LinearLayout contentTrialProduct, TextView desTrial,
      TextView desTrial2, TextView priceTrial, View tagPromote, TextView titleTrial,
      TextView tvDescr, TextView tvName, TextView tvPrice) {
    // The implementation passes 0, so the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNormalProduct = contentNormalProduct;
    this.contentTrialProduct = contentTrialProduct;
    this.desTrial = desTrial;
    this.desTrial2 = desTrial2;
    this.priceTrial = priceTrial;
    this.tagPromote = tagPromote;
    this.titleTrial = titleTrial;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Uses the default binding component; the view must come from this layout for the cast below to
   * succeed.
   */
  public static ItemDsStoreV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemDsStoreV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDsStoreV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_ds_store_v4.
    return (ItemDsStoreV4Binding)bind(component, view, R.layout.item_ds_store_v4);
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by this layout's id and returns the binding for it, so the cast
    // matches.
    return (ItemDsStoreV4Binding)inflateInternal(inflater, R.layout.item_ds_store_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDsStoreV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return (ItemDsStoreV4Binding)inflateInternal(inflater, R.layout.item_ds_store_v4, null, false, component);
  }
}
