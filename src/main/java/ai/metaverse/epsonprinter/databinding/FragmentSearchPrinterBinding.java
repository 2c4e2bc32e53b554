/*
 * Exposes the back arrow, the search field, its container and the printer list from
 * fragment_search_printer. It makes bindings by inflating that layout or by binding an existing
 * view of it. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call inflateInternal or bind with the layout id and cast the result.
 * FragmentSearchPrinterBindingImpl supplies the four views.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_search_printer: the back arrow, the search field in its container and
 * the printer list.
 */
public abstract class FragmentSearchPrinterBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Parameters follow field name order (edtSearch, ivArrow, rvPrinter, searchContainer), not slot
   * order; the subclass maps slots 3, 1, 4 and 2 onto them.
   */
  public FragmentSearchPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivArrow, RecyclerView rvPrinter, LinearLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivArrow = ivArrow;
    this.rvPrinter = rvPrinter;
    this.searchContainer = searchContainer;
  }

  public static FragmentSearchPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains through the four-argument overload, so every inflate entry point shares one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_search_printer.
    return (FragmentSearchPrinterBinding)bind(component, view, R.layout.fragment_search_printer);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchPrinterBinding)inflateInternal(inflater, R.layout.fragment_search_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchPrinterBinding)inflateInternal(inflater, R.layout.fragment_search_printer, null, false, component);
  }
}
