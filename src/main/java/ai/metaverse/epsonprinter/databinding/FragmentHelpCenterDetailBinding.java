/*
 * Abstract binding for the help center detail layout, exposing a RecyclerView and a TextView. The
 * inflate overloads build the fragment_help_center_detail layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and whatever comes back is cast to this type.
 */
package ai.metaverse.epsonprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpCenterDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGuide;

    @NonNull
    public final TextView tvHelpCenterContent;

    /**
     * The views are stored as passed, with no null check, so the caller must have resolved both
     * before constructing.
     */
    public FragmentHelpCenterDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvGuide, TextView tvHelpCenterContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGuide = rvGuide;
        this.tvHelpCenterContent = tvHelpCenterContent;
    }

    @NonNull
    public static FragmentHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return ai.metaverse.epsonprinter.databinding.FragmentHelpCenterDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return ai.metaverse.epsonprinter.databinding.FragmentHelpCenterDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal with the layout id, so the same
        // parent rules as LayoutInflater.inflate apply.
        return ViewDataBinding.<FragmentHelpCenterDetailBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_help_center_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHelpCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpCenterDetailBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_help_center_detail, null, false, component);
    }

    public static FragmentHelpCenterDetailBinding bind(@NonNull View view) {
        return ai.metaverse.epsonprinter.databinding.FragmentHelpCenterDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpCenterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The raw ViewDataBinding.bind result is cast here, and a binding of another type fails
        // the cast.
        return (FragmentHelpCenterDetailBinding)bind(component, view, ai.metaverse.epsonprinter.R.layout.fragment_help_center_detail);
    }
}
