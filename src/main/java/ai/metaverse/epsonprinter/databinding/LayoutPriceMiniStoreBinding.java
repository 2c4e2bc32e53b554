/*
 * Abstract binding with no view fields, only static factories that create or look up the binding
 * for this layout by its resource id. The short overloads pass DataBindingUtil's default component
 * on to the component-taking ones, which call inflateInternal or ViewDataBinding.bind.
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
 * Binding for layout_price_mini_store. No view of this layout is reached by id, so the binding holds only its root.
 */
public abstract class LayoutPriceMiniStoreBinding extends ViewDataBinding {
  /**
   * The implementation passes zero here, as nothing in this layout is observed.
   */
  public LayoutPriceMiniStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutPriceMiniStoreBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view's root before creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPriceMiniStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriceMiniStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_price_mini_store.
    return (LayoutPriceMiniStoreBinding)bind(component, view, R.layout.layout_price_mini_store);
  }

  @Deprecated
  @NonNull
  public static LayoutPriceMiniStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (LayoutPriceMiniStoreBinding)inflateInternal(inflater, R.layout.layout_price_mini_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPriceMiniStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriceMiniStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return (LayoutPriceMiniStoreBinding)inflateInternal(inflater, R.layout.layout_price_mini_store, null, false, component);
  }
}
