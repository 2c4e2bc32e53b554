/*
 * Holds typed references to the views of the activity_ds_on_boarding_v5 layout, together with
 * static factories that produce them. Each bind and inflate overload ends in the ViewDataBinding
 * helper bind or inflateInternal, called with this layout id. The data binding mapper uses that id
 * to choose the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what a subclass has found.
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

public abstract class ActivityDsOnBoardingV5Binding extends ViewDataBinding {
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
    @NonNull
    public final SubscriptionHeaderViewBinding subscriptionHeader;
    @NonNull
    public final SubscriptionViewBinding subscriptionTermsView;
    @NonNull
    public final AppCompatImageView title;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     * subscriptionHeader and subscriptionTermsView are bindings of included layouts, not plain
     * views.
     */
    public ActivityDsOnBoardingV5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat descr, Guideline guideNextBtn, AppCompatImageView icClose
        , AppCompatImageView icUnderHeader, RecyclerView rvProduct, ScrollView scroller
        , AppCompatImageView shadow, SubscriptionHeaderViewBinding subscriptionHeader
        , SubscriptionViewBinding subscriptionTermsView, AppCompatImageView title) {
        // Must run first, because the base class keeps the root and the field count before these
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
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

    /**
     * Uses the default component. The view must be the root of an activity_ds_on_boarding_v5
     * layout.
     */
    public static ActivityDsOnBoardingV5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDsOnBoardingV5Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding to build. The cast relies on that binding
        // extending this class.
        return (ActivityDsOnBoardingV5Binding)bind(component, view, R.layout.activity_ds_on_boarding_v5);
    }

    @NonNull
    public static ActivityDsOnBoardingV5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDsOnBoardingV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDsOnBoardingV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (ActivityDsOnBoardingV5Binding)inflateInternal(inflater, R.layout.activity_ds_on_boarding_v5, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDsOnBoardingV5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the tree is returned detached.
        return (ActivityDsOnBoardingV5Binding)inflateInternal(inflater, R.layout.activity_ds_on_boarding_v5, null, false, component);
    }
}
