/*
 * Connects the v3 onboarding layout's views to ActivityDsOnBoardingV3Binding. Ten ids map to slots
 * 2 through 11 of a 12-slot array that mapBindings fills from the view tree. The private
 * constructor then casts each slot into a superclass field. With no variables or observable
 * fields, the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * the instance lock.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.andexert.library.RippleView;

public class ActivityDsOnBoardingV3BindingImpl extends ActivityDsOnBoardingV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must stay below the 12 passed to mapBindings. Slot 0 (the root ScrollView)
        // and slot 1 (the inner ConstraintLayout) are found by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscriptionHeader, 2);
        sViewsWithIds.put(R.id.subscriptionTermsView, 3);
        sViewsWithIds.put(R.id.ic_close, 4);
        sViewsWithIds.put(R.id.ivHeader, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.ic_under_header, 7);
        sViewsWithIds.put(R.id.descr, 8);
        sViewsWithIds.put(R.id.rvProduct, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
        sViewsWithIds.put(R.id.guide_next_btn, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDsOnBoardingV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before any field is set, so its array is forwarded through
        // this(); an id missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDsOnBoardingV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter in the same position; for example, slot 10
        // is btnNext as a RippleView and slot 8 is descr. Slots 2 and 3 are included layouts,
        // bound through their own classes or null when absent.
        super(bindingComponent, root, 0
                , (RippleView) bindings[10]
                , (LinearLayoutCompat) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ScrollView) bindings[0]
                , (bindings[2] != null) ? SubscriptionHeaderViewBinding.bind((android.view.View) bindings[2]) : null
                , (bindings[3] != null) ? SubscriptionViewBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // scroller is slot 0, the root. Clearing its tag and the inner layout's tag ends their
        // lookup before setRootTag records this binding on the root.
        this.scroller.setTag(null);
        setRootTag(root);
        // Comes last, so the scheduled rebind only runs after every field is assigned.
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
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
        // No observable fields are registered (the count passed up is 0), so no id can mark the
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the bit set by invalidateAll; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
