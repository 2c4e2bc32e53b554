/*
 * Typed holder for the four views of fragment_photo_show: a RecyclerView, the tvSelectAll text
 * view, and the btnPrint text view inside a CardView. A concrete subclass calls the constructor
 * after mapping the tree, and the constructor assigns each field once. The static overloads
 * without a component fetch DataBindingUtil's default component and call the deprecated overloads,
 * which carry R.layout.fragment_photo_show into ViewDataBinding for inflating or binding.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; instances come from the static inflate and bind factories.
 */
public abstract class FragmentPhotoShowBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPrint;
    @NonNull
    public final CardView containerBtnPrint;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final AppCompatTextView tvSelectAll;

    /**
     * Argument order must match the subclass call; _localFieldCount goes to the base class as the
     * number of observed local fields.
     */
    public FragmentPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPrint, CardView containerBtnPrint, RecyclerView rvPhoto,
        AppCompatTextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.containerBtnPrint = containerBtnPrint;
        this.rvPhoto = rvPhoto;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and no attach request, so the inflated tree is returned detached.
     */
    @NonNull
    public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must root a fragment_photo_show tree, because the lookup is keyed by that layout
     * id.
     */
    public static FragmentPhotoShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the generic
        // argument.
        return ViewDataBinding.<FragmentPhotoShowBinding>inflateInternal(inflater, R.layout.fragment_photo_show, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPhotoShowBinding>inflateInternal(inflater, R.layout.fragment_photo_show, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentPhotoShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding returned by bind to this type.
        return (FragmentPhotoShowBinding)bind(component, view, R.layout.fragment_photo_show);
    }
}
