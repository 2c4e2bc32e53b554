package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding for item_model_small_native_ads, the native-ad row of the template and printable
 * lists.
 */
public final class ItemModelSmallNativeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView nativeTemplate;

  private ItemModelSmallNativeAdsBinding(@NonNull FrameLayout rootView,
      @NonNull TemplateView nativeTemplate) {
    this.rootView = rootView;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that the layout's own
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_model_small_native_ads, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelSmallNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the exception names the first missing
    // view in field order.
    missingId: {
      id = R.id.native_template;
      TemplateView nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemModelSmallNativeAdsBinding((FrameLayout) rootView, nativeTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
