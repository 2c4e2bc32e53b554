/*
 * Declares the typed view fields of the fragment_add_printer layout and the static factories that
 * produce a binding for it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. Those call ViewDataBinding's inflateInternal or
 * bind with the layout id and cast the result to this type. A concrete subclass fills the two
 * final fields once, in its constructor.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_add_printer: the step guide and the list of found printers.
 */
public abstract class FragmentAddPrinterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final LinearLayout viewStep;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the
   * implementation for this layout passes 0.
   */
  public FragmentAddPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrinter, LinearLayout viewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrinter = rvPrinter;
    this.viewStep = viewStep;
  }

  public static FragmentAddPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters for the new view, and with attachToRoot
    // true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_add_printer.
    return (FragmentAddPrinterBinding)bind(component, view, R.layout.fragment_add_printer);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddPrinterBinding)inflateInternal(inflater, R.layout.fragment_add_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets back a detached root to
    // place itself.
    return (FragmentAddPrinterBinding)inflateInternal(inflater, R.layout.fragment_add_printer, null, false, component);
  }
}
