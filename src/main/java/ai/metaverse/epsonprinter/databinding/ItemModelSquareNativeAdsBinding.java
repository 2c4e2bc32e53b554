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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding for item_model_square_native_ads, the native-ad cell of the home feature grid: the
 * ad template and the shimmering placeholder shown until an ad arrives. Every field is non-null.
 */
public final class ItemModelSquareNativeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView adsTemplateView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View skeletonMedium;

  private ItemModelSquareNativeAdsBinding(@NonNull FrameLayout rootView,
      @NonNull TemplateView adsTemplateView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View skeletonMedium) {
    this.rootView = rootView;
    this.adsTemplateView = adsTemplateView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.skeletonMedium = skeletonMedium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelSquareNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelSquareNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that the layout's own
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_model_square_native_ads, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelSquareNativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the exception names the first missing
    // view in field order.
    missingId: {
      id = R.id.ads_template_view;
      TemplateView adsTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adsTemplateView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.skeletonMedium;
      View skeletonMedium = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMedium == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemModelSquareNativeAdsBinding((FrameLayout) rootView, adsTemplateView,
          shimmerViewContainer, skeletonMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
