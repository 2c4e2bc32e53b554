/*
 * Holds typed references to the views of the loading_view layout. inflate builds the layout and
 * hands its root to bind, which looks up the one required text view and wraps both in a new
 * instance. bind can also wrap a root that was inflated elsewhere.
 */
package co.solvaza.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import co.solvaza.library.base.R;

/** View binding of layout/loading_view. */
public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView loadingTitleTextView;

    private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView loadingTitleTextView) {
        this.rootView = rootView;
        this.loadingTitleTextView = loadingTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than the parent,
        // while the parent still supplies the layout params. Attaching is then done by hand, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so the text view need not be a
        // direct child.
        AppCompatTextView loadingTitleTextView = rootView.findViewById(R.id.loadingTitleTextView);
        if (loadingTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: loadingTitleTextView");
        }
        return new LoadingViewBinding((LinearLayout) rootView, loadingTitleTextView);
    }
}
