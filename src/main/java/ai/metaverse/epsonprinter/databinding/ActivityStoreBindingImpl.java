/*
 * Turns an inflated view tree of the store screen into an ActivityStoreBinding by placing each
 * found view into the superclass fields. mapBindings fills a thirteen-slot array using the static
 * id table, and the private constructor casts each slot to its widget type, binding slots 2 and 3
 * as nested header and terms bindings when present. With no variables declared, rebinding does no
 * view work: the dirty flag only records that a rebind is pending, and executeBindings resets it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityStoreBindingImpl extends ActivityStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The table assigns slots 2 through 12 by view id; slot 0, the ScrollView root, and slot
        // 1, the ConstraintLayout, are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ic_close, 6);
        sViewsWithIds.put(R.id.ivDecor, 7);
        sViewsWithIds.put(R.id.descr, 8);
        sViewsWithIds.put(R.id.view_rounded_top, 9);
        sViewsWithIds.put(R.id.ivPrinter, 10);
        sViewsWithIds.put(R.id.rvProduct, 11);
        sViewsWithIds.put(R.id.guide_next_btn, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the largest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nested bindings are created only for found views, so the header and terms fields become
        // null when slot 2 or 3 is empty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , bindings[2] != null ? SubscriptionHeaderViewBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? SubscriptionViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // scroller is the ScrollView from slot 0; its tag is cleared, like that of slot 1, once
        // mapping is done.
        this.scroller.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; because executeBindings does no view work, the rebind only resets
        // the flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
