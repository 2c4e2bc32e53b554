/*
 * Wraps the skeleton_small_banner layout. inflate builds the view tree, and bind looks up four
 * child views by id and stores them with the root ConstraintLayout. The lookups are checked in a
 * fixed order inside a labeled block. The first null result breaks out with id still set to that
 * view's id, and that id is reported by name in a NullPointerException. Only the notification view
 * is cast to a specific class. The others are kept as plain View.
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

public final class SkeletonSmallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvTitle;

  private SkeletonSmallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull View imgNews, @NonNull View tvContent,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.imgNews = imgNews;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent's layout parameters.
    // Attaching happens separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSmallBannerBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view in this order reaches the message. For example, with img_news
    // and tv_title both absent, the message names img_news.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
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

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SkeletonSmallBannerBinding((ConstraintLayout) rootView, adNotificationView, imgNews,
          tvContent, tvTitle);
    }
    // Turns the numeric id into its package:type/name form for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
