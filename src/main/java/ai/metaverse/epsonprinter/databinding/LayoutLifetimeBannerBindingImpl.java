/*
 * Concrete binding for the lifetime banner with a FrameLayout root. A static id-to-slot table lets
 * mapBindings gather the root and eleven id'd views into a twelve-slot array. The constructor
 * passes these to the base class in its parameter order, not in slot order. No variables or
 * observed fields exist, so the dirty state is a single bit: invalidateAll sets it and
 * executeBindings clears it, and nothing else is bound.
 */
package ai.metaverse.epsonprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLifetimeBannerBindingImpl extends LayoutLifetimeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 11 are child views and slot 0 is the root; for example ic_crown sits in slot
        // 7 but is the first view argument to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_premium_access, 1);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_premium, 2);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_price, 3);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_lifetime, 4);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_unlock_all, 5);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.layout_btn, 6);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.ic_crown, 7);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_start_plan, 8);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_term_of_service, 9);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.stick, 10);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_privacy_policy, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutLifetimeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLifetimeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // There are no included bindings to check, so only the local flag matters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, yet every id is reported as accepted.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
