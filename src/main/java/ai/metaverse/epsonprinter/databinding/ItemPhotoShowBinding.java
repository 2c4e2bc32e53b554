/*
 * Provides typed access to the item_photo_show layout's card, root container, photo image, radio
 * button, the frame named as its container, and the index text. The binding is built by inflating
 * that layout or by binding a view inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component and call the component-taking overloads, which pass
 * R.layout.item_photo_show to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final FrameLayout rbCheckContainer;

  @NonNull
  public final AppCompatTextView tvIndex;

  /**
   * Parameters are in alphabetical order, so rbCheck comes before rbCheckContainer whatever their
   * order in the layout.
   */
  public ItemPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, AppCompatImageView ivPhoto, RadioButton rbCheck,
      FrameLayout rbCheckContainer, AppCompatTextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.ivPhoto = ivPhoto;
    this.rbCheck = rbCheck;
    this.rbCheckContainer = rbCheckContainer;
    this.tvIndex = tvIndex;
  }

  /**
   * Uses DataBindingUtil's default component, so it behaves like the deprecated overload called
   * with that value.
   */
  public static ItemPhotoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false it is only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoShowBinding)bind(component, view, R.layout.item_photo_show);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPhotoShowBinding)inflateInternal(inflater, R.layout.item_photo_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return (ItemPhotoShowBinding)inflateInternal(inflater, R.layout.item_photo_show, null, false, component);
  }
}
