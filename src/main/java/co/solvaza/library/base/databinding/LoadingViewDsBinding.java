/*
 * Holds typed references to the views of loading_view_ds. inflate builds the layout and passes its
 * root to bind, which finds the close button and wraps the root. The layout field and getRoot
 * return the same RelativeLayout, because the layout's root is exposed under both names.
 */
package co.solvaza.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import co.solvaza.library.base.R;

/** View binding of layout/loading_view_ds. */
public final class LoadingViewDsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final RelativeLayout layout;

    private LoadingViewDsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnClose,
            @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so this call returns the new root itself. The next
        // step adds it to the parent only when asked, and that step then needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_view_ds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewDsBinding bind(@NonNull View rootView) {
        AppCompatImageView btnClose = rootView.findViewById(R.id.btn_close);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: btnClose");
        }
        // A root that is not a RelativeLayout fails here with ClassCastException, after the button
        // check has already passed.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new LoadingViewDsBinding(layout, btnClose, layout);
    }
}
