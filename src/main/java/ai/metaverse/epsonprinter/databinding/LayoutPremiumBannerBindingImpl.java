package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds nameProduction and price into two text views that have no id. isLifeTime is stored but
 * used by no expression, so setting it schedules no rebind.
 */
public class LayoutPremiumBannerBindingImpl extends LayoutPremiumBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound text views, found by their binding tags, so ids start at
        // 3. The constructor's casts must use these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTopCardview, 3);
        sViewsWithIds.put(R.id.guidelineBottomPrice, 4);
        sViewsWithIds.put(R.id.guideLine55, 5);
        sViewsWithIds.put(R.id.guidelinevertical77, 6);
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.ic_ministore, 8);
        sViewsWithIds.put(R.id.tv_premium, 9);
        sViewsWithIds.put(R.id.tv_unlock_all, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.container_btn_go, 13);
        sViewsWithIds.put(R.id.tv_go_premium, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.tv_privacy_policy, 16);
        sViewsWithIds.put(R.id.stick, 17);
        sViewsWithIds.put(R.id.tv_term_of_service, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutPremiumBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the two bound text views and the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used only to find these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 requests a full refresh, so the first pass writes both texts even before
                // any value is given.
                mDirtyFlags = 0x4L;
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
        // Only the three declared variables are accepted; any other id is refused with false.
        if (ai.metaverse.epsonprinter.BR.nameProduction == variableId) {
            setNameProduction((java.lang.String) variable);
        }
        else if (ai.metaverse.epsonprinter.BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (ai.metaverse.epsonprinter.BR.isLifeTime == variableId) {
            setIsLifeTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameProduction(@Nullable java.lang.String NameProduction) {
        // The field is written before the flag is set, so the next pass sees the new value.
        this.mNameProduction = NameProduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ai.metaverse.epsonprinter.BR.nameProduction);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ai.metaverse.epsonprinter.BR.price);
        super.requestRebind();
    }

    @Override
    public void setIsLifeTime(@Nullable java.lang.Boolean IsLifeTime) {
        // No expression reads this value, so it is only stored.
        this.mIsLifeTime = IsLifeTime;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setter that runs meanwhile re-marks
            // them for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String nameProduction = mNameProduction;
        java.lang.String price = mPrice;

        // 0x5 matches a name change or a full refresh; 0x6 a price change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameProduction);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameProduction
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
