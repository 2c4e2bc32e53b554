/*
 * Implements the drive-row binding by mapping the inflated tree into six slots and toggling the
 * file row and the progress bar from isLoadingView. setIsLoadingView, or setVariable with the
 * matching id, stores the value, sets dirty flag 0 and requests a rebind; invalidateAll sets flag
 * 1 instead. executeBindings takes and clears the flags under the lock, then shows exactly one of
 * the two views. The icon and text views get no values here.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFileDriveBindingImpl extends ItemFileDriveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the file row and the loading indicator, found by their binding_1 and
        // binding_2 tags; the ids follow from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvCreatedDate, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ItemFileDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two tagged views and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, because isLoadingView is a plain Boolean; for
        // the same reason onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tagged views have their lookup tags removed after mapping, so the tags no longer
        // mark them.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 requests a full refresh, so the first pass sets both visibilities.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isLoadingView id is handled, and any other id returns false. A value that is
        // not a Boolean throws ClassCastException at the cast.
        if (ai.metaverse.epsonprinter.BR.isLoadingView == variableId) {
            setIsLoadingView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingView(@Nullable java.lang.Boolean IsLoadingView) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mIsLoadingView = IsLoadingView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new value now, while the visibility change waits
        // for the requested rebind pass.
        notifyPropertyChanged(ai.metaverse.epsonprinter.BR.isLoadingView);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets a fresh flag and starts another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingView = mIsLoadingView;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingView = false;
        int isLoadingViewViewGONEViewVISIBLE = 0;
        int isLoadingViewViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both flags, so either a variable change or a full refresh recomputes the
        // visibilities. Example: true gives GONE for the row and VISIBLE for the progress bar,
        // while false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null value unboxes to false, which shows the file row.
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingView);
                isLoadingViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isLoadingViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isLoadingViewViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isLoadingViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoadingView
        flag 1 (0x2L): null
    flag mapping end*/
}
