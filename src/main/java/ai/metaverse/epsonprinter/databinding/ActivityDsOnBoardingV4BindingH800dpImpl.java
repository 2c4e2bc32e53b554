/*
 * Builds the binding for an onboarding layout that declares no data variables. The constructor
 * walks the inflated tree once and hands the found views to the superclass fields. After that, the
 * dirty-flag methods only record and clear one pending rebind. mapBindings fills a 12-slot array:
 * slot 0 is the root ScrollView, slot 1 an inner ConstraintLayout, and slots 2 to 11 come from the
 * id table. mDirtyFlags is the only mutable state, and each access to it holds the instance lock.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDsOnBoardingV4BindingH800dpImpl extends ActivityDsOnBoardingV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, the view with id rvProduct goes to slot 9,
        // which the constructor casts to RecyclerView. Every slot must stay below the array size
        // of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ic_under_header, 7);
        sViewsWithIds.put(R.id.descr, 8);
        sViewsWithIds.put(R.id.rvProduct, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.guide_next_btn, 11);
    }

    // dirty flag
    private  long mDirtyFlags = -1;

    public ActivityDsOnBoardingV4BindingH800dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the field type the superclass expects. The two included layouts are
     * wrapped in their own bindings only when their root view was found; otherwise null is passed.
     */
    private ActivityDsOnBoardingV4BindingH800dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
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
        // Removes the binding tags that let mapBindings find slot 1 and the root.
        this.mboundView1.setTag(null);
        this.scroller.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings is scheduled only after every field is assigned.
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
            // Any nonzero value means pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing observable can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here. Clearing the flag only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
