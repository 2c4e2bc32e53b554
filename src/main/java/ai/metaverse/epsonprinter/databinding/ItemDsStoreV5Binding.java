/*
 * Holds direct references to the views of item_ds_store_v5 without data binding. inflate creates
 * the layout and passes its root to bind, which looks up twelve child views by id. bind then
 * either builds the object or throws an exception naming the first id it could not find. There are
 * no dirty flags, tags or rebinds: the object is just the root plus twelve fields fixed at
 * construction, and it never changes afterwards.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_ds_store_v5: one product row with a normal, a promoted and a free-trial
 * block, of which the adapter shows one. Every field is non-null.
 */
public final class ItemDsStoreV5Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFreeTrial;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutPromote;

  @NonNull
  public final TextView tvDescrNormal;

  @NonNull
  public final TextView tvDescrPromote;

  @NonNull
  public final TextView tvFreeTriaDuration;

  @NonNull
  public final TextView tvFreeTriaPrice;

  @NonNull
  public final TextView tvFreeTrialDes;

  @NonNull
  public final TextView tvNameNormal;

  @NonNull
  public final TextView tvNamePromote;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final TextView tvPricePromote;

  /**
   * Private, so instances come only from bind after every view has been found; none of these
   * arguments is null.
   */
  private ItemDsStoreV5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFreeTrial, @NonNull LinearLayout layoutNormal,
      @NonNull LinearLayout layoutPromote, @NonNull TextView tvDescrNormal,
      @NonNull TextView tvDescrPromote, @NonNull TextView tvFreeTriaDuration,
      @NonNull TextView tvFreeTriaPrice, @NonNull TextView tvFreeTrialDes,
      @NonNull TextView tvNameNormal, @NonNull TextView tvNamePromote,
      @NonNull TextView tvPriceNormal, @NonNull TextView tvPricePromote) {
    this.rootView = rootView;
    this.layoutFreeTrial = layoutFreeTrial;
    this.layoutNormal = layoutNormal;
    this.layoutPromote = layoutPromote;
    this.tvDescrNormal = tvDescrNormal;
    this.tvDescrPromote = tvDescrPromote;
    this.tvFreeTriaDuration = tvFreeTriaDuration;
    this.tvFreeTriaPrice = tvFreeTriaPrice;
    this.tvFreeTrialDes = tvFreeTrialDes;
    this.tvNameNormal = tvNameNormal;
    this.tvNamePromote = tvNamePromote;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPricePromote = tvPricePromote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsStoreV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsStoreV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that the layout's own
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.item_ds_store_v5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // The lookups run inside the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemDsStoreV5Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the exception names the first missing
    // view in field order.
    missingId: {
      id = R.id.layoutFreeTrial;
      // findChildViewById searches the views inside rootView and returns null when none has the
      // id. A view of another type with that id would fail the cast made at this assignment.
      LinearLayout layoutFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeTrial == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      LinearLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layoutPromote;
      LinearLayout layoutPromote = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromote == null) {
        break missingId;
      }

      id = R.id.tvDescrNormal;
      TextView tvDescrNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrNormal == null) {
        break missingId;
      }

      id = R.id.tvDescrPromote;
      TextView tvDescrPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrPromote == null) {
        break missingId;
      }

      id = R.id.tvFreeTriaDuration;
      TextView tvFreeTriaDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTriaDuration == null) {
        break missingId;
      }

      id = R.id.tvFreeTriaPrice;
      TextView tvFreeTriaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTriaPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialDes;
      TextView tvFreeTrialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDes == null) {
        break missingId;
      }

      // Only one missing view is reported per call: if tvNameNormal and tvPricePromote are both
      // absent, only tvNameNormal appears in the message until that view is present.
      id = R.id.tvNameNormal;
      TextView tvNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNormal == null) {
        break missingId;
      }

      id = R.id.tvNamePromote;
      TextView tvNamePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePromote == null) {
        break missingId;
      }

      id = R.id.tvPriceNormal;
      TextView tvPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tvPricePromote;
      TextView tvPricePromote = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePromote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDsStoreV5Binding((LinearLayout) rootView, layoutFreeTrial, layoutNormal,
          layoutPromote, tvDescrNormal, tvDescrPromote, tvFreeTriaDuration, tvFreeTriaPrice,
          tvFreeTrialDes, tvNameNormal, tvNamePromote, tvPriceNormal, tvPricePromote);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:type/entry, so a missing tvPriceNormal gives a message ending in id/tvPriceNormal.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout that no longer matches this class fails
    // at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
