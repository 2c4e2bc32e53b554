/*
 * Declares the three typed view fields of the fragment_file_searching layout and the static
 * factories that return a binding for it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which hand the layout id to ViewDataBinding's
 * inflateInternal or bind. Each field is final, non-null by annotation, and assigned once in the
 * constructor.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_file_searching: the search results, their pull-to-refresh wrapper and the
 * no-result label.
 */
public abstract class FragmentFileSearchingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as AppCompatTextView, so the view with this id in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView tvNoResult;

  /**
   * Parameters follow the alphabetical order of the field names, and the implementation must pass
   * its views in that same order.
   */
  public FragmentFileSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFile, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFile = rvFile;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static FragmentFileSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new view its layout parameters, and attachToRoot true also adds
    // the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileSearchingBinding>inflateInternal(inflater, R.layout.fragment_file_searching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentFileSearchingBinding>inflateInternal(inflater, R.layout.fragment_file_searching, null, false, component);
  }

  public static FragmentFileSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileSearchingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a fragment_file_searching hierarchy, since the result is
    // cast to this type.
    return (FragmentFileSearchingBinding)bind(component, view, R.layout.fragment_file_searching);
  }
}
