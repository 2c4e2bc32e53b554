/*
 * Gives the plugin list item a binding object whose views are found in one pass by mapBindings:
 * the root container, an add icon and a printer-name label. The views go to the ItemPluginBinding
 * constructor, and this class keeps only a one-bit dirty state. The layout declares no variables
 * and no observed fields, so a rebind changes no view. The constructor and invalidateAll set the
 * bit and request a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPluginBindingImpl extends ItemPluginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root, so
        // tvPrinterName lands in 1 and ivAdd in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrinterName, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
    }

    /**
     * Starting with every bit set makes the binding count as dirty even before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPluginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the root plus the two mapped ids, and it must cover the highest slot
        // number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPluginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root view's tag once mapBindings has resolved it, and setRootTag then ties
        // this binding to the root so a later lookup on that view returns this instance.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there are no variables whose bits could be
                // marked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind here, and after it hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
