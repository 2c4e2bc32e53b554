/*
 * Gives typed access to the four views of the Google sign-in fragment layout. inflate builds the
 * layout and passes its root to bind, which looks up each child by id and fails fast with the
 * resource name of the first one it cannot find. The root itself must be a ConstraintLayout, or
 * the cast in bind fails.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGoogleSigninBinding implements ViewBinding {

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconGoogle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout signInButton;

    @NonNull
    public final AppCompatTextView tvNotify;

    private FragmentGoogleSigninBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconGoogle, @NonNull ImageView ivClose, @NonNull ConstraintLayout signInButton, @NonNull AppCompatTextView tvNotify) {
        this.rootView = rootView;
        this.iconGoogle = iconGoogle;
        this.ivClose = ivClose;
        this.signInButton = signInButton;
        this.tvNotify = tvNotify;
    }

    @NonNull
    public static FragmentGoogleSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is given to the inflater as false, so parent only supplies layout
        // parameters; the view is added by hand below, and a true flag with a null parent throws
        // at addView.
        View root = inflater.inflate(ai.metaverse.epsonprinter.R.layout.fragment_google_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleSigninBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break the error message names exactly
        // the view that was not found.
        int id;
        // Each lookup breaks out of this block on a null result, and only reaching its end returns
        // a binding. For example, if icon_google resolves but iv_close does not, id is
        // R.id.iv_close when the block exits and tv_notify is never searched.
        missingId: {
            id = R.id.icon_google;
            ImageView iconGoogle = ViewBindings.findChildViewById(rootView, R.id.icon_google);
            if (iconGoogle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sign_in_button;
            ConstraintLayout signInButton = ViewBindings.findChildViewById(rootView, R.id.sign_in_button);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.tv_notify;
            AppCompatTextView tvNotify = ViewBindings.findChildViewById(rootView, R.id.tv_notify);
            if (tvNotify == null) {
                break missingId;
            }

            return new FragmentGoogleSigninBinding((ConstraintLayout) rootView, iconGoogle, ivClose,
                    signInButton, tvNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
