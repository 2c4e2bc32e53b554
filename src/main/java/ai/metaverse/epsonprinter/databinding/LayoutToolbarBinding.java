/*
 * Abstract binding with no view fields for the toolbar layout, offering static inflate and bind
 * factories. Each short overload fills in DataBindingUtil's default component and calls its
 * component-taking partner. That partner calls inflateInternal or ViewDataBinding.bind with this
 * layout's id.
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

/**
 * Binding for layout_toolbar. No view of this layout is reached by id, so the binding holds only its root.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no view fields to set.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Returns any binding already stored on the view instead of building a second one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_toolbar.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return (LayoutToolbarBinding)inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return (LayoutToolbarBinding)inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }
}
