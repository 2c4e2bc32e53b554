/*
 * Connects one variant of the v4 onboarding layout to ActivityDsOnBoardingV4Binding. Ten ids map
 * to slots 2 through 11 of a 12-slot array filled by mapBindings, and the private constructor
 * casts each slot into a superclass field. It differs from ActivityDsOnBoardingV4BindingH700dpImpl
 * only in numbering: shadow is slot 4 and ic_close slot 5 here, the reverse of that class.
 * mDirtyFlags is the only state, set by invalidateAll and cleared by executeBindings under the
 * instance lock.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.andexert.library.RippleView;

public class ActivityDsOnBoardingV4BindingH600dpImpl extends ActivityDsOnBoardingV4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed: the root ScrollView and the inner ConstraintLayout are
        // found by tag. Each value must stay below the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.ic_close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ic_under_header, 7);
        sViewsWithIds.put(R.id.descr, 8);
        sViewsWithIds.put(R.id.rvProduct, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.guide_next_btn, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDsOnBoardingV4BindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots for ids not present in the tree stay null in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDsOnBoardingV4BindingH600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 5 becomes icClose in the fourth position
        // and slot 4 becomes shadow in the eighth. Slots 2 and 3 are wrapped by their included
        // layouts' binding classes, or null when absent.
        super(bindingComponent, root, 0
                , (RippleView) bindings[10]
                , (LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (bindings[2] != null) ? SubscriptionHeaderViewBinding.bind((android.view.View) bindings[2]) : null
                , (bindings[3] != null) ? SubscriptionViewBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags used to find slots 1 and 0, then setRootTag records this binding on the
        // root.
        this.scroller.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled rebind sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
