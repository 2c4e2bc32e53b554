/*
 * Abstract data-binding base for layout_premium_banner. It holds sixteen non-null view references,
 * among them four Guidelines and two RippleViews from com.andexert, plus three bindable variables:
 * nameProduction, price and isLifeTime. Each getter reads its protected field, while the setters
 * are abstract, so storing a value and scheduling a rebind is left to the concrete subclass. The
 * static inflate and bind overloads fill in the default binding component when it is omitted and
 * pass the layout id to ViewDataBinding, which builds the instance. Views are set once in the
 * constructor and never change.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class LayoutPremiumBannerBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ConstraintLayout containerBtnGo;
    @NonNull
    public final Guideline guideLine55;
    @NonNull
    public final Guideline guidelineBottomPrice;
    @NonNull
    public final Guideline guidelineTopCardview;
    @NonNull
    public final Guideline guidelinevertical77;
    @NonNull
    public final ImageView icMinistore;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final View stick;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGoPremium;
    @NonNull
    public final TextView tvPremium;
    /**
     * Typed RippleView, not TextView, unlike the same-named field in the lifetime banner, so
     * TextView methods cannot be called on it directly.
     */
    @NonNull
    public final RippleView tvPrivacyPolicy;
    @NonNull
    public final RippleView tvTermOfService;
    @NonNull
    public final TextView tvUnlockAll;
    @NonNull
    public final View view;
    @Bindable
    protected String mNameProduction;
    @Bindable
    protected String mPrice;
    /**
     * The boxed Boolean allows null as an unset state that is distinct from false.
     */
    @Bindable
    protected Boolean mIsLifeTime;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the sixteen views
     * must be passed in this parameter order.
     */
    public LayoutPremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardview,
            ConstraintLayout containerBtnGo,
            Guideline guideLine55,
            Guideline guidelineBottomPrice,
            Guideline guidelineTopCardview,
            Guideline guidelinevertical77,
            ImageView icMinistore,
            ImageView imageView4,
            View stick,
            TextView tvContent,
            TextView tvGoPremium,
            TextView tvPremium,
            RippleView tvPrivacyPolicy,
            RippleView tvTermOfService,
            TextView tvUnlockAll,
            View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.containerBtnGo = containerBtnGo;
        this.guideLine55 = guideLine55;
        this.guidelineBottomPrice = guidelineBottomPrice;
        this.guidelineTopCardview = guidelineTopCardview;
        this.guidelinevertical77 = guidelinevertical77;
        this.icMinistore = icMinistore;
        this.imageView4 = imageView4;
        this.stick = stick;
        this.tvContent = tvContent;
        this.tvGoPremium = tvGoPremium;
        this.tvPremium = tvPremium;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermOfService = tvTermOfService;
        this.tvUnlockAll = tvUnlockAll;
        this.view = view;
    }

    /**
     * Abstract: the concrete subclass must store the value into mNameProduction for the getter to
     * see it.
     */
    public abstract void setNameProduction(@Nullable String nameProduction);
    @Nullable
    public String getNameProduction() {
        // Returns null until setNameProduction has stored a value.
        return mNameProduction;
    }

    public abstract void setPrice(@Nullable String price);
    @Nullable
    public String getPrice() {
        // Returns null until setPrice has stored a value.
        return mPrice;
    }

    public abstract void setIsLifeTime(@Nullable Boolean isLifeTime);
    @Nullable
    public Boolean getIsLifeTime() {
        // Returns null, not false, when no value has been set.
        return mIsLifeTime;
    }

    @NonNull
    public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attaching to root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root is inflated without parent layout params.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_premium_banner, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and is attached to only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_premium_banner, root, attachToRoot, bindingComponent);
    }


    public static LayoutPremiumBannerBinding bind(@NonNull View view) {
        // Binds an already inflated view from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutPremiumBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create; the cast narrows the generic
        // result to this type.
        return (LayoutPremiumBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_premium_banner);
    }
}
