/*
 * Builds the printer row binding by resolving the root container and three child views with
 * mapBindings and passing them to ItemPrinterBinding. The layout has no variables or observed
 * fields, so the binding holds only a one-bit dirty state. Creation and invalidateAll set that bit
 * and request a rebind, and executeBindings clears it without touching any view.
 * hasPendingBindings reads the bit.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPrinterBindingImpl extends ItemPrinterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvPrinterName, tvIpAddress and ivAdd take slots 1 to 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrinterName, 1);
        sViewsWithIds.put(R.id.tvIpAddress, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
    }

    /**
     * Starts with every bit set, so the binding is dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries cover the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so ivAdd is read from slot 3 and
        // tvPrinterName from slot 1, the reverse of their mapping order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root container's tag once it is resolved, and setRootTag then attaches this
        // binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variables need separate bits.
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
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no views to update, so it only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
