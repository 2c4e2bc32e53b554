/*
 * Typed holder for the three views of fragment_print_preview: the btnPrint text view, the CardView
 * that contains it, and ivPreview. A concrete subclass constructor fills the public final fields
 * once after mapping the inflated tree. The static overloads without a component get
 * DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.fragment_print_preview to ViewDataBinding, either to inflate that layout or to wrap a
 * view already inflated from it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.customs.AppImageView;

/**
 * Abstract; instances come from the static inflate and bind factories.
 */
public abstract class FragmentPrintPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPrint;
    @NonNull
    public final CardView containerBtnPrint;
    @NonNull
    public final AppImageView ivPreview;

    /**
     * Argument order must match the subclass call, since each parameter fills the field of the
     * same name; _localFieldCount goes to the base class as the number of observed local fields.
     */
    public FragmentPrintPreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnPrint, CardView containerBtnPrint,
        AppImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.containerBtnPrint = containerBtnPrint;
        this.ivPreview = ivPreview;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attach request, so the inflated tree comes back detached.
     */
    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from a fragment_print_preview tree, since the lookup is keyed by that
     * layout id.
     */
    public static FragmentPrintPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // generic argument.
        return ViewDataBinding.<FragmentPrintPreviewBinding>inflateInternal(inflater, R.layout.fragment_print_preview, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentPrintPreviewBinding>inflateInternal(inflater, R.layout.fragment_print_preview, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentPrintPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by bind to this type.
        return (FragmentPrintPreviewBinding)bind(component, view, R.layout.fragment_print_preview);
    }
}
