/*
 * Gives typed access to the item_help_center_guide row, exposing ivGuideIcon and tvGuideName while
 * the concrete subclass does the view lookup and binding passes. The overloads without a component
 * fetch DataBindingUtil's default component and forward. Every path ends in inflateInternal or
 * bind with R.layout.item_help_center_guide.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_help_center_guide, one row of the help menu with its icon and title.
 */
public abstract class ItemHelpCenterGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final TextView tvGuideName;

  public ItemHelpCenterGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideIcon, TextView tvGuideName) {
    // Both views arrive already located: the subclass passes slot 1 as the icon and slot 2 as the
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideIcon = ivGuideIcon;
    this.tvGuideName = tvGuideName;
  }

  @NonNull
  public static ItemHelpCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree joins root, and the binding still wraps this
    // layout's own root.
    return ViewDataBinding.<ItemHelpCenterGuideBinding>inflateInternal(inflater, R.layout.item_help_center_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterGuideBinding>inflateInternal(inflater, R.layout.item_help_center_guide, null, false, component);
  }

  public static ItemHelpCenterGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpCenterGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_help_center_guide layout, since the layout id decides
    // which binding is built.
    return (ItemHelpCenterGuideBinding)bind(component, view, R.layout.item_help_center_guide);
  }
}
