/*
 * Exposes the views of fragment_sub_printable: the back arrow and cancel icons, the header and
 * select-all texts, the printable grid and the print button in its card. Static inflate and bind
 * overloads build a binding for that layout. Those without a component fill in DataBindingUtil's
 * default and forward to deprecated overloads, which call inflateInternal or bind with the layout
 * id and cast the result. FragmentSubPrintableBindingImpl supplies the seven views and the root.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_sub_printable: the toolbar views, the grid and the print button in
 * its card.
 */
public abstract class FragmentSubPrintableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final CardView containerBtnPrint;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvPrintable;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The seven views come in field name order; the subclass maps them from slots 7, 6, 1, 2, 5, 3
   * and 4.
   */
  public FragmentSubPrintableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPrint, CardView containerBtnPrint, ImageView ivArrowLeft, ImageView ivCancel,
      RecyclerView rvPrintable, TextView tvHeader, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.containerBtnPrint = containerBtnPrint;
    this.ivArrowLeft = ivArrowLeft;
    this.ivCancel = ivCancel;
    this.rvPrintable = rvPrintable;
    this.tvHeader = tvHeader;
    this.tvSelectAll = tvSelectAll;
  }

  public static FragmentSubPrintableBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root, which then must not be null; false uses root
   * only for layout params.
   */
  @NonNull
  public static FragmentSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubPrintableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_sub_printable.
    return (FragmentSubPrintableBinding)bind(component, view, R.layout.fragment_sub_printable);
  }

  @Deprecated
  @NonNull
  public static FragmentSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubPrintableBinding)inflateInternal(inflater, R.layout.fragment_sub_printable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubPrintableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container yet.
    return (FragmentSubPrintableBinding)inflateInternal(inflater, R.layout.fragment_sub_printable, null, false, component);
  }
}
