/*
 * Abstract data-binding base for layout_lifetime_banner: it holds eleven non-null view references
 * and declares no bindable variables. The constructor only stores the views it is given and passes
 * the component, root and field count up to ViewDataBinding. The static inflate and bind overloads
 * fill in the default binding component when it is omitted and hand the layout id to
 * ViewDataBinding, which builds the returned instance. Callers reach views through the public
 * final fields.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLifetimeBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icCrown;
    @NonNull
    public final LinearLayout layoutBtn;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View stick;
    @NonNull
    public final TextView tvLifetime;
    @NonNull
    public final TextView tvPremium;
    @NonNull
    public final TextView tvPremiumAccess;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvStartPlan;
    @NonNull
    public final TextView tvTermOfService;
    @NonNull
    public final TextView tvUnlockAll;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches, and the
     * view arguments must arrive in this parameter order.
     */
    public LayoutLifetimeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icCrown,
            LinearLayout layoutBtn,
            View stick,
            TextView tvLifetime,
            TextView tvPremium,
            TextView tvPremiumAccess,
            TextView tvPrice,
            TextView tvPrivacyPolicy,
            TextView tvStartPlan,
            TextView tvTermOfService,
            TextView tvUnlockAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCrown = icCrown;
        this.layoutBtn = layoutBtn;
        this.stick = stick;
        this.tvLifetime = tvLifetime;
        this.tvPremium = tvPremium;
        this.tvPremiumAccess = tvPremiumAccess;
        this.tvPrice = tvPrice;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvStartPlan = tvStartPlan;
        this.tvTermOfService = tvTermOfService;
        this.tvUnlockAll = tvUnlockAll;
    }

    @NonNull
    public static LayoutLifetimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLifetimeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLifetimeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach; the generic result is typed to this class by
        // inference.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_lifetime_banner, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutLifetimeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and the view is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_lifetime_banner, root, attachToRoot, bindingComponent);
    }


    public static LayoutLifetimeBannerBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutLifetimeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for the view; the cast narrows
        // that generic result to this type.
        return (LayoutLifetimeBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_lifetime_banner);
    }
}
