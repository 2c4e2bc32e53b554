/*
 * Concrete binding for activity_ds_on_boarding_v1 that resolves the whole tree once at
 * construction. mapBindings fills a 16-slot array: slot 0 is the root ScrollView, and slot 1 is
 * the inner ConstraintLayout kept in mboundView1, which has no entry in sViewsWithIds. Slots 2 to
 * 15 are the views listed by id. The private constructor casts those slots to field types and
 * wraps the two nested layouts in their own bindings. The layout has no variables, so the dirty
 * flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDsOnBoardingV1BindingImpl extends ActivityDsOnBoardingV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot. For example, R.id.rvProduct goes to index 13, which the
        // private constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.shadow_title, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ic_close, 7);
        sViewsWithIds.put(R.id.center_card_view, 8);
        sViewsWithIds.put(R.id.center_ic_header_under, 9);
        sViewsWithIds.put(R.id.ic_under_header, 10);
        sViewsWithIds.put(R.id.ic_above_header, 11);
        sViewsWithIds.put(R.id.cardView3, 12);
        sViewsWithIds.put(R.id.rvProduct, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
        sViewsWithIds.put(R.id.guide_next_btn, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDsOnBoardingV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the unnamed ConstraintLayout at 1, and the fourteen id entries
        // at 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDsOnBoardingV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 hold the roots of nested layouts. Those slots are turned into
        // SubscriptionHeaderViewBinding and SubscriptionViewBinding through their bind methods, or
        // into null when the slot is empty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (bindings[2] != null) ? ai.metaverse.epsonprinter.databinding.SubscriptionHeaderViewBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? ai.metaverse.epsonprinter.databinding.SubscriptionViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the plain tag on the inner layout.
        this.mboundView1.setTag(null);
        // scroller is slot 0, the root, so its plain tag is cleared before setRootTag stores this
        // binding on it.
        this.scroller.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observables that would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, reports pending work.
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
        // No fields are observed, because the local field count is 0, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
