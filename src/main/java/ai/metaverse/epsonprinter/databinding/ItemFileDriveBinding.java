/*
 * Gives typed access to the item_file_drive row: its icon, name and creation-date views, plus an
 * isLoadingView variable that the concrete subclass turns into view visibility. The overloads
 * without a component fetch DataBindingUtil's default component and forward, ending in
 * inflateInternal or bind with R.layout.item_file_drive. Callers set the variable through
 * setIsLoadingView, which the subclass implements, and read it back with getIsLoadingView.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_file_drive, one row of a drive file list. The isLoadingView variable swaps the
 * file row for a loading indicator.
 */
public abstract class ItemFileDriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setIsLoadingView is called; null is bound as false.
   */
  @Bindable
  protected Boolean mIsLoadingView;

  public ItemFileDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvCreatedDate, TextView tvName) {
    // The parameters are in name order, not slot order: the subclass passes slot 5 as
    // tvCreatedDate and slot 4 as tvName.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvCreatedDate = tvCreatedDate;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setIsLoadingView(@Nullable Boolean isLoadingView);

  @Nullable
  public Boolean getIsLoadingView() {
    // Returns the stored value as it is, null included; it is not unboxed here.
    return mIsLoadingView;
  }

  @NonNull
  public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root, and the binding still belongs to this
    // layout's own root.
    return ViewDataBinding.<ItemFileDriveBinding>inflateInternal(inflater, R.layout.item_file_drive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileDriveBinding>inflateInternal(inflater, R.layout.item_file_drive, null, false, component);
  }

  public static ItemFileDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a root inflated from item_file_drive, since that layout id chooses the
    // binding that is built.
    return (ItemFileDriveBinding)bind(component, view, R.layout.item_file_drive);
  }
}
