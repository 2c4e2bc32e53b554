/*
 * Builds the feature item binding by resolving the root container and four child views in one
 * mapBindings pass and passing them to ItemPrinterFeatureBinding. No variables or observed fields
 * are declared, so binding state is a single dirty bit. The constructor and invalidateAll set the
 * bit and request a rebind, and executeBindings clears it without updating any view.
 * hasPendingBindings reads it.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPrinterFeatureBindingImpl extends ItemPrinterFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ic_feature, tvFeatureName, tag_coming_soon and ic_comming_soon take slots 1 to 4, and
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_feature, 1);
        sViewsWithIds.put(R.id.tvFeatureName, 2);
        sViewsWithIds.put(R.id.tag_coming_soon, 3);
        sViewsWithIds.put(R.id.ic_comming_soon, 4);
    }

    /**
     * All bits set at the start mean the binding counts as dirty before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPrinterFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrinterFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so icCommingSoon is read from slot
        // 4 before icFeature from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the resolved root's tag, and setRootTag then binds this instance to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because no variable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
