/*
 * Declares the typed view holder for the activity_ds_on_boarding_v1 layout: a scrolling screen
 * with a header image, title, close icon, product RecyclerView, next button and two nested
 * subscription layouts. The constructor stores the views once in public final fields. The static
 * inflate overloads create a fresh tree from the layout, and the bind overloads wrap an existing
 * one. Each path delegates to ViewDataBinding, which instantiates the concrete subclass that fills
 * the fields. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated variants.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDsOnBoardingV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final View centerCardView;

  @NonNull
  public final View centerIcHeaderUnder;

  @NonNull
  public final Guideline guideNextBtn;

  @NonNull
  public final AppCompatImageView icAboveHeader;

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

  @NonNull
  public final AppCompatImageView shadowTitle;

  /**
   * Holds a binding object for a nested layout rather than a raw view, so the views inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  @NonNull
  public final SubscriptionViewBinding subscriptionTermsView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * ActivityDsOnBoardingV1BindingImpl passes the root ScrollView as scroller. It builds
   * subscriptionHeader and subscriptionTermsView by calling bind on the nested views, and it
   * passes null for either one when its view was not found. _localFieldCount sizes the
   * observable-field listener storage in ViewDataBinding, and the implementation passes 0.
   */
  public ActivityDsOnBoardingV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, CardView cardView3, View centerCardView,
      View centerIcHeaderUnder, Guideline guideNextBtn, AppCompatImageView icAboveHeader,
      AppCompatImageView icClose, AppCompatImageView icUnderHeader, AppCompatImageView ivHeader,
      RecyclerView rvProduct, ScrollView scroller, AppCompatImageView shadowTitle,
      SubscriptionHeaderViewBinding subscriptionHeader,
      SubscriptionViewBinding subscriptionTermsView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardView3 = cardView3;
    this.centerCardView = centerCardView;
    this.centerIcHeaderUnder = centerIcHeaderUnder;
    this.guideNextBtn = guideNextBtn;
    this.icAboveHeader = icAboveHeader;
    this.icClose = icClose;
    this.icUnderHeader = icUnderHeader;
    this.ivHeader = ivHeader;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.shadowTitle = shadowTitle;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionTermsView = subscriptionTermsView;
    this.title = title;
  }

  @NonNull
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root during inflation. When it is false,
    // root only supplies layout parameters for the tree's root.
    return ViewDataBinding.<ActivityDsOnBoardingV1Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDsOnBoardingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout parameters of the layout's root are
    // not resolved against any container.
    return ViewDataBinding.<ActivityDsOnBoardingV1Binding>inflateInternal(inflater, R.layout.activity_ds_on_boarding_v1, null, false, component);
  }

  public static ActivityDsOnBoardingV1Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDsOnBoardingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_ds_on_boarding_v1 tree, because
    // the lookup is keyed by that layout id.
    return (ActivityDsOnBoardingV1Binding)bind(component, view, R.layout.activity_ds_on_boarding_v1);
  }
}
