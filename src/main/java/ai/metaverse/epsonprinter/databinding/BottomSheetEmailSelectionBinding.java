/*
 * Declares the binding for the email selection bottom sheet, whose one exposed view is a
 * RecyclerView, along with static factories for it. Each factory passes
 * R.layout.bottom_sheet_email_selection to the data binding library, which creates the concrete
 * binding and casts it to this type; overloads without a component use the default from
 * DataBindingUtil.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetEmailSelectionBinding extends ViewDataBinding  {

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Receives the RecyclerView found in the layout after the superclass records the component,
     * the root and the observed field count.
     */
    public BottomSheetEmailSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

  @NonNull
  public static BottomSheetEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BottomSheetEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BottomSheetEmailSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_email_selection, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BottomSheetEmailSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BottomSheetEmailSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is not attached anywhere.
    return (BottomSheetEmailSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_email_selection, null, false, bindingComponent);
  }
  public static BottomSheetEmailSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BottomSheetEmailSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Maps an existing view through the layout id rather than inflating a new one.
    return (BottomSheetEmailSelectionBinding)bind(bindingComponent, view, R.layout.bottom_sheet_email_selection);
  }
}
