/*
 * Gives typed access to the image and two text views of the item_onboarding_v1 layout, either by
 * inflating that layout or by wrapping a view already inflated from it. The short bind and inflate
 * overloads fill in DataBindingUtil's default component and forward to the overloads that take an
 * explicit component. Those hand the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type.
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

public abstract class ItemOnboardingV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated tree; the fields are final, so a binding keeps
   * the same view references for its whole life.
   */
  public ItemOnboardingV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMain, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ItemOnboardingV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnboardingV1Binding)bind(component, view, R.layout.item_onboarding_v1);
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOnboardingV1Binding)inflateInternal(inflater, R.layout.item_onboarding_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated view comes back detached and the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnboardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOnboardingV1Binding)inflateInternal(inflater, R.layout.item_onboarding_v1, null, false, component);
  }
}
