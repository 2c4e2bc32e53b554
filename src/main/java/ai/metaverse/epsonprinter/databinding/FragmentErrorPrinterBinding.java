/*
 * Declares the eight typed view fields of the fragment_error_printer layout and the static
 * factories that return a binding for it. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal with the layout id and cast the result to this type. The concrete subclass sets
 * every field once, in its constructor.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_error_printer: a not-found container and an error container, each
 * with its text and buttons.
 */
public abstract class FragmentErrorPrinterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnRetryError;

  @NonNull
  public final TextView btnSetupGuide;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout notFoundContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesError;

  /**
   * Parameters run in alphabetical order of the field names. The subclass matches that order when
   * it passes slot 4 as btnRetry, slot 8 as btnRetryError and slot 1 as ivLeft, so both lists must
   * change together.
   */
  public FragmentErrorPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, TextView btnRetryError, TextView btnSetupGuide,
      LinearLayout errorContainer, ImageView ivLeft, LinearLayout notFoundContainer, TextView tvDes,
      TextView tvDesError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnRetryError = btnRetryError;
    this.btnSetupGuide = btnSetupGuide;
    this.errorContainer = errorContainer;
    this.ivLeft = ivLeft;
    this.notFoundContainer = notFoundContainer;
    this.tvDes = tvDes;
    this.tvDesError = tvDesError;
  }

  public static FragmentErrorPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters for the new view, and attachToRoot true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_error_printer.
    return (FragmentErrorPrinterBinding)bind(component, view, R.layout.fragment_error_printer);
  }

  @Deprecated
  @NonNull
  public static FragmentErrorPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal producing the binding that belongs to
    // fragment_error_printer.
    return (FragmentErrorPrinterBinding)inflateInternal(inflater, R.layout.fragment_error_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentErrorPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return (FragmentErrorPrinterBinding)inflateInternal(inflater, R.layout.fragment_error_printer, null, false, component);
  }
}
