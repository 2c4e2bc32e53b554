/*
 * Binds one row of the app settings list, holding its bottom line, two images and name text under
 * a ConstraintLayout root. Both inflate overloads end in the three-argument form, which inflates
 * without attaching, adds the root to the parent only on request, and then calls bind. bind
 * searches for the four child ids in order and throws on the first one that is absent.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.solvaza.library.views.customs.AppImageView;

public final class ItemAppSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under bottom_line satisfies this lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppImageView iconImage;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatTextView nameTextView;

  private ItemAppSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppImageView iconImage, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconImage = iconImage;
    this.imageView5 = imageView5;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the flag false keeps inflate from
    // attaching, which is done below instead.
    View root = inflater.inflate(R.layout.item_app_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    // If bottom_line is found but iconImage is not, the thrown message names iconImage, and
    // imageView5 and nameTextView are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the root of the row to be a ConstraintLayout, otherwise bind throws a
      // ClassCastException after the lookups succeed.
      return new ItemAppSettingBinding((ConstraintLayout) rootView, bottomLine, iconImage,
          imageView5, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
