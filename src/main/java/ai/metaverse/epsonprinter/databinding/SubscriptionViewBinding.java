/*
 * Binds the subscription_view layout's views to typed fields so callers reach them without
 * separate lookups. The inflate methods build the view tree from the layout and then pass its root
 * to bind. bind looks up each of the eight required children by id and fails with the name of the
 * first one it cannot find. The root and all children are found once and kept in final fields.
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

import com.andexert.library.RippleView;

public final class SubscriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleView cancelTextView;

  @NonNull
  public final ConstraintLayout llPrivacyTerm;

  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final AppCompatTextView termTextView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTerm;

  private SubscriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView cancelTextView, @NonNull ConstraintLayout llPrivacyTerm,
      @NonNull RippleView privacyPolicyTextView, @NonNull RippleView termAndConditionsTextView,
      @NonNull AppCompatTextView termTextView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTerm) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.llPrivacyTerm = llPrivacyTerm;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termTextView = termTextView;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is detached and takes no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to the parent in a separate step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. The lookups run in a fixed order, so only that first missing
    // view is reported.
    missingId: {
      id = R.id.cancelTextView;
      RippleView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.llPrivacyTerm;
      ConstraintLayout llPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyTerm == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.termAndConditionsTextView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new SubscriptionViewBinding((ConstraintLayout) rootView, cancelTextView,
          llPrivacyTerm, privacyPolicyTextView, termAndConditionsTextView, termTextView, tvCancel,
          tvPrivacy, tvTerm);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tvTerm gives the prefix followed by the qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
