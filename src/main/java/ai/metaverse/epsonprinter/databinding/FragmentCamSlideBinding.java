/*
 * Declares the nine typed view fields of the fragment_cam_slide layout and the static factories
 * that return a binding for it. The overloads without a component forward with DataBindingUtil's
 * default component to ViewDataBinding's inflateInternal or bind, keyed by the layout id. Each
 * field is final and is assigned exactly once, in the constructor, from the view array built by
 * the concrete subclass.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding for fragment_cam_slide: the photo pager with its print actions, and the crop panel that
 * is shown over it.
 */
public abstract class FragmentCamSlideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView cropBtn;

  @NonNull
  public final LinearLayout cropContainer;

  /**
   * The declared type must match the cropper view in the layout, since the subclass casts its slot
   * 8 to CropImageView.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final LinearLayout printContainer;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvIndex;

  /**
   * Parameters follow the alphabetical order of the field names rather than slot order. The
   * subclass passes slot 6 as btnPrint, slot 9 as btnSave and slot 3 as tvIndex, so any change to
   * this list must be matched there.
   */
  public FragmentCamSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPrint, TextView btnSave, TextView cropBtn, LinearLayout cropContainer,
      CropImageView cropImageView, RecyclerView pager, LinearLayout printContainer, TextView save,
      TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.btnSave = btnSave;
    this.cropBtn = cropBtn;
    this.cropContainer = cropContainer;
    this.cropImageView = cropImageView;
    this.pager = pager;
    this.printContainer = printContainer;
    this.save = save;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static FragmentCamSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCamSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCamSlideBinding>inflateInternal(inflater, R.layout.fragment_cam_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCamSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCamSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<FragmentCamSlideBinding>inflateInternal(inflater, R.layout.fragment_cam_slide, null, false, component);
  }

  public static FragmentCamSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCamSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_cam_slide hierarchy.
    return (FragmentCamSlideBinding)bind(component, view, R.layout.fragment_cam_slide);
  }
}
