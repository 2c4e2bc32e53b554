/*
 * Gives typed access to the item_guide row and its tvGuideName text view, leaving view lookup and
 * binding passes to the concrete subclass. The overloads without a component fetch
 * DataBindingUtil's default component. They forward to the overloads that take one, which call
 * inflateInternal or bind with R.layout.item_guide.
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

/**
 * Binding for item_guide, one row of the setup guide list. tvGuideName shows the guide's title.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuideName;

  public ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuideName) {
    // tvGuideName arrives already found by the subclass, and _localFieldCount counts the
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuideName = tvGuideName;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is built for view, so view should be the root of an
    // item_guide layout.
    return (ItemGuideBinding)bind(component, view, R.layout.item_guide);
  }
}
