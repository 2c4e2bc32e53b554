/*
 * Concrete binding for fragment_home. It walks the inflated tree once, fills the base class fields
 * and keeps dirty flags that decide when a rebind is pending. The static tables tell mapBindings
 * which view goes in which slot of the 15-element bindings array, and the included
 * item_available_printer binding lands in slot 2. No view properties are set here, so
 * executeBindings only clears the flags and runs the pending bindings of the included child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to that child binding too,
 * which keeps parent and child in step.
 */
package ai.metaverse.epsonprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root, slot 1 the content container, slot 2 the included
        // binding, and slots 3 to 14 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 1 holds one include of item_available_printer, whose
        // binding mapBindings places in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_available_printer"},
            new int[] {2},
            new int[] {ai.metaverse.epsonprinter.R.layout.item_available_printer});
        // Maps view ids to slots, and each number here must match the bindings index read in the
        // private constructor; for example, bounceScrollView goes to slot 3 and is read as
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.bounceScrollView, 3);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.gradient_header, 4);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.toolbar, 5);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tvHeader, 6);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.background_rounded, 7);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.native_template, 8);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.empty_printer, 9);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.imageView3, 10);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.tv_no_printer_found, 11);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.textView2, 12);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.btn_add_printer, 13);
        sViewsWithIds.put(ai.metaverse.epsonprinter.R.id.rvFeature, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the tree under root into a 15-slot array and hands it to the private constructor; the
     * size must reach the highest slot, 14.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the included
        // layoutCurrentPrinter binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.xw.repo.widget.BounceScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding) bindings[2]
            , (com.google.android.ads.nativetemplates.TemplateView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // content is not listed in sViewsWithIds, so it is found through its tag, which is reset
        // to null here once mapping is done.
        this.content.setTag(null);
        // Registers the included binding as a child of this one, so the base class treats it as
        // part of this binding.
        setContainedBinding(this.layoutCurrentPrinter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the invalidate-all bit, which drops any leftover flag
                // 0; the child is then invalidated as well, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutCurrentPrinter.invalidateAll();
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    /**
     * True while any local flag is set or the included binding still has work; with mDirtyFlags at
     * 0 the answer is whatever the child reports.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCurrentPrinter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId and stores nothing, so the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        layoutCurrentPrinter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false, meaning
     * the change needs no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCurrentPrinter((ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets flag 0 (0x1L) and returns true so the caller schedules a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeLayoutCurrentPrinter(ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding LayoutCurrentPrinter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first under the lock, so changes that arrive during the pass set fresh
     * flags; the included binding then runs its own pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCurrentPrinter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCurrentPrinter
        flag 1 (0x2L): null
    flag mapping end*/
}
