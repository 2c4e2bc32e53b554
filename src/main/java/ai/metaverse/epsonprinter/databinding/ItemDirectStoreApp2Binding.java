/*
 * Abstract binding for a layout with no variables and no views referenced by id, so it holds
 * nothing beyond what ViewDataBinding keeps for the root. Its static factories come in pairs: each
 * public overload fills in DataBindingUtil's default component and delegates to a deprecated
 * overload. The deprecated overload passes the layout resource to the library and casts the result
 * to this type. The returned object is the concrete subclass, which maps a single root slot.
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
 * Binding for item_direct_store_app_2. No view of this layout is reached by id, so the binding holds only its root.
 */
public abstract class ItemDirectStoreApp2Binding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields; the concrete subclass passes 0 because this layout
   * observes none.
   */
  public ItemDirectStoreApp2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDirectStoreApp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDirectStoreApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectStoreApp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_direct_store_app_2.
    return (ItemDirectStoreApp2Binding)bind(component, view, R.layout.item_direct_store_app_2);
  }

  @Deprecated
  @NonNull
  public static ItemDirectStoreApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDirectStoreApp2Binding)inflateInternal(inflater, R.layout.item_direct_store_app_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectStoreApp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDirectStoreApp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDirectStoreApp2Binding)inflateInternal(inflater, R.layout.item_direct_store_app_2, null, false, component);
  }
}
