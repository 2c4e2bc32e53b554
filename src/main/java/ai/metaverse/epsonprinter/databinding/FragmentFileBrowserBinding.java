/*
 * Declares the four typed view fields of the fragment_file_browser layout and the static factories
 * that return a binding for it. The overloads without a component forward DataBindingUtil's
 * default component to ViewDataBinding's inflateInternal or bind, keyed by the layout id. The
 * concrete subclass sets each final field once, from its mapped view array.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_file_browser: the file list of one folder, its empty label and the button
 * that opens search.
 */
public abstract class FragmentFileBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView floatingSearchButton;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyFolder;

  /**
   * Parameters come in alphabetical order of the field names. The subclass passes slots 4, 2, 1
   * and 3 in this order, so adding or renaming a field shifts both lists.
   */
  public FragmentFileBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floatingSearchButton, RecyclerView rvFile, SwipeRefreshLayout swipeRefresh,
      TextView tvEmptyFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingSearchButton = floatingSearchButton;
    this.rvFile = rvFile;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyFolder = tvEmptyFolder;
  }

  @NonNull
  public static FragmentFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_file_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached root.
    return ViewDataBinding.<FragmentFileBrowserBinding>inflateInternal(inflater, R.layout.fragment_file_browser, null, false, component);
  }

  public static FragmentFileBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_file_browser hierarchy.
    return (FragmentFileBrowserBinding)bind(component, view, R.layout.fragment_file_browser);
  }
}
