/*
 * Declares the typed handle for fragment_add_plugin, exposing a RecyclerView for the plugin list
 * and a LinearLayout for the step guide. A subclass constructor assigns both fields once. The
 * static overloads bind an existing tree or inflate R.layout.fragment_add_plugin. Those without a
 * component add DataBindingUtil's default component and forward to deprecated overloads that call
 * the base class's bind or inflateInternal and cast the result to this type.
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
 * Binding for fragment_add_plugin: the step guide and the plugin list.
 */
public abstract class FragmentAddPluginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlugin;

  @NonNull
  public final LinearLayout viewStep;

  /**
   * The fields are assigned from the arguments: rvPlugin first, then viewStep, both expected to be
   * cast already.
   */
  public FragmentAddPluginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlugin, LinearLayout viewStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlugin = rvPlugin;
    this.viewStep = viewStep;
  }

  public static FragmentAddPluginBinding bind(@NonNull View view) {
    // The default component is used; the view must have been inflated from fragment_add_plugin.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPluginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_add_plugin.
    return (FragmentAddPluginBinding)bind(component, view, R.layout.fragment_add_plugin);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the fragment view is added to root at once; with false root only
    // supplies layout parameters.
    return (FragmentAddPluginBinding)inflateInternal(inflater, R.layout.fragment_add_plugin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view whose root layout_ attributes
    // apply only after some container adds it.
    return (FragmentAddPluginBinding)inflateInternal(inflater, R.layout.fragment_add_plugin, null, false, component);
  }
}
