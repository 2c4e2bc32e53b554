/*
 * Gives typed access to the item_plugin layout's container, add icon and printer-name text,
 * obtained by inflating that layout or by binding a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.item_plugin to ViewDataBinding's bind or inflateInternal and cast
 * the returned binding to this type.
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

public abstract class ItemPluginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatTextView tvPrinterName;

  /**
   * The three views arrive already located; the superclass receives only the component, the root
   * and the local field count.
   */
  public ItemPluginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView ivAdd, AppCompatTextView tvPrinterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.tvPrinterName = tvPrinterName;
  }

  public static ItemPluginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPluginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_plugin's id so that the returned binding is that layout's; the cast narrows it
    // to this type.
    return (ItemPluginBinding)bind(component, view, R.layout.item_plugin);
  }

  @Deprecated
  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPluginBinding)inflateInternal(inflater, R.layout.item_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (ItemPluginBinding)inflateInternal(inflater, R.layout.item_plugin, null, false, component);
  }
}
