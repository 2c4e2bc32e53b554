/*
 * Abstract binding for the guide detail layout, exposing eleven views as public final fields: a
 * ScrollView, two CardViews, a Guideline, three ImageViews, one TextView and three
 * AppCompatTextViews. Instances come from inflate or bind, which route to ViewDataBinding with the
 * fragment_guide_detail layout id and, unless a component is given, the default binding component.
 * The returned object is cast to this type.
 */
package ai.metaverse.epsonprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuideDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnLiveSupport;

    @NonNull
    public final TextView btnSetup;

    @NonNull
    public final CardView containterBtnSetup;

    @NonNull
    public final CardView groupTab;

    @NonNull
    public final Guideline guide1;

    @NonNull
    public final ImageView mediatorWithTouch;

    @NonNull
    public final ImageView mediatorWithoutTouch;

    @NonNull
    public final ScrollView scroller;

    @NonNull
    public final AppCompatTextView tvGuideContent;

    @NonNull
    public final AppCompatTextView tvWithTouch;

    @NonNull
    public final AppCompatTextView tvWithoutTouch;

    /**
     * Arguments are stored in the order listed, so a caller that swaps two of the same type, such
     * as mediatorWithTouch and mediatorWithoutTouch or the two CardViews, still compiles but
     * exposes each view under the other's name.
     */
    public FragmentGuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnLiveSupport, TextView btnSetup, CardView containterBtnSetup,
            CardView groupTab, Guideline guide1, ImageView mediatorWithTouch,
            ImageView mediatorWithoutTouch, ScrollView scroller, AppCompatTextView tvGuideContent,
            AppCompatTextView tvWithTouch, AppCompatTextView tvWithoutTouch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLiveSupport = btnLiveSupport;
        this.btnSetup = btnSetup;
        this.containterBtnSetup = containterBtnSetup;
        this.groupTab = groupTab;
        this.guide1 = guide1;
        this.mediatorWithTouch = mediatorWithTouch;
        this.mediatorWithoutTouch = mediatorWithoutTouch;
        this.scroller = scroller;
        this.tvGuideContent = tvGuideContent;
        this.tvWithTouch = tvWithTouch;
        this.tvWithoutTouch = tvWithoutTouch;
    }

    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ai.metaverse.epsonprinter.databinding.FragmentGuideDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With a non-null root, the layout takes its layout parameters from root and is added to
        // it only when attachToRoot is true.
        return ai.metaverse.epsonprinter.databinding.FragmentGuideDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_guide_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_guide_detail, null, false, component);
    }

    /**
     * Attaches to a view hierarchy that is already inflated rather than inflating a new one, using
     * the default component.
     */
    public static FragmentGuideDetailBinding bind(@NonNull View view) {
        return ai.metaverse.epsonprinter.databinding.FragmentGuideDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGuideDetailBinding)bind(component, view, ai.metaverse.epsonprinter.R.layout.fragment_guide_detail);
    }
}
