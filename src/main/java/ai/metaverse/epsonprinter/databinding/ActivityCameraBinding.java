/*
 * Holds typed references to the views of activity_camera and creates the binding either by
 * inflating the layout or by binding a root that has already been inflated. Each static method
 * without a component forwards to the deprecated overload, passing DataBindingUtil's default
 * component. Those overloads pass the activity_camera layout id to ViewDataBinding, which asks the
 * registered mapper for the concrete binding. The final fields are set once, by the constructor.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

/**
 * Binding for activity_camera. layoutSettingPermission is the view binding of the included
 * permission layout, not a single view.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LayoutGoToSettingPermissionBinding layoutSettingPermission;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHeader;

  /**
   * ActivityCameraBindingImpl passes 0 for _localFieldCount, since the layout observes nothing,
   * and passes the views it found by id in the mapped array.
   */
  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout content, ImageView ivLeft, ImageView ivRight,
      LayoutGoToSettingPermissionBinding layoutSettingPermission, ConstraintLayout toolbar,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.content = content;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutSettingPermission = layoutSettingPermission;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call already returns the concrete type, so no cast is needed here.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_camera layout that still carries its layout
   * tag. Unlike inflate, this method is not annotated NonNull.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_camera.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
