/*
 * Abstract binding for a selection row layout: it exposes the row's root LinearLayout as container
 * and its TextView as tvName, both final. Each non-deprecated bind or inflate overload fills in
 * DataBindingUtil's default component and calls a deprecated overload. That overload passes the
 * layout resource to ViewDataBinding.bind or inflateInternal and casts the result to this type.
 * The views themselves are found and handed to this constructor by
 * ItemBottomSheetSelectionBindingImpl.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_bottom_sheet_selection. container is the root row and tvName its label.
 */
public abstract class ItemBottomSheetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  public ItemBottomSheetSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvName = tvName;
  }

  public static ItemBottomSheetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_bottom_sheet_selection.
    return (ItemBottomSheetSelectionBinding)bind(component, view, R.layout.item_bottom_sheet_selection);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBottomSheetSelectionBinding)inflateInternal(inflater, R.layout.item_bottom_sheet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params come from no container and the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBottomSheetSelectionBinding)inflateInternal(inflater, R.layout.item_bottom_sheet_selection, null, false, component);
  }
}
