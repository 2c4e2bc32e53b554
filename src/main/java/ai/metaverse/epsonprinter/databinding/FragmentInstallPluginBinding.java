/*
 * Typed holder for the five views of the fragment_install_plugin layout: two Lottie animation
 * views, a linear progress indicator, a text view and a LinearLayout. A concrete subclass calls
 * the constructor after mapping the view tree, and the constructor fills the public final fields
 * once. The static inflate and bind overloads get the default binding component through
 * DataBindingUtil. They then call the deprecated overloads, which pass
 * R.layout.fragment_install_plugin to ViewDataBinding, either to inflate the layout or to wrap a
 * view already inflated from it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract; instances come from the static inflate and bind factories.
 */
public abstract class FragmentInstallPluginBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView addPluginAnimation;
    @NonNull
    public final LinearProgressIndicator dowmloadProgress;
    @NonNull
    public final LottieAnimationView downloadAnimation;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final LinearLayout viewStep;

    /**
     * Argument order must match the subclass call, since each parameter fills the field of the
     * same name; _localFieldCount goes to the base class as the number of observed local fields.
     */
    public FragmentInstallPluginBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView addPluginAnimation,
        LinearProgressIndicator dowmloadProgress, LottieAnimationView downloadAnimation,
        AppCompatTextView tvDes, LinearLayout viewStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPluginAnimation = addPluginAnimation;
        this.dowmloadProgress = dowmloadProgress;
        this.downloadAnimation = downloadAnimation;
        this.tvDes = tvDes;
        this.viewStep = viewStep;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentInstallPluginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach request, so the tree comes back detached.
     */
    @NonNull
    public static FragmentInstallPluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_install_plugin tree, since the lookup in the
     * deprecated overload is keyed by that layout id.
     */
    public static FragmentInstallPluginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPluginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // generic argument.
        return ViewDataBinding.<FragmentInstallPluginBinding>inflateInternal(inflater, R.layout.fragment_install_plugin, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentInstallPluginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentInstallPluginBinding>inflateInternal(inflater, R.layout.fragment_install_plugin, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentInstallPluginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by bind to this type.
        return (FragmentInstallPluginBinding)bind(component, view, R.layout.fragment_install_plugin);
    }
}
