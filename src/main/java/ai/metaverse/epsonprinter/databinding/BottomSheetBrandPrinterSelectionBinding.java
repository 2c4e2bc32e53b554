/*
 * Declares the view fields of the brand printer selection bottom sheet and the static factories
 * that create a binding for it. inflate and bind hand the layout id
 * R.layout.bottom_sheet_brand_printer_selection to the data binding library, which builds the
 * concrete subclass and casts it to this type; the subclass passes the located views into the
 * constructor. Overloads without a component argument fill in the default component from
 * DataBindingUtil.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class BottomSheetBrandPrinterSelectionBinding extends ViewDataBinding  {

    @NonNull
    public final View blank;
    @NonNull
    public final View bottomBorder;
    @NonNull
    public final AppCompatTextView btnNext;
    @NonNull
    public final FrameLayout containerPicker;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final AppCompatTextView descr;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final DiscreteScrollView picker;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View topBorder;

    /**
     * Stores the views after the superclass has recorded the component, the root and the count of
     * observed fields; subclasses pass views already cast from their mapped array.
     */
    public BottomSheetBrandPrinterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blank
        , View bottomBorder
        , AppCompatTextView btnNext
        , FrameLayout containerPicker
        , ConstraintLayout content
        , AppCompatTextView descr
        , AppCompatImageView ivClose
        , DiscreteScrollView picker
        , AppCompatTextView title
        , View topBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.bottomBorder = bottomBorder;
        this.btnNext = btnNext;
        this.containerPicker = containerPicker;
        this.content = content;
        this.descr = descr;
        this.ivClose = ivClose;
        this.picker = picker;
        this.title = title;
        this.topBorder = topBorder;
    }

  @NonNull
  public static BottomSheetBrandPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component currently set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BottomSheetBrandPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it if asked, and returns the
    // binding the library creates for that layout, which the cast narrows to this type.
    return (BottomSheetBrandPrinterSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_brand_printer_selection, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static BottomSheetBrandPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static BottomSheetBrandPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // view hierarchy.
    return (BottomSheetBrandPrinterSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_brand_printer_selection, null, false, bindingComponent);
  }
  public static BottomSheetBrandPrinterSelectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static BottomSheetBrandPrinterSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the library picks the binding class that matches this layout for the
    // given view.
    return (BottomSheetBrandPrinterSelectionBinding)bind(bindingComponent, view, R.layout.bottom_sheet_brand_printer_selection);
  }
}
