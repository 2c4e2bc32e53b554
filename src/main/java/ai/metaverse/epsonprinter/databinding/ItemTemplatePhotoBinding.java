/*
 * Holds the two frames and two photo views of a template photo cell. It offers static factories
 * that inflate item_template_photo or bind an existing view through the data binding library. The
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * forms. Those call inflateInternal or the inherited bind with this layout id and cast the result.
 * The fields are final and are filled once by the implementation's constructor.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_template_photo: two alternative frames, each holding one photo. Only one
 * is shown at a time.
 */
public abstract class ItemTemplatePhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout haveChildLayout;

  @NonNull
  public final ImageView ivPhotoHaveChild;

  @NonNull
  public final ImageView ivPhotoNoChild;

  @NonNull
  public final FrameLayout noChildLayout;

  /**
   * Parameters follow field order, and an implementation must pass its views in this order for
   * each field to get the right view.
   */
  public ItemTemplatePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout haveChildLayout, ImageView ivPhotoHaveChild, ImageView ivPhotoNoChild,
      FrameLayout noChildLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveChildLayout = haveChildLayout;
    this.ivPhotoHaveChild = ivPhotoHaveChild;
    this.ivPhotoNoChild = ivPhotoNoChild;
    this.noChildLayout = noChildLayout;
  }

  /**
   * Uses the default component; the view must come from item_template_photo for the cast in the
   * overload below to succeed.
   */
  public static ItemTemplatePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplatePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_template_photo.
    return (ItemTemplatePhotoBinding)bind(component, view, R.layout.item_template_photo);
  }

  @Deprecated
  @NonNull
  public static ItemTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTemplatePhotoBinding)inflateInternal(inflater, R.layout.item_template_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return (ItemTemplatePhotoBinding)inflateInternal(inflater, R.layout.item_template_photo, null, false, component);
  }
}
