/*
 * Declares the typed view fields of the v4 onboarding layout and the static factories that inflate
 * or bind it. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those use ViewDataBinding with
 * R.layout.activity_ds_on_boarding_v4. The H600dp and H700dp subclasses both extend this class,
 * pulling views from slot arrays and passing them to the constructor here.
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

public abstract class ActivityDsOnBoardingV4Binding extends ViewDataBinding {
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
  public final RecyclerView rvProduct;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final AppCompatImageView shadow;

  /**
   * Holds a binding of an included layout, not a view; subclasses pass null when its root view is
   * absent.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  @NonNull
  public final SubscriptionViewBinding subscriptionTermsView;

  @NonNull
  public final AppCompatImageView title;

  /**
   * Parameters are in alphabetical order of field name, so shadow sits between scroller and
   * subscriptionHeader. Both subclasses must pass their casts in exactly this order.
   */
  public ActivityDsOnBoardingV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnNext, LinearLayoutCompat descr, Guideline guideNextBtn, AppCompatImageView icClose,
      AppCompatImageView icUnderHeader, RecyclerView rvProduct, ScrollView scroller,
      AppCompatImageView shadow, SubscriptionHeaderViewBinding subscriptionHeader,
      SubscriptionViewBinding subscriptionTermsView, AppCompatImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.descr = descr;
    this.guideNextBtn = guideNextBtn;
    this.icClose = icClose;
    this.icUnderHeader = icUnderHeader;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.shadow = shadow;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionTermsView = subscriptionTermsView;
    this.title = title;
  }

  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout parameters and the caller attaches the
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDsOnBoardingV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the v4 layout and returns the binding attached to its root.
    return ViewDataBinding.<ActivityDsOnBoardingV4Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v4, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDsOnBoardingV4Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v4, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDsOnBoardingV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Because the component comes first, this resolves to ViewDataBinding's static bind(Object,
    // View, int), not back to the overload above.
    return (ActivityDsOnBoardingV4Binding)bind(component, view, R.layout.activity_ds_on_boarding_v4);
  }
}
