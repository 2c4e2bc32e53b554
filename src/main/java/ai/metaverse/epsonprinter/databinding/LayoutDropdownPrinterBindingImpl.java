/*
 * Concrete data binding for a dropdown whose root is a ConstraintLayout holding an included
 * item_available_printer layout and a RecyclerView. The static tables tell mapBindings which slot
 * of a three-element array each view goes in, and the constructor passes slots 1 and 2 to the base
 * class and keeps slot 0 as the root. All dirty state lives in mDirtyFlags:
 * onChangeLayoutCurrentPrinter sets bit 0x1 when the include reports a full change, and
 * invalidateAll sets 0x2. executeBindings clears the flags and then rebinds the included layout,
 * which is the only real work here, because no variables are declared.
 */
package ai.metaverse.epsonprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDropdownPrinterBindingImpl extends LayoutDropdownPrinterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots; the include sits under the root (index 0), is tagged
        // "item_available_printer" and is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_available_printer"},
            new int[] {1},
            new int[] {ai.metaverse.epsonprinter.R.layout.item_available_printer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id and lands in slot 2.
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.rvAvailablePrinter, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDropdownPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a three-element array: slot 0 is the
        // root, slot 1 is the include's binding and slot 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDropdownPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the included binding, which
        // arrives in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the include as a child binding so that its changes are reported through
        // onFieldChange.
        setContainedBinding(this.layoutCurrentPrinter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which has no variable behind it; any non-zero value is enough
                // for hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its views are rebound on the next pass.
        layoutCurrentPrinter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding too.
        if (layoutCurrentPrinter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes with the same lifecycle.
        this.layoutCurrentPrinter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is layoutCurrentPrinter, registered in the constructor.
        case 0 :
            return onChangeLayoutCurrentPrinter((ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCurrentPrinter(ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding LayoutCurrentPrinter, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            // Any other fieldId is ignored and returns false, so no rebind is scheduled for it.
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
            // The flags are cleared before the child rebind, so a change that arrives during the
            // rebind sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // The include's own expressions are evaluated here; this layout has none of its own.
        executeBindingsOn(layoutCurrentPrinter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCurrentPrinter
        flag 1 (0x2L): null
    flag mapping end*/
}
