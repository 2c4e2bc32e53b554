/*
 * Declares the typed fields of activity_store's binding and the static ways to obtain one. A
 * concrete subclass maps the views and the two include bindings, then passes them to the
 * constructor, which stores each in a public final field. The static overloads read
 * DataBindingUtil's default component and forward to ViewDataBinding's bind or inflateInternal
 * with R.layout.activity_store, casting the result to this abstract type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_store, shared by the base, h500dp and h800dp implementations.
 * subscriptionHeader and subscriptionTermsView are the bindings of included plain layouts, not
 * views. Parameters follow alphabetical order, which is the order the implementations pass
 * their slots in.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat descr;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing, so it is useful
   * here only for reading or changing its position.
   */
  @NonNull
  public final Guideline guideNextBtn;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivDecor;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivPrinter;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ScrollView scroller;

  /**
   * Its views are reached through that binding's own fields.
   */
  @NonNull
  public final SubscriptionHeaderViewBinding subscriptionHeader;

  /**
   * Like subscriptionHeader, this is a binding object, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final SubscriptionViewBinding subscriptionTermsView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View viewRoundedTop;

  /**
   * Every argument after _localFieldCount is stored unchanged in the field of the same name. A
   * subclass must pass them in exactly this order. The types catch no mistake among the four
   * AppCompatImageView parameters in a row, so swapping two would silently bind the wrong image.
   */
  public ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat descr, Guideline guideNextBtn, AppCompatImageView icClose,
      AppCompatImageView ivDecor, AppCompatImageView ivHeader, AppCompatImageView ivPrinter,
      RecyclerView rvProduct, ScrollView scroller, SubscriptionHeaderViewBinding subscriptionHeader,
      SubscriptionViewBinding subscriptionTermsView, AppCompatTextView title, View viewRoundedTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descr = descr;
    this.guideNextBtn = guideNextBtn;
    this.icClose = icClose;
    this.ivDecor = ivDecor;
    this.ivHeader = ivHeader;
    this.ivPrinter = ivPrinter;
    this.rvProduct = rvProduct;
    this.scroller = scroller;
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionTermsView = subscriptionTermsView;
    this.title = title;
    this.viewRoundedTop = viewRoundedTop;
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds when this is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_store.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return (ActivityStoreBinding)inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return (ActivityStoreBinding)inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }
}
