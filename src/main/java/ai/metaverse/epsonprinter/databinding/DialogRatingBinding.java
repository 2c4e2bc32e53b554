/*
 * Declares the typed handle for dialog_rating, exposing fourteen view fields: a header image,
 * texts, a rating bar, a feedback text box, its form panel and several buttons, one a RippleView.
 * A subclass constructor fills every field once in the alphabetical order of the parameter list.
 * The static entry points either inflate R.layout.dialog_rating or bind an existing tree. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call the base class.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * Binding for dialog_rating: the star rating step, and the feedback step that replaces it. container
 * is the root view.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RippleView btnNoThank;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnRating;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView closeBtn;

  /**
   * Holds the root view itself, so the subclass keeps no separate reference to the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView descr2;

  /**
   * An EditText, so its text is what the user typed; the binding reads nothing from it by itself.
   */
  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackForm;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field names alphabetically, not layout order, so the subclass must map each
   * slot to the matching position.
   */
  public DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHeader, TextView btnCancel, RippleView btnNoThank, TextView btnOk,
      TextView btnRating, TextView btnSend, TextView closeBtn, LinearLayout container,
      TextView descr, TextView descr2, EditText feedback, LinearLayout feedbackForm,
      RatingBar ratingBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHeader = bgHeader;
    this.btnCancel = btnCancel;
    this.btnNoThank = btnNoThank;
    this.btnOk = btnOk;
    this.btnRating = btnRating;
    this.btnSend = btnSend;
    this.closeBtn = closeBtn;
    this.container = container;
    this.descr = descr;
    this.descr2 = descr2;
    this.feedback = feedback;
    this.feedbackForm = feedbackForm;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives a typed result without a cast; it is
    // still only correct if the layout id matches this binding.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout_ attributes
    // are not yet applied.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    // Uses the default component; the view passed must come from dialog_rating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Here a cast is used instead, and it holds only if the view's layout is dialog_rating.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
