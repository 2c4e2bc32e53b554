/*
 * Declares the view fields and the printerCounter variable of the available-printer item layout,
 * leaving the actual binding to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_available_printer, and both bind overloads go
 * through ViewDataBinding.bind with the same layout id; the data-binding library then creates the
 * concrete binding for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAvailablePrinterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icStatusDisconnect;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ConstraintLayout ivAdd;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final RecyclerView rvAvailablePrinter;

  @NonNull
  public final AppCompatTextView tvConnectedLabel;

  @NonNull
  public final AppCompatTextView tvReady;

  /**
   * Backing value for the printerCounter variable; it may be null, and the subclass writes it in
   * setPrinterCounter before scheduling a rebind.
   */
  @Bindable
  protected Integer mPrinterCounter;

  /**
   * The views arrive already resolved, in this parameter order; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  public ItemAvailablePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icStatusDisconnect, AppCompatImageView imageView3, ConstraintLayout ivAdd,
      AppCompatImageView ivArrowDown, RecyclerView rvAvailablePrinter,
      AppCompatTextView tvConnectedLabel, AppCompatTextView tvReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStatusDisconnect = icStatusDisconnect;
    this.imageView3 = imageView3;
    this.ivAdd = ivAdd;
    this.ivArrowDown = ivArrowDown;
    this.rvAvailablePrinter = rvAvailablePrinter;
    this.tvConnectedLabel = tvConnectedLabel;
    this.tvReady = tvReady;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the label changes on
   * the next binding pass rather than immediately.
   */
  public abstract void setPrinterCounter(@Nullable Integer printerCounter);

  @Nullable
  public Integer getPrinterCounter() {
    return mPrinterCounter;
  }

  @NonNull
  public static ItemAvailablePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvailablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailablePrinterBinding>inflateInternal(inflater, R.layout.item_available_printer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAvailablePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailablePrinterBinding>inflateInternal(inflater, R.layout.item_available_printer, null, false, component);
  }

  public static ItemAvailablePrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailablePrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_available_printer; that layout id is what
    // ViewDataBinding.bind uses to choose the binding class.
    return (ItemAvailablePrinterBinding)bind(component, view, R.layout.item_available_printer);
  }
}
