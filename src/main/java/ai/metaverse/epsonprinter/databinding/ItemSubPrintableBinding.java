/*
 * Holds typed references to the five views of a printable sub-item and provides static inflate and
 * bind factories over the item_sub_printable layout. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to a component-taking form. That form calls
 * inflateInternal or the inherited bind and casts the result to this type. The concrete
 * implementation supplies the views to the constructor once; the fields are final and the class
 * holds no other state.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sub_printable: the photo, its name, the premium mark, the click area and
 * the check button.
 */
public abstract class ItemSubPrintableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final View rippleEffect;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in field order, not slot order, so the implementation reorders its mapped array
   * to match.
   */
  public ItemSubPrintableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivPremium, RadioButton rbCheck, View rippleEffect,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPremium = ivPremium;
    this.rbCheck = rbCheck;
    this.rippleEffect = rippleEffect;
    this.tvName = tvName;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSubPrintableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubPrintableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_sub_printable.
    return (ItemSubPrintableBinding)bind(component, view, R.layout.item_sub_printable);
  }

  @Deprecated
  @NonNull
  public static ItemSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubPrintableBinding)inflateInternal(inflater, R.layout.item_sub_printable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubPrintableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so attachToRoot must be false.
    return (ItemSubPrintableBinding)inflateInternal(inflater, R.layout.item_sub_printable, null, false, component);
  }
}
