/*
 * Creates the binding for the activity_ds_on_boarding_v5 layout, which has no data variables. The
 * delegating constructor has mapBindings gather views into 11 slots. The private constructor casts
 * them into the fields declared by ActivityDsOnBoardingV5Binding. slot 0 is the root ScrollView,
 * slot 1 an inner ConstraintLayout, and slots 2 to 10 come from the id table. A single dirty flag,
 * read and written only under the instance lock, records whether a rebind is pending.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDsOnBoardingV5BindingImpl extends ActivityDsOnBoardingV5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Id to slot table. guide_next_btn takes slot 10, the highest slot, so the array size
        // passed below must be at least 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ic_under_header, 7);
        sViewsWithIds.put(R.id.descr, 8);
        sViewsWithIds.put(R.id.rvProduct, 9);
        sViewsWithIds.put(R.id.guide_next_btn, 10);
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    public ActivityDsOnBoardingV5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are found by mapBindings through the root and binding tags, not through
        // this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }
    private ActivityDsOnBoardingV5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ActivityDsOnBoardingV5Binding constructor: descr from slot 8,
        // then guideNextBtn from slot 10, and so on. Included layouts with a missing root become
        // null.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , bindings[2] != null ? SubscriptionHeaderViewBinding.bind((android.view.View) bindings[2]) : null
                , bindings[3] != null ? SubscriptionViewBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Drops the binding tags once the views have been collected.
        this.mboundView1.setTag(null);
        this.scroller.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the binding starts with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1, because any nonzero bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since zero local fields were declared.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
