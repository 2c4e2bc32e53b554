/*
 * Wraps the skeleton_medium_banner layout. inflate builds the view tree, and bind looks up six
 * child views by id and keeps them, together with the root ConstraintLayout, in final fields. The
 * lookups run in a fixed order inside a labeled block. The first lookup that returns null leaves
 * the block with id still holding that view's id. That id is then turned into its resource name
 * for the thrown NullPointerException. Apart from the notification text view, every found view is
 * typed as plain View, so the layout may use any widget class for them.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonMediumBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final View cta;

  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvContent2;

  @NonNull
  public final View tvTitle;

  private SkeletonMediumBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull View cta, @NonNull View imgNews,
      @NonNull View tvContent, @NonNull View tvContent2, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.cta = cta;
    this.imgNews = imgNews;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMediumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMediumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so it gets layout parameters from parent without yet
    // being added. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.skeleton_medium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMediumBannerBinding bind(@NonNull View rootView) {
    int id;
    // On failure, id holds the id of the first missing view in this order. If both cta and
    // tv_title are absent, only cta is reported.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.cta;
      View cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      View tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SkeletonMediumBannerBinding((ConstraintLayout) rootView, adNotificationView, cta,
          imgNews, tvContent, tvContent2, tvTitle);
    }
    // getResourceName returns the qualified form, such as package:id/cta, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
