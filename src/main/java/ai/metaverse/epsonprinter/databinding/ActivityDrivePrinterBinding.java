/*
 * Declares the typed view holder for the activity_drive_printer layout. Its public final fields
 * give direct access to the toolbar, the search field, the icons, the ripple wrappers and two
 * frame containers, and the constructor sets each of them once. The static inflate overloads build
 * a new view tree from that layout, while the bind overloads wrap a tree that is already inflated.
 * Every path ends in ViewDataBinding, which creates the subclass instance that fills these fields.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated variants.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ActivityDrivePrinterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAvatarGoogle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final RippleView viewAvatarGoogle;

  @NonNull
  public final RippleView viewIconLeft;

  /**
   * Subclasses pass in views already found in the layout. _localFieldCount tells ViewDataBinding
   * how many observable fields it must keep listeners for, and ActivityDrivePrinterBindingImpl
   * passes 0.
   */
  public ActivityDrivePrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout content, EditText etSearch, ImageView ivAvatarGoogle,
      ImageView ivClear, ImageView ivIcon, ConstraintLayout toolbar, AppCompatTextView tvHeader,
      RippleView viewAvatarGoogle, RippleView viewIconLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.content = content;
    this.etSearch = etSearch;
    this.ivAvatarGoogle = ivAvatarGoogle;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.viewAvatarGoogle = viewAvatarGoogle;
    this.viewIconLeft = viewIconLeft;
  }

  @NonNull
  public static ActivityDrivePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrivePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivePrinterBinding>inflateInternal(inflater, R.layout.activity_drive_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrivePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is inflated detached and the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrivePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout parameters of the layout's root are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityDrivePrinterBinding>inflateInternal(inflater, R.layout.activity_drive_printer, null, false, component);
  }

  public static ActivityDrivePrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrivePrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_drive_printer tree, because bind
    // looks up the binding by this layout id.
    return (ActivityDrivePrinterBinding)bind(component, view, R.layout.activity_drive_printer);
  }
}
