/*
 * Declares the views of item_ds_store_v3: two alternative LinearLayout containers, a promote tag
 * view, and five text views, two of which are trial head and tail texts. The static bind and
 * inflate overloads all end in ViewDataBinding's bind or inflateInternal with this layout's id,
 * which create the implementation that finds the views. Overloads without a component use
 * DataBindingUtil's default one. The constructor only keeps what it is given.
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
 * Binding for item_ds_store_v3. contentNormalProduct and contentTrialProduct are the two
 * alternative row containers; the adapter shows one of them and fills its texts.
 */
public abstract class ItemDsStoreV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentNormalProduct;

  @NonNull
  public final LinearLayout contentTrialProduct;

  @NonNull
  public final View tagPromote;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrialDescrHead;

  @NonNull
  public final TextView tvTrialDescrTail;

  /**
   * Stores the eight views in parameter order; the implementation subclass does the lookup.
   */
  public ItemDsStoreV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNormalProduct, LinearLayout contentTrialProduct, View tagPromote,
      TextView tvDescr, TextView tvName, TextView tvPrice, TextView tvTrialDescrHead,
      TextView tvTrialDescrTail) {
    // The implementation passes 0 here, because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNormalProduct = contentNormalProduct;
    this.contentTrialProduct = contentTrialProduct;
    this.tagPromote = tagPromote;
    this.tvDescr = tvDescr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTrialDescrHead = tvTrialDescrHead;
    this.tvTrialDescrTail = tvTrialDescrTail;
  }

  /**
   * Binds a view that was inflated earlier, using the default binding component.
   */
  public static ItemDsStoreV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it becomes the parent of the inflated layout only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemDsStoreV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDsStoreV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_ds_store_v3.
    return (ItemDsStoreV3Binding)bind(component, view, R.layout.item_ds_store_v3);
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by this layout's id and returns the matching binding, so the cast
    // holds.
    return (ItemDsStoreV3Binding)inflateInternal(inflater, R.layout.item_ds_store_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDsStoreV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDsStoreV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is left detached and without a parent's layout params.
    return (ItemDsStoreV3Binding)inflateInternal(inflater, R.layout.item_ds_store_v3, null, false, component);
  }
}
