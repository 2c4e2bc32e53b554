/*
 * Declares the typed handle for dialog_signout_google_account: an avatar ImageView and three
 * TextViews for name, email and the sign-out action. A subclass constructor assigns each field
 * once from views it has already cast. The static overloads inflate
 * R.layout.dialog_signout_google_account or bind an existing tree. Those without a component
 * supply DataBindingUtil's default component and forward to deprecated overloads that call the
 * base class, either with an explicit type argument or with a cast.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_signout_google_account: the signed-in account's avatar, name and email, and
 * the sign-out action.
 */
public abstract class DialogSignoutGoogleAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarGoogle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignOut;

  /**
   * Parameters run avatar, email, name, sign-out, which is not layout order, so callers must pass
   * views in exactly this order.
   */
  public DialogSignoutGoogleAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarGoogle, TextView tvEmail, TextView tvName,
      TextView tvSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarGoogle = ivAvatarGoogle;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSignOut = tvSignOut;
  }

  @NonNull
  public static DialogSignoutGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignoutGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it detached, and root is
    // used only for layout parameters.
    return ViewDataBinding.<DialogSignoutGoogleAccountBinding>inflateInternal(inflater, R.layout.dialog_signout_google_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignoutGoogleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignoutGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout_ attributes wait until it is
    // added to a container.
    return ViewDataBinding.<DialogSignoutGoogleAccountBinding>inflateInternal(inflater, R.layout.dialog_signout_google_account, null, false, component);
  }

  public static DialogSignoutGoogleAccountBinding bind(@NonNull View view) {
    // The default component is used; the view must come from this dialog's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignoutGoogleAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's layout is dialog_signout_google_account.
    return (DialogSignoutGoogleAccountBinding)bind(component, view, R.layout.dialog_signout_google_account);
  }
}
