/*
 * Gives typed, final references to the views of the item_printable layout: a card, two shadow
 * images, a photo and a name label. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. That overload gives
 * the layout id to ViewDataBinding, which creates the binding registered for that layout. The
 * fields are assigned once in the constructor and never reassigned.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.solvaza.library.views.customs.AppTextView;

public abstract class ItemPrintableBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstShadow;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ImageView secondShadow;

  @NonNull
  public final AppTextView tvName;

  /**
   * Receives views already resolved by a subclass in this parameter order, and _localFieldCount is
   * the number of observed fields that subclass tracks.
   */
  public ItemPrintableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView firstShadow, AppCompatImageView ivPhoto, ImageView secondShadow,
      AppTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstShadow = firstShadow;
    this.ivPhoto = ivPhoto;
    this.secondShadow = secondShadow;
    this.tvName = tvName;
  }

  /**
   * Uses whatever default component is set on DataBindingUtil, which is null if none has been set.
   */
  public static ItemPrintableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only supplies layout params
    // and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrintableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view, and the cast
    // assumes the view came from item_printable.
    return (ItemPrintableBinding) ViewDataBinding.bind(component, view, R.layout.item_printable);
  }

  @NonNull
  @Deprecated
  public static ItemPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic over the return type, so unlike bind no explicit cast is written
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrintableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, matching the parentless overload above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_printable, null, false, component);
  }
}
