/*
 * Exposes the printable grid's RecyclerView from fragment_printable and offers static ways to make
 * a binding for it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those either inflate the layout by id or bind an
 * existing view, then cast the result to this type; FragmentPrintableBindingImpl fills in the
 * field.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_printable. The grid of printables is its only view with an id.
 */
public abstract class FragmentPrintableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrintable;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * FragmentPrintableBindingImpl passes 0.
   */
  public FragmentPrintableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrintable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrintable = rvPrintable;
  }

  public static FragmentPrintableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_printable.
    return (FragmentPrintableBinding)bind(component, view, R.layout.fragment_printable);
  }

  @Deprecated
  @NonNull
  public static FragmentPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrintableBinding)inflateInternal(inflater, R.layout.fragment_printable, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root's layout_ attributes are not resolved
   * against any container until it is added to one.
   */
  @NonNull
  public static FragmentPrintableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrintableBinding)inflateInternal(inflater, R.layout.fragment_printable, null, false, component);
  }
}
