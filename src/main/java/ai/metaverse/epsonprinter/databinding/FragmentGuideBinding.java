/*
 * Abstract binding for the guide fragment layout, holding its single RecyclerView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_guide layout id, and each
 * bind overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The object returned there is cast to this
 * type, so subclasses supply the concrete behaviour.
 */
package ai.metaverse.epsonprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGuideBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGuide;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; rvGuide must already be resolved
     * by the caller, since it is stored as is.
     */
    public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGuide = rvGuide;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return ai.metaverse.epsonprinter.databinding.FragmentGuideBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return ai.metaverse.epsonprinter.databinding.FragmentGuideBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_guide, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller must
        // add the returned root to a view tree itself.
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, ai.metaverse.epsonprinter.R.layout.fragment_guide, null, false, component);
    }

    public static FragmentGuideBinding bind(@NonNull View view) {
        return ai.metaverse.epsonprinter.databinding.FragmentGuideBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGuideBinding)bind(component, view, ai.metaverse.epsonprinter.R.layout.fragment_guide);
    }
}
