/*
 * Gives typed access to the views of the fragment_home layout, either by inflating the layout or
 * by binding a view already inflated from it. Each public final field holds one view, except
 * layoutCurrentPrinter, and a concrete subclass fills every field once through the constructor
 * after it has mapped the view tree. The static inflate and bind overloads without a component
 * argument get the default binding component from DataBindingUtil. They then call the deprecated
 * overloads, which pass the layout id R.layout.fragment_home to ViewDataBinding to do the
 * inflating or binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.xw.repo.widget.BounceScrollView;

/**
 * Abstract, so instances come from the static inflate and bind factories below rather than from
 * direct construction.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundRounded;
    @NonNull
    public final BounceScrollView bounceScrollView;
    @NonNull
    public final ConstraintLayout btnAddPrinter;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout emptyPrinter;
    @NonNull
    public final ImageView gradientHeader;
    @NonNull
    public final ImageView imageView3;
    /**
     * Unlike the other fields this holds a binding object rather than a view, so the included
     * printer item's own views are reached through it.
     */
    @NonNull
    public final ItemAvailablePrinterBinding layoutCurrentPrinter;
    @NonNull
    public final TemplateView nativeTemplate;
    @NonNull
    public final RecyclerView rvFeature;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final TextView tvNoPrinterFound;

    /**
     * Argument order must match the call in the subclass, since each parameter lands in the field
     * of the same name; _localFieldCount goes to the base class as the number of observed local
     * fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundRounded, BounceScrollView bounceScrollView,
        ConstraintLayout btnAddPrinter, ConstraintLayout content, ConstraintLayout emptyPrinter,
        ImageView gradientHeader, ImageView imageView3,
        ItemAvailablePrinterBinding layoutCurrentPrinter, TemplateView nativeTemplate,
        RecyclerView rvFeature, TextView textView2, ConstraintLayout toolbar,
        AppCompatTextView tvHeader, TextView tvNoPrinterFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundRounded = backgroundRounded;
        this.bounceScrollView = bounceScrollView;
        this.btnAddPrinter = btnAddPrinter;
        this.content = content;
        this.emptyPrinter = emptyPrinter;
        this.gradientHeader = gradientHeader;
        this.imageView3 = imageView3;
        this.layoutCurrentPrinter = layoutCurrentPrinter;
        this.nativeTemplate = nativeTemplate;
        this.rvFeature = rvFeature;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvHeader = tvHeader;
        this.tvNoPrinterFound = tvNoPrinterFound;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters, and the caller must add
     * the returned binding's root view itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach request, so the inflated tree comes back detached and without
     * layout parameters from a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from a fragment_home tree, because the lookup in the deprecated overload
     * is keyed by that layout id.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed here
        // by the generic argument.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding, and the cast narrows it to this type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
