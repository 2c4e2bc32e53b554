/*
 * Supplies the entry points for the item_image_slider layout, which exposes no views beyond its
 * root. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those call bind or inflateInternal with R.layout.item_image_slider
 * and cast the result to this type.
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
 * Binding for item_image_slider. No view of this layout is reached by id, so the binding holds only its root.
 */
public abstract class ItemImageSliderBinding extends ViewDataBinding {
  public ItemImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, and _localFieldCount counts the observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_image_slider.
    return (ItemImageSliderBinding)bind(component, view, R.layout.item_image_slider);
  }

  @Deprecated
  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fixes the generic return of inflateInternal to this type.
    return (ItemImageSliderBinding)inflateInternal(inflater, R.layout.item_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return (ItemImageSliderBinding)inflateInternal(inflater, R.layout.item_image_slider, null, false, component);
  }
}
