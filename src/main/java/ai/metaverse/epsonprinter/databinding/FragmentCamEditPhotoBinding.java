/*
 * Declares the single ImageView field of the fragment_cam_edit_photo layout and the static ways to
 * obtain a binding for it. Inflation goes through ViewDataBinding's inflateInternal with the
 * layout id, and bind goes through ViewDataBinding's bind on an existing view. The overloads
 * without a component supply DataBindingUtil's default one.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_cam_edit_photo. paper is the only view with an id and shows the page being
 * edited.
 */
public abstract class FragmentCamEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paper;

  public FragmentCamEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paper = paper;
  }

  @NonNull
  public static FragmentCamEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCamEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // written here, unlike in bind below.
    return ViewDataBinding.<FragmentCamEditPhotoBinding>inflateInternal(inflater, R.layout.fragment_cam_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCamEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCamEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a root that is not yet in any container.
    return ViewDataBinding.<FragmentCamEditPhotoBinding>inflateInternal(inflater, R.layout.fragment_cam_edit_photo, null, false, component);
  }

  public static FragmentCamEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCamEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_cam_edit_photo hierarchy; the cast to this
    // type depends on that.
    return (FragmentCamEditPhotoBinding)bind(component, view, R.layout.fragment_cam_edit_photo);
  }
}
