/*
 * Abstract binding that holds four views as final fields, filled once by the subclass constructor.
 * Creation goes through static factories: inflate overloads reach inflateInternal with this
 * layout's id, and bind overloads reach ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil's default, which is null unless the app sets one.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_toast_error, the custom toast view. container is the root; the icons stay
 * hidden unless the toast type gives them an image.
 */
public abstract class LayoutToastErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView messsage;

  /**
   * The implementation passes its root slot as container and the other three from their mapped
   * slots, so container and the root view are the same object.
   */
  public LayoutToastErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconLeft, ImageView iconRight, TextView messsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.messsage = messsage;
  }

  public static LayoutToastErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_toast_error.
    return (LayoutToastErrorBinding)bind(component, view, R.layout.layout_toast_error);
  }

  @Deprecated
  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToastErrorBinding)inflateInternal(inflater, R.layout.layout_toast_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the returned root wherever it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToastErrorBinding)inflateInternal(inflater, R.layout.layout_toast_error, null, false, component);
  }
}
