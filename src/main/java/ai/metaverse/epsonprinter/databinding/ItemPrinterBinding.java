/*
 * Gives typed, final handles to the views of the item_printer layout: a root container, an add
 * icon, an IP address label and a printer-name label. Its static bind and inflate methods build
 * these bindings for a new or existing view. Every overload without a component argument reuses
 * DataBindingUtil's default component. The overloads that take a component pass item_printer's
 * layout id to ViewDataBinding, which creates the matching binding.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrinterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatTextView tvIpAddress;

  @NonNull
  public final AppCompatTextView tvPrinterName;

  /**
   * The views arrive already looked up, in this parameter order, and _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  public ItemPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView ivAdd, AppCompatTextView tvIpAddress,
      AppCompatTextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.tvIpAddress = tvIpAddress;
    this.tvPrinterName = tvPrinterName;
  }

  /**
   * Wraps a view already inflated from item_printer, using the default component, which is null
   * when none has been set.
   */
  public static ItemPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout params
    // and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the general binding type, so the result is cast, which assumes the view's
    // layout is item_printer.
    return (ItemPrinterBinding) ViewDataBinding.bind(component, view, R.layout.item_printer);
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return type of inflateInternal removes the need for a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout params are left unapplied until the caller adds the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the parentless overload above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer, null, false, component);
  }
}
