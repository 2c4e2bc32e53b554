/*
 * Wraps the activity_email_printer layout in fields typed for each of its named child views.
 * Creation goes through inflate, which always inflates without attaching. inflate then adds the
 * view itself when asked and passes the root to bind. bind searches the root for each required
 * child by id and builds the instance only when all fourteen are found. Otherwise it throws with
 * the resource name of the first id missing. Instances hold only final references and have no
 * other state.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEmailPrinterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnPrint;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final CardView icBack;

    @NonNull
    public final ImageView icClearText;

    @NonNull
    public final CardView icForward;

    @NonNull
    public final CardView icRefresh;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar statusLoading;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final WebView webView;

    private ActivityEmailPrinterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull ConstraintLayout bottomBar, @NonNull View bottomLine, @NonNull TextView btnClose,
            @NonNull TextView btnPrint, @NonNull EditText etSearch, @NonNull CardView icBack,
            @NonNull ImageView icClearText, @NonNull CardView icForward, @NonNull CardView icRefresh,
            @NonNull ProgressBar progressBar, @NonNull ProgressBar statusLoading,
            @NonNull ConstraintLayout toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
        this.bottomLine = bottomLine;
        this.btnClose = btnClose;
        this.btnPrint = btnPrint;
        this.etSearch = etSearch;
        this.icBack = icBack;
        this.icClearText = icClearText;
        this.icForward = icForward;
        this.icRefresh = icRefresh;
        this.progressBar = progressBar;
        this.statusLoading = statusLoading;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmailPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent then only
        // provides layout params, and adding the view is done separately below.
        View root = inflater.inflate(R.layout.activity_email_printer, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // Returns the binding whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityEmailPrinterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. The code after the block can then report it. For example, if webView is absent,
        // id is R.id.webView when control reaches the throw.
        missingId: {
            id = R.id.adContainer;
            // findChildViewById searches the root's descendants, and the result is typed by the
            // assignment target.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnPrint;
            TextView btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ic_back;
            CardView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ic_clear_text;
            ImageView icClearText = ViewBindings.findChildViewById(rootView, id);
            if (icClearText == null) {
                break missingId;
            }

            id = R.id.ic_forward;
            CardView icForward = ViewBindings.findChildViewById(rootView, id);
            if (icForward == null) {
                break missingId;
            }

            id = R.id.ic_refresh;
            CardView icRefresh = ViewBindings.findChildViewById(rootView, id);
            if (icRefresh == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.status_loading;
            ProgressBar statusLoading = ViewBindings.findChildViewById(rootView, id);
            if (statusLoading == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups succeed. The cast to ConstraintLayout requires
            // that the given root really is one.
            return new ActivityEmailPrinterBinding((ConstraintLayout) rootView, adContainer,
                    bottomBar, bottomLine, btnClose, btnPrint, etSearch, icBack, icClearText,
                    icForward, icRefresh, progressBar, statusLoading, toolbar, webView);
        }
        // getResourceName turns the numeric id into its package, type and entry name, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here instead of producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
