/*
 * Exposes the three views of the lottie_anim_dialog layout as final fields on an abstract
 * ViewDataBinding, along with static entry points that build one. The inflate and bind overloads
 * that take no component fetch the library's default binding component and forward to the
 * deprecated overloads. Those pass R.layout.lottie_anim_dialog to ViewDataBinding, so the library
 * picks the concrete binding for that layout. Subclasses supply the views through the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public abstract class LottieAnimDialogBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  /**
   * Each view is set once here and never reassigned. _localFieldCount is forwarded to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public LottieAnimDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LottieAnimationView animationView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.animationView = animationView;
    this.textView = textView;
  }

  @NonNull
  public static LottieAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieAnimDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LottieAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LottieAnimDialogBinding>inflateInternal(inflater, R.layout.lottie_anim_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LottieAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<LottieAnimDialogBinding>inflateInternal(inflater, R.layout.lottie_anim_dialog, null, false, component);
  }

  @Deprecated
  public static LottieAnimDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding that the library returns for this view is
    // not a LottieAnimDialogBinding.
    return (LottieAnimDialogBinding)bind(component, view, R.layout.lottie_anim_dialog);
  }
}
