/*
 * Abstract binding that exposes the five camera-control views as final fields and offers static
 * factories to create one. Every inflate overload ends in inflateInternal with this layout's id,
 * and every bind overload ends in ViewDataBinding.bind. The short forms only supply
 * DataBindingUtil's default component, which is null unless the app has set one.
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

import com.andexert.library.RippleView;

/**
 * Binding for layout_container_camera_scan, the camera controls: shutter, camera switch, done, and
 * the badge counting the captured pages.
 */
public abstract class LayoutContainerCameraScanBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final RippleView rippleBadge;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final TextView rpShut;

  @NonNull
  public final TextView tick;

  /**
   * Callers pass the views in this parameter order, while the implementation takes them from its
   * slot array, so the two orders differ.
   */
  public LayoutContainerCameraScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, RippleView rippleBadge, TextView rotate,
      TextView rpShut, TextView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.rippleBadge = rippleBadge;
    this.rotate = rotate;
    this.rpShut = rpShut;
    this.tick = tick;
  }

  @NonNull
  public static LayoutContainerCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with root null it is inflated
    // without parent layout params.
    return ViewDataBinding.<LayoutContainerCameraScanBinding>inflateInternal(inflater, R.layout.layout_container_camera_scan, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerCameraScanBinding>inflateInternal(inflater, R.layout.layout_container_camera_scan, null, false, component);
  }

  public static LayoutContainerCameraScanBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one; otherwise it creates one
    // from the view's tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerCameraScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for this view.
    return (LayoutContainerCameraScanBinding)bind(component, view, R.layout.layout_container_camera_scan);
  }
}
