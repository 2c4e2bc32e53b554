/*
 * Declares the typed view fields of the v3 onboarding layout and the static entry points that
 * create them. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_ds_on_boarding_v3 through ViewDataBinding. A subclass such as
 * ActivityDsOnBoardingV3BindingImpl resolves the views and passes them to the constructor here,
 * which sets each final field once.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class ActivityDsOnBoardingV3Binding extends ViewDataBinding {
  @NonNull
  public final RippleView btnNext;

  @NonNull
  public final LinearLayoutCompat descr;

  @NonNull
  public final Guideline guideNextBtn;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icUnderHeader;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ScrollView scroller;

  /**
   * Holds a binding of an included layout, not a view; the subclass passes null when the included
   * root is absent.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  @NonNull
  public final SubscriptionViewBinding subscriptionTermsView;

  @NonNull
  public final AppCompatImageView title;

  /**
   * Parameters are in alphabetical order of field name, and every subclass's super call must pass
   * views in this same order. _localFieldCount is how many observable fields the subclass tracks.
   */
  public ActivityDsOnBoardingV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnNext, LinearLayoutCompat descr, Guideline guideNextBtn, AppCompatImageView icClose,
      AppCompatImageView icUnderHeader, AppCompatImageView ivHeader, RecyclerView rvProduct,
      ScrollView scroller, SubscriptionHeaderViewBinding subscriptionHeader,
      SubscriptionViewBinding subscriptionTermsView, AppCompatImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.descr = descr;
    this.guideNextBtn = guideNextBtn;
    this.icClose = icClose;
    this.icUnderHeader = icUnderHeader;
    this.ivHeader = ivHeader;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionTermsView = subscriptionTermsView;
    this.title = title;
  }

  @NonNull
  public static ActivityDsOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller adds the
    // root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDsOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDsOnBoardingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, typed as
    // this class.
    return ViewDataBinding.<ActivityDsOnBoardingV3Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDsOnBoardingV3Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Because the component comes first, this resolves to ViewDataBinding's static bind(Object,
    // View, int), not back to the overload above.
    return (ActivityDsOnBoardingV3Binding)bind(component, view, R.layout.activity_ds_on_boarding_v3);
  }
}
