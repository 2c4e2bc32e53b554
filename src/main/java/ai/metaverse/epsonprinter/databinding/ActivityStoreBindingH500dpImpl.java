package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the store screen's views. It declares no variables, so nothing is ever written to
 * the views and the dirty flag only records whether a pass is pending.
 */
public class ActivityStoreBindingH500dpImpl extends ActivityStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Gives each view that has an id its slot in the bindings array. Slot 0 is the root
        // ScrollView and slot 1 the inner ConstraintLayout; both are found from the layout rather
        // than by id, so numbering starts at 2.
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

    public ActivityStoreBindingH500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 0 to 12, one above the highest index in sViewsWithIds. Keep
        // it in step with that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoreBindingH500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are wrapped in their own bindings only when present. If either view is
        // absent, the field is null rather than an exception being thrown.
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
        // The binding tags used to locate these views are cleared once the views are mapped.
        this.mboundView1.setTag(null);
        this.scroller.setTag(null);
        // Tags the root so this binding can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only one dirty bit. 0x1 marks a full pass as pending.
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
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
