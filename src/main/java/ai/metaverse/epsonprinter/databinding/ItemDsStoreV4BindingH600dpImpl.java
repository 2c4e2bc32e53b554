package ai.metaverse.epsonprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the layout-h600dp variant of the layout: the same views and slots as ItemDsStoreV4BindingImpl. */
public class ItemDsStoreV4BindingH600dpImpl extends ItemDsStoreV4BindingImpl {
    public ItemDsStoreV4BindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
