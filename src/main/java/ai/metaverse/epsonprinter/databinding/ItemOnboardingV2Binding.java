/*
 * Wraps the item_onboarding_v2 layout's image view and title text view in a typed object, created
 * either by inflating the layout or by binding a view already inflated from it. Each overload
 * without a component argument substitutes DataBindingUtil's default component and calls the
 * overload that takes one. Those pass R.layout.item_onboarding_v2 to ViewDataBinding's bind or
 * inflateInternal and cast the result.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnboardingV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvTitle;

  public ItemOnboardingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.tvTitle = tvTitle;
  }

  public static ItemOnboardingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_onboarding_v2; the cast then yields that layout's concrete
    // binding.
    return (ItemOnboardingV2Binding)bind(component, view, R.layout.item_onboarding_v2);
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOnboardingV2Binding)inflateInternal(inflater, R.layout.item_onboarding_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the new root view is returned unattached.
    return (ItemOnboardingV2Binding)inflateInternal(inflater, R.layout.item_onboarding_v2, null, false, component);
  }
}
