/*
 * Wraps the setting_fragment layout, whose root is the RecyclerView itself. So bind does no id
 * lookup and has no missing-view check, and rootView and listSetingView hold one and the same
 * view.
 */
package co.solvaza.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.solvaza.library.base.R;

/** View binding of layout/setting_fragment. */
public final class SettingFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView listSetingView;

    private SettingFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listSetingView) {
        this.rootView = rootView;
        this.listSetingView = listSetingView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent shape the layout params while
        // still returning the new root. The root is added below only when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.setting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingFragmentBinding bind(@NonNull View rootView) {
        // A root of any other view type fails this cast with ClassCastException.
        RecyclerView listSetingView = (RecyclerView) rootView;
        return new SettingFragmentBinding(listSetingView, listSetingView);
    }
}
