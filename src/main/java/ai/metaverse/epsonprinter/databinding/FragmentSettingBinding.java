package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_setting. The premium banner is an included layout, so its field is the
 * included layout's own binding. Every field is non-null.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundRounded;

  @NonNull
  public final FrameLayout containerPremiumBanner;

  @NonNull
  public final LayoutPremiumBannerBinding layoutPremiumBanner;

  @NonNull
  public final RecyclerView listSetingView;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull View backgroundRounded,
      @NonNull FrameLayout containerPremiumBanner,
      @NonNull LayoutPremiumBannerBinding layoutPremiumBanner,
      @NonNull RecyclerView listSetingView) {
    this.rootView = rootView;
    this.backgroundRounded = backgroundRounded;
    this.containerPremiumBanner = containerPremiumBanner;
    this.layoutPremiumBanner = layoutPremiumBanner;
    this.listSetingView = listSetingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that the layout's own
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the exception names the first missing
    // view in field order.
    missingId: {
      id = R.id.background_rounded;
      View backgroundRounded = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRounded == null) {
        break missingId;
      }

      id = R.id.container_premium_banner;
      FrameLayout containerPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumBanner == null) {
        break missingId;
      }

      id = R.id.layout_premium_banner;
      View layoutPremiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumBanner == null) {
        break missingId;
      }
      // The include's id lands on the included layout's root, which is bound as that layout.
      LayoutPremiumBannerBinding binding_layoutPremiumBanner =
          LayoutPremiumBannerBinding.bind(layoutPremiumBanner);

      id = R.id.listSetingView;
      RecyclerView listSetingView = ViewBindings.findChildViewById(rootView, id);
      if (listSetingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, backgroundRounded,
          containerPremiumBanner, binding_layoutPremiumBanner, listSetingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
