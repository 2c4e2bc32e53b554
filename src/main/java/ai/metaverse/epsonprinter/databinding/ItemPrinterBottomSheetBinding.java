/*
 * Gives typed, final references to the two views of the item_printer_bottom_sheet layout, a root
 * container and a name label. It also offers factories that inflate the layout or bind an existing
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * the matching overload that takes one. That overload hands the layout id to ViewDataBinding,
 * which creates the concrete binding.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrinterBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Takes views already resolved by the subclass, and _localFieldCount is how many observed fields
   * that subclass tracks.
   */
  public ItemPrinterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvName = tvName;
  }

  /**
   * Falls back to the default component, which is null when DataBindingUtil has none set.
   */
  public static ItemPrinterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrinterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout params and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_printer_bottom_sheet, so that the framework
    // creates this binding type for it.
    return (ItemPrinterBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.item_printer_bottom_sheet);
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's generic return makes a cast unnecessary here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, the same as the parentless overload above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer_bottom_sheet, null, false, component);
  }
}
