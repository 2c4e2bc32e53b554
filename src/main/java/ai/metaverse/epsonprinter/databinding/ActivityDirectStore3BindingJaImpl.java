package ai.metaverse.epsonprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the layout-ja variant of the layout: the same views and slots as ActivityDirectStore3BindingImpl. */
public class ActivityDirectStore3BindingJaImpl extends ActivityDirectStore3BindingImpl {
    public ActivityDirectStore3BindingJaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
