/*
 * Concrete binding for the guide detail layout with a ConstraintLayout root. Its constructor lets
 * mapBindings fill a twelve-slot array from the id table, passes slots 1 to 11 to the superclass
 * in parameter order rather than slot order, and then schedules a first rebind. A single dirty bit
 * records whether a rebind is pending; no variables or observable fields are bound, so
 * executeBindings only clears it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGuideDetailBindingImpl extends FragmentGuideDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, not the superclass parameters: group_tab is
        // slot 3 yet the fourth argument, and btn_live_support is slot 11 yet the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 1);
        sViewsWithIds.put(R.id.tvGuideContent, 2);
        sViewsWithIds.put(R.id.group_tab, 3);
        sViewsWithIds.put(R.id.tvWithTouch, 4);
        sViewsWithIds.put(R.id.tvWithoutTouch, 5);
        sViewsWithIds.put(R.id.mediatorWithTouch, 6);
        sViewsWithIds.put(R.id.mediatorWithoutTouch, 7);
        sViewsWithIds.put(R.id.guide1, 8);
        sViewsWithIds.put(R.id.containter_btn_setup, 9);
        sViewsWithIds.put(R.id.btn_setup, 10);
        sViewsWithIds.put(R.id.btn_live_support, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example bindings[11] must be an
        // ImageView and bindings[8] a Guideline, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings sets
            // the flags back to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
