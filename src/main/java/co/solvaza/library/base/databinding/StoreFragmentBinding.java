/*
 * Holds typed references to the store_fragment layout. inflate builds the layout and passes its
 * root to bind, which finds the product list and the subscription terms container under a
 * LinearLayout root. If either child is missing, bind throws, so an instance exists only when both
 * views were found.
 */
package co.solvaza.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.solvaza.library.base.R;

/** View binding of layout/store_fragment. */
public final class StoreFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout subscriptionTermsView;

    private StoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView,
            @NonNull FrameLayout subscriptionTermsView) {
        this.rootView = rootView;
        this.listView = listView;
        this.subscriptionTermsView = subscriptionTermsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so the call returns it rather than the parent. A true
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.store_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreFragmentBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree, so neither view has to be a direct child. The
        // list is checked first, so when both views are missing the message names listView.
        RecyclerView listView = rootView.findViewById(R.id.listView);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: listView");
        }
        FrameLayout subscriptionTermsView = rootView.findViewById(R.id.subscriptionTermsView);
        if (subscriptionTermsView == null) {
            throw new NullPointerException("Missing required view with ID: subscriptionTermsView");
        }
        return new StoreFragmentBinding((LinearLayout) rootView, listView, subscriptionTermsView);
    }
}
