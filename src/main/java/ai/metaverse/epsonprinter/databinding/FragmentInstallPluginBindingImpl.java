/*
 * Concrete binding for fragment_install_plugin. The constructor maps the inflated tree into a
 * 6-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 5 for the views in
 * sViewsWithIds, and passes those views to the base class. No view values are bound, so one dirty
 * bit only records that a rebind was requested, and executeBindings just clears it.
 */
package ai.metaverse.epsonprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallPluginBindingImpl extends FragmentInstallPluginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings gets no included-layout table for this layout.
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor; for
        // example, dowmload_progress goes to slot 3 and is passed as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.add_plugin_animation, 1);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.download_animation, 2);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.dowmload_progress, 3);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tvDes, 4);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.view_step, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInstallPluginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at slot 0 and the highest id slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPluginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag; setRootTag then stores this binding on the root so that bind can
        // find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags are set with the single bit 0x1L; this is how the
                // constructor drops the all-ones starting value.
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
        // No observed fields, so every change is reported as not needing a rebind.
        return false;
    }

    /**
     * Only clears the flags, which makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
