/*
 * Gives a template section typed access to its title, see-all text and nested RecyclerView. It
 * creates the binding from the item_template layout, either by inflating it or by binding an
 * existing view. Every overload without a component substitutes DataBindingUtil's default one and
 * forwards. All creation therefore ends in inflateInternal or the inherited bind, followed by a
 * cast to this type. The concrete implementation passes the three views to the constructor once.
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

/**
 * Binding for item_template: the template name, the see-all link and the inner list.
 */
public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * The views arrive in field order; the implementation reads slots 3, 2 and 1 to fill rvTemplate,
   * tvSeeAll and tvTemplateName.
   */
  public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTemplate, TextView tvSeeAll, TextView tvTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplate = rvTemplate;
    this.tvSeeAll = tvSeeAll;
    this.tvTemplateName = tvTemplateName;
  }

  public static ItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_template.
    return (ItemTemplateBinding)bind(component, view, R.layout.item_template);
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to which the inflated view is
    // added.
    return (ItemTemplateBinding)inflateInternal(inflater, R.layout.item_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTemplateBinding)inflateInternal(inflater, R.layout.item_template, null, false, component);
  }
}
