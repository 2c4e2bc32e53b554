/*
 * Exposes the item_onboarding_v3 layout's horizontal guideline, five image views and title text as
 * typed final fields, obtained by inflating the layout or by binding an existing view from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.item_onboarding_v3 to ViewDataBinding's bind or
 * inflateInternal and cast the returned binding to this type.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingV3Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, held like the other views even though it draws nothing.
   */
  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final AppCompatImageView imgBotLeft;

  @NonNull
  public final AppCompatImageView imgBotRight;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatImageView imgTopLeft;

  @NonNull
  public final AppCompatImageView imgTopRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order (horizontalLine, imgBotLeft, imgBotRight, imgMain,
   * imgTopLeft, imgTopRight, tvTitle), not the layout's id order, so a subclass must match each
   * view to its parameter by name.
   */
  public ItemOnboardingV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalLine, AppCompatImageView imgBotLeft, AppCompatImageView imgBotRight,
      AppCompatImageView imgMain, AppCompatImageView imgTopLeft, AppCompatImageView imgTopRight,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.imgBotLeft = imgBotLeft;
    this.imgBotRight = imgBotRight;
    this.imgMain = imgMain;
    this.imgTopLeft = imgTopLeft;
    this.imgTopRight = imgTopRight;
    this.tvTitle = tvTitle;
  }

  public static ItemOnboardingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view joins root depends on attachToRoot; if root is null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnboardingV3Binding)bind(component, view, R.layout.item_onboarding_v3);
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOnboardingV3Binding)inflateInternal(inflater, R.layout.item_onboarding_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false attachToRoot to the four-argument inflate.
    return (ItemOnboardingV3Binding)inflateInternal(inflater, R.layout.item_onboarding_v3, null, false, component);
  }
}
