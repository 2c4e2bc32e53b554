/*
 * Concrete binding for item_onboarding_v3: the constructor maps seven id'd views plus the root
 * ConstraintLayout into an eight-slot array, hands the seven to the abstract binding in its
 * parameter order, and starts a rebind cycle. The layout binds no variables or observed fields, so
 * mDirtyFlags is the only state that changes after construction.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOnboardingV3BindingImpl extends ItemOnboardingV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the layout's id order, with slot 0 reserved for the root, which is why
    // mapBindings is given 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.horizontal_line, 1);
    sViewsWithIds.put(R.id.imgTopLeft, 2);
    sViewsWithIds.put(R.id.imgTopRight, 3);
    sViewsWithIds.put(R.id.imgBotLeft, 4);
    sViewsWithIds.put(R.id.imgBotRight, 5);
    sViewsWithIds.put(R.id.imgMain, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemOnboardingV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOnboardingV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots to match the superclass's parameters: imgBotLeft and imgBotRight are slots 4
    // and 5 yet are passed second and third, while imgTopLeft and imgTopRight, slots 2 and 3, are
    // passed fifth and sixth.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and asks for a rebind; the resulting executeBindings just clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable field was registered, since 0 local fields were passed to the
    // superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
