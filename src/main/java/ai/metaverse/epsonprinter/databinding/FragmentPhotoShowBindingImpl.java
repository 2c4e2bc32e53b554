/*
 * Concrete binding for fragment_photo_show. The constructor maps the tree into a 5-slot array,
 * with the root ConstraintLayout in slot 0 and the id-listed views in slots 1 to 4, and passes
 * them to the base class. Nothing is bound into the views, so the single dirty bit only marks a
 * requested rebind, and executeBindings clears it.
 */
package ai.metaverse.epsonprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPhotoShowBindingImpl extends FragmentPhotoShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings works without an included-layout table.
        sIncludes = null;
        // Each slot here must match the bindings index read in the private constructor; for
        // example, btnPrint goes to slot 4 and is passed as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tvSelectAll, 1);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.rvPhoto, 2);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.container_btn_print, 3);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.btnPrint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at slot 0 plus id slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no field is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag; setRootTag then records this binding on the root for later bind
        // calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1L, which replaces the all-ones starting value when the
                // constructor calls this.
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

    /**
     * Accepts any id and stores nothing; always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, leaving hasPendingBindings false until the next
     * invalidateAll.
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
