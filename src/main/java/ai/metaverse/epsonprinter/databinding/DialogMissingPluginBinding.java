/*
 * Declares the typed handle for dialog_missing_plugin, which exposes one view field. The static
 * overloads either bind an existing view tree or inflate a new one. Each short overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that passes
 * R.layout.dialog_missing_plugin to the base class and casts the returned binding.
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
 * Binding for dialog_missing_plugin. tvContinue is its only view with an id.
 */
public abstract class DialogMissingPluginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  /**
   * Subclasses pass the view found for tvContinue, already cast to TextView, and the local field
   * count the base class needs.
   */
  public DialogMissingPluginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
  }

  public static DialogMissingPluginBinding bind(@NonNull View view) {
    // Forwards with the default component, so the caller never passes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMissingPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMissingPluginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from dialog_missing_plugin.
    return (DialogMissingPluginBinding)bind(component, view, R.layout.dialog_missing_plugin);
  }

  @Deprecated
  @NonNull
  public static DialogMissingPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return (DialogMissingPluginBinding)inflateInternal(inflater, R.layout.dialog_missing_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMissingPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMissingPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes wait
    // until some container adds it.
    return (DialogMissingPluginBinding)inflateInternal(inflater, R.layout.dialog_missing_plugin, null, false, component);
  }
}
