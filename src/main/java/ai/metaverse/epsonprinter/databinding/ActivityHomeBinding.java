/*
 * Holds typed references for the activity_home layout: an ad view, a bottom navigation bar, a
 * content frame and the binding of an included toolbar layout. The static bind and inflate
 * overloads resolve a concrete binding through the data binding helpers, using the activity_home
 * layout id. A subclass passes the found views to the constructor, which stores them.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * toolbarLayout is the binding of an included layout, so its views are reached through that
     * object.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView, BottomNavigationView bottomNavigationView, FrameLayout content
        , LayoutToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomNavigationView = bottomNavigationView;
        this.content = content;
        this.toolbarLayout = toolbarLayout;
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component. The view must come from
        // activity_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the mapper pick the implementation, which is then cast to this type.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the tree is added to root. If it is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is not attached.
        return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
}
