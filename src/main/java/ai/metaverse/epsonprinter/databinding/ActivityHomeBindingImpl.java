package ai.metaverse.epsonprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One observed object (the included toolbar binding) and no variables, so each binding pass only
 * forwards to the include.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root at 0, the include at 1 and the id'd views at 2 to 4. This must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {ai.metaverse.epsonprinter.R.layout.layout_toolbar});
        // Each id maps to the bindings[] index read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.content, 2);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.adView, 3);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.bottomNavigationView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[5] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-object count, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (ai.metaverse.epsonprinter.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Links the include so that its rebind requests are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used only to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "rebind all" bit. Flag 0 (0x1) is kept for changes reported
                // by the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, or its own expressions would not rerun on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and the value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes under the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ai.metaverse.epsonprinter.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ai.metaverse.epsonprinter.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed. Finer-grained ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass consists only of the include's
        // pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
