/*
 * Looks up the views of the web page printing screen inside an inflated layout and exposes them as
 * final fields, with the root typed as a ConstraintLayout. inflate creates the view tree from
 * R.layout.activity_webpage_printer and passes it to bind, which finds each required child by id
 * and builds the holder through the private constructor. If any of the fourteen views is absent,
 * bind fails at once with a NullPointerException that names the missing resource, so no holder is
 * ever built with a null field.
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

public final class ActivityWebpagePrinterBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create a holder, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityWebpagePrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout bottomBar,
      @NonNull View bottomLine, @NonNull TextView btnClose, @NonNull TextView btnPrint,
      @NonNull EditText etSearch, @NonNull CardView icBack, @NonNull ImageView icClearText,
      @NonNull CardView icForward, @NonNull CardView icRefresh, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar statusLoading, @NonNull ConstraintLayout toolbar,
      @NonNull WebView webView) {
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
    // Returns the root view that bind received, cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWebpagePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebpagePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, which is then
    // added to the parent here; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_webpage_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebpagePrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the variable still holds the id of the
      // view that was not found.
      id = R.id.adContainer;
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWebpagePrinterBinding((ConstraintLayout) rootView, adContainer, bottomBar,
          bottomLine, btnClose, btnPrint, etSearch, icBack, icClearText, icForward, icRefresh,
          progressBar, statusLoading, toolbar, webView);
    }
    // Turns the numeric id into its full resource name, with package, type and entry, for example
    // the entry etSearch if that view was missing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
