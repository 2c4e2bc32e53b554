/*
 * Abstract binding for a printer row layout that exposes two TextViews, one for the printer's name
 * and one for its IP address. Each public bind or inflate overload fills in DataBindingUtil's
 * default component and delegates to a deprecated overload. That overload passes the layout
 * resource to ViewDataBinding.bind or inflateInternal and casts the result to this type. Callers
 * fill the two text fields directly; the layout declares no variables.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_dropdown_printer: one printer row with its name and IP address.
 */
public abstract class ItemDropdownPrinterBinding extends ViewDataBinding {
  /**
   * Label for the IP address; the constructor accepts it before tvPrinterName, so argument order
   * matters.
   */
  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPrinterName;

  /**
   * The view arguments arrive in field-name order, ipAddress before printerName, and a swap would
   * compile without error because both are TextViews.
   */
  public ItemDropdownPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIpAddress, TextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIpAddress = tvIpAddress;
    this.tvPrinterName = tvPrinterName;
  }

  public static ItemDropdownPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout params and the caller must add the row
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropdownPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_dropdown_printer.
    return (ItemDropdownPrinterBinding)bind(component, view, R.layout.item_dropdown_printer);
  }

  @Deprecated
  @NonNull
  public static ItemDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout resolves to a binding of this type.
    return (ItemDropdownPrinterBinding)inflateInternal(inflater, R.layout.item_dropdown_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropdownPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDropdownPrinterBinding)inflateInternal(inflater, R.layout.item_dropdown_printer, null, false, component);
  }
}
