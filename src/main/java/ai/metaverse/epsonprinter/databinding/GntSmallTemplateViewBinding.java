/*
 * Holds typed references to the views of the small native-ad layout, which is inflated straight
 * into a caller-supplied parent. inflate adds the layout's views to that parent and then calls
 * bind on the same parent, so the parent becomes the root that getRoot returns. bind looks up each
 * required child id in a fixed order and builds the binding only when all eleven are found;
 * otherwise it stops at the first absent one and throws with that id's resource name.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class GntSmallTemplateViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; bind never searches for it or checks
   * its type, so any View can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LinearLayoutCompat headline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat rowTwo;

  @NonNull
  public final AppCompatTextView secondary;

  private GntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout content, @NonNull AppCompatButton cta,
      @NonNull LinearLayoutCompat headline, @NonNull AppCompatImageView icon,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primary,
      @NonNull MaterialRatingBar ratingBar, @NonNull LinearLayoutCompat rowTwo,
      @NonNull AppCompatTextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the two-argument inflate attaches the new views directly to
   * it, and bind is then run on that parent; a null parent would leave nothing to search, so the
   * explicit check fails early with a NullPointerException even when callers ignore the
   * annotation.
   */
  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views end up as children of parent; the value inflate returns is not kept,
    // because parent itself is the root from here on.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    return bind(parent);
  }

  /**
   * Every id below must resolve to a view of the declared type under rootView; a view found with a
   * different class fails the implicit cast on assignment rather than returning null.
   */
  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // Lookups run in a fixed order, so if both cta and icon are absent the error names cta, the
    // earlier one, and the later lookups never run.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayoutCompat headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The rating bar is as required as the other views, so a root without rating_bar makes bind
      // throw instead of leaving ratingBar unset.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      AppCompatTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, which is what keeps every
      // @NonNull field filled.
      return new GntSmallTemplateViewBinding(rootView, adNotificationView, background, content,
          cta, headline, icon, nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
