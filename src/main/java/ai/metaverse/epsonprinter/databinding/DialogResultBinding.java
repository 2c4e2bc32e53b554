/*
 * Declares the typed handle for dialog_result, exposing two FrameLayout fields: container for the
 * root and feedbackForm for the panel inside it. A subclass constructor fills both once. The
 * static overloads inflate R.layout.dialog_result or bind an existing tree; those without a
 * component add DataBindingUtil's default component and forward to the deprecated ones that call
 * the base class.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_result. container is the root view and feedbackForm the panel inside it.
 */
public abstract class DialogResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout feedbackForm;

  /**
   * Fields are set in parameter order: container first, then feedbackForm.
   */
  public DialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout feedbackForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.feedbackForm = feedbackForm;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives a typed result without a cast, so the layout id
    // must match this binding.
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent the root's layout_ attributes are not applied until a
    // container adds it.
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, null, false, component);
  }

  public static DialogResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is dialog_result.
    return (DialogResultBinding)bind(component, view, R.layout.dialog_result);
  }
}
