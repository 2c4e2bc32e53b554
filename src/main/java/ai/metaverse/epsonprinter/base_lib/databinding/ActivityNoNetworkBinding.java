package ai.metaverse.epsonprinter.base_lib.databinding;

import ai.metaverse.epsonprinter.base_lib.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_no_network. The layout has no child with an id, so the binding holds
 * only its root.
 */
public final class ActivityNoNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityNoNetworkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that the layout's own
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.activity_no_network, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkBinding bind(@NonNull View rootView) {
    // The layout has no child with an id, so there is nothing to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityNoNetworkBinding((FrameLayout) rootView);
  }
}
