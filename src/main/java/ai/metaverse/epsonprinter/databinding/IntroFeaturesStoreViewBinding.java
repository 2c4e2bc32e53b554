/*
 * Binds the three text lines of the intro features store layout, whose root must be a
 * ConstraintLayout. The one-argument inflate delegates to the three-argument form with no parent;
 * that form inflates, attaches only on request, and hands the inflated root to bind, which looks
 * up firstLine, secondLine and thirdLine in that order.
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

public final class IntroFeaturesStoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final AppCompatTextView thirdLine;

  private IntroFeaturesStoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstLine, @NonNull AppCompatTextView secondLine,
      @NonNull AppCompatTextView thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent, when given, only supplies layout parameters;
    // attaching happens explicitly below, and bind always gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.intro_features_store_view, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFeaturesStoreViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      id = R.id.firstLine;
      AppCompatTextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      AppCompatTextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      AppCompatTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after all three lines were found.
      return new IntroFeaturesStoreViewBinding((ConstraintLayout) rootView, firstLine, secondLine,
          thirdLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
