/*
 * Exposes the scan progress bar and its value text from fragment_scan_printer. It builds bindings
 * either by inflating that layout or by binding a view already inflated from it. The short
 * overloads supply the default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind and cast the result.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_scan_printer: the scan progress bar and its percentage text.
 */
public abstract class FragmentScanPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView tvScanValue;

  /**
   * The views arrive already looked up and cast, in field name order: the progress bar, then the
   * text view.
   */
  public FragmentScanPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar scanProgress, TextView tvScanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanProgress = scanProgress;
    this.tvScanValue = tvScanValue;
  }

  public static FragmentScanPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root, which must then be non-null; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_scan_printer.
    return (FragmentScanPrinterBinding)bind(component, view, R.layout.fragment_scan_printer);
  }

  @Deprecated
  @NonNull
  public static FragmentScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanPrinterBinding)inflateInternal(inflater, R.layout.fragment_scan_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root's layout_ attributes are ignored until a container
    // adopts it.
    return (FragmentScanPrinterBinding)inflateInternal(inflater, R.layout.fragment_scan_printer, null, false, component);
  }
}
