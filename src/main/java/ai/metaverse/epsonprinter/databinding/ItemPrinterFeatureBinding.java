/*
 * Gives typed, final references to the item_printer_feature layout's views: a container, a feature
 * icon, a feature-name label, a tagComingSoon frame and the icCommingSoon image. Static factories
 * inflate the layout or bind a view already inflated from it. Each overload without a component
 * argument uses DataBindingUtil's default component. Each overload that takes one passes the
 * layout id to ViewDataBinding, which creates the concrete binding. The fields are set once in the
 * constructor and never reassigned.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrinterFeatureBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icCommingSoon;

  @NonNull
  public final ImageView icFeature;

  @NonNull
  public final FrameLayout tagComingSoon;

  @NonNull
  public final AppCompatTextView tvFeatureName;

  /**
   * Views arrive resolved in this parameter order, and _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public ItemPrinterFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icCommingSoon, ImageView icFeature,
      FrameLayout tagComingSoon, AppCompatTextView tvFeatureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icCommingSoon = icCommingSoon;
    this.icFeature = icFeature;
    this.tagComingSoon = tagComingSoon;
    this.tvFeatureName = tvFeatureName;
  }

  /**
   * Binds an existing view with the default component, which is null if none has been set on
   * DataBindingUtil.
   */
  public static ItemPrinterFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrinterFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies layout params only, and the view is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, which assumes the view came from item_printer_feature so that the
    // framework returns this binding type.
    return (ItemPrinterFeatureBinding) ViewDataBinding.bind(component, view, R.layout.item_printer_feature);
  }

  @NonNull
  @Deprecated
  public static ItemPrinterFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because inflateInternal's return type is generic, this overload needs no cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root element are not applied until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrinterFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false, the same as the parentless overload above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printer_feature, null, false, component);
  }
}
