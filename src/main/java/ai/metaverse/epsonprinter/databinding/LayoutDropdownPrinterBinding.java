/*
 * Abstract binding exposing a nested ItemAvailablePrinterBinding and a RecyclerView, plus static
 * factories to get one. The factories resolve to either inflateInternal or ViewDataBinding.bind
 * with this layout's id. The one-argument forms supply DataBindingUtil's default component, and
 * the concrete subclass fills the two fields.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_dropdown_printer: the included current-printer card and the list of
 * available printers below it.
 */
public abstract class LayoutDropdownPrinterBinding extends ViewDataBinding {
  /**
   * The views of the included item_available_printer are reached through this nested binding.
   */
  @NonNull
  public final ItemAvailablePrinterBinding layoutCurrentPrinter;

  @NonNull
  public final RecyclerView rvAvailablePrinter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  public LayoutDropdownPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAvailablePrinterBinding layoutCurrentPrinter, RecyclerView rvAvailablePrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCurrentPrinter = layoutCurrentPrinter;
    this.rvAvailablePrinter = rvAvailablePrinter;
  }

  public static LayoutDropdownPrinterBinding bind(@NonNull View view) {
    // Looks up the binding stored on the view, or builds one from its tags if none exists yet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; the returned binding is the same either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDropdownPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_dropdown_printer.
    return (LayoutDropdownPrinterBinding)bind(component, view, R.layout.layout_dropdown_printer);
  }

  @Deprecated
  @NonNull
  public static LayoutDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDropdownPrinterBinding)inflateInternal(inflater, R.layout.layout_dropdown_printer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDropdownPrinterBinding)inflateInternal(inflater, R.layout.layout_dropdown_printer, null, false, component);
  }
}
