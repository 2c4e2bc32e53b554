/*
 * Abstract data-binding base for layout_message_notification. It keeps references to a
 * ConstraintLayout named container, a close ImageView and a message TextView, and declares no
 * bindable variables. The static inflate and bind overloads fill in the default binding component
 * when it is omitted and pass the layout id to ViewDataBinding, which builds the instance.
 */
package ai.metaverse.epsonprinter.databinding;

import ai.metaverse.epsonprinter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMessageNotificationBinding extends ViewDataBinding {
    /**
     * In the concrete binding this is the layout root itself (slot 0), not a child of it.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final TextView message;

    /**
     * Stores the three views in parameter order after passing the component, root and
     * observed-field count to ViewDataBinding.
     */
    public LayoutMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            ImageView icClose,
            TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icClose = icClose;
        this.message = message;
    }

    @NonNull
    public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attaching to root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the root is inflated without parent layout params.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_message_notification, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and is attached to only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_message_notification, root, attachToRoot, bindingComponent);
    }


    public static LayoutMessageNotificationBinding bind(@NonNull View view) {
        // Binds an already inflated view from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutMessageNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library creates; the cast narrows its generic
        // result.
        return (LayoutMessageNotificationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_message_notification);
    }
}
