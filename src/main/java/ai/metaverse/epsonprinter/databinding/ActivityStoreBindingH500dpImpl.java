package ai.metaverse.epsonprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the layout-h500dp variant of the layout: the same views and slots as ActivityStoreBindingH800dpImpl. */
public class ActivityStoreBindingH500dpImpl extends ActivityStoreBindingH800dpImpl {
    public ActivityStoreBindingH500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
