/*
 * Completes ItemAvailablePrinterBinding by mapping the inflated card's views into an array,
 * handing them to the superclass, and keeping the connected-count label in step with
 * printerCounter. Each state change sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later swaps the flags out and, when the counter bit or the full-refresh bit is
 * set, formats R.string.printer_connected_counter with the counter and writes the result to
 * tvConnectedLabel.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailablePrinterBindingImpl extends ItemAvailablePrinterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 (the root card) and slot 1 (the
        // label) have no entry here, and the highest slot is 7, hence the 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.tvReady, 3);
        sViewsWithIds.put(R.id.ic_status_disconnect, 4);
        sViewsWithIds.put(R.id.ivArrowDown, 5);
        sViewsWithIds.put(R.id.rvAvailablePrinter, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ItemAvailablePrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAvailablePrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the superclass in its parameter order, e.g. slot 4 becomes
        // icStatusDisconnect and slot 1 tvConnectedLabel; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tags on the card and the label are cleared once those views have been mapped, and
        // setRootTag then records this binding on root.
        this.cardView.setTag(null);
        this.tvConnectedLabel.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit set makes the first executeBindings write the label
        // even if printerCounter was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-refresh bit 0x2.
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
        // Id 5 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setPrinterCounter((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinterCounter(@Nullable java.lang.Integer PrinterCounter) {
        this.mPrinterCounter = PrinterCounter;
        synchronized(this) {
            // The field is written before the flag is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id 5 that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer printerCounter = mPrinterCounter;
        java.lang.String tvConnectedLabelAndroidStringPrinterConnectedCounterCom0 = null;

        // Mask 0x3 covers both bits: after setPrinterCounter(3) the flags are 0x1, so the label is
        // rebuilt from the string resource with 3 as its argument.
        if ((dirtyFlags & 0x3L) != 0) {
                    tvConnectedLabelAndroidStringPrinterConnectedCounterCom0 = tvConnectedLabel.getResources().getString(R.string.printer_connected_counter, printerCounter);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectedLabel, tvConnectedLabelAndroidStringPrinterConnectedCounterCom0);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerCounter
        flag 1 (0x2L): null
    flag mapping end*/
}
