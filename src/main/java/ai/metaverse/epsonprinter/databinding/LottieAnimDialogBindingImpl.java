/*
 * Concrete binding for lottie_anim_dialog. It has no variables and no observed fields, so its
 * binding pass only clears a dirty flag. The public constructor first maps the view tree into a
 * four-slot array: slot 0 is the root LinearLayout and slots 1 to 3 are the views listed in
 * sViewsWithIds. It then hands those views to the parent class and marks the binding dirty, so
 * hasPendingBindings reports true until executeBindings runs.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

public class LottieAnimDialogBindingImpl extends LottieAnimDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the indices that the private constructor reads, or the casts there get the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void executeBindings() {
        // Reads and writes of mDirtyFlags lock on this binding, so a rebind request and a binding
        // pass on another thread see one consistent value.
        synchronized(this) {
            // With no variables, nothing is written to the views. Clearing the flag is the whole
            // pass.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit and requests a rebind. The field's all-ones starting value is
                // replaced here during construction.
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
        return true;
    }

    public LottieAnimDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieAnimDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0. This matches onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then tags the root with this binding, so a later lookup on
        // root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
