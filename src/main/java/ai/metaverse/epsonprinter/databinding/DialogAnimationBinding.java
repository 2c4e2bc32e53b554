/*
 * Declares the typed handle for the dialog_animation layout: two view fields filled once by a
 * subclass constructor, and static bind and inflate entry points. Each overload without a
 * component argument adds DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls the base class's bind or inflateInternal with
 * R.layout.dialog_animation and casts the result to this type.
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

import com.google.android.gms.ads.AdView;

/**
 * Binding for dialog_animation. The dialog sets the description text and loads a banner into
 * adView.
 */
public abstract class DialogAnimationBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView descr;

  /**
   * _localFieldCount goes straight to the base class, and the view arguments must already be cast
   * to their field types.
   */
  public DialogAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, TextView descr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.descr = descr;
  }

  /**
   * Works only on a view whose layout was inflated from dialog_animation; otherwise the later cast
   * does not match.
   */
  public static DialogAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from dialog_animation.
    return (DialogAnimationBinding)bind(component, view, R.layout.dialog_animation);
  }

  @Deprecated
  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it detached, and root then
    // only supplies layout parameters.
    return (DialogAnimationBinding)inflateInternal(inflater, R.layout.dialog_animation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and its
    // layout_ attributes have no parent to apply to until it is added to one.
    return (DialogAnimationBinding)inflateInternal(inflater, R.layout.dialog_animation, null, false, component);
  }
}
