/*
 * View binding, without data binding, for layout_go_to_setting_permission: a ConstraintLayout root
 * and two TextViews. inflate inflates the layout detached, adds it to the parent if asked, and
 * hands the root to bind. bind looks up each child by id and builds the holder. If a child is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package ai.metaverse.epsonprinter.databinding;

import androidx.viewbinding.ViewBindings;

/**
 * A generated binding for layout layout_go_to_setting_permission
 */
public final class LayoutGoToSettingPermissionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvDescr;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSetting;

    private LayoutGoToSettingPermissionBinding(@androidx.annotation.NonNull
                                               androidx.constraintlayout.widget.ConstraintLayout rootView,
                                               @androidx.annotation.NonNull android.widget.TextView tvDescr,
                                               @androidx.annotation.NonNull android.widget.TextView tvSetting) {
        this.rootView = rootView;
        this.tvDescr = tvDescr;
        this.tvSetting = tvSetting;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutGoToSettingPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                             @androidx.annotation.Nullable android.view.ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params only; attaching happens
        // separately below.
        android.view.View root = inflater.inflate(ai.metaverse.epsonprinter.R.layout.layout_go_to_setting_permission, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutGoToSettingPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutGoToSettingPermissionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the last id looked up, so the failure path can name exactly which view was
        // missing.
        int id;
        // Every break out of this labelled block skips the return and falls through to the
        // exception below.
        missingId: {
            id = ai.metaverse.epsonprinter.R.id.tv_descr;
            android.widget.TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
            if (tvDescr == null) {
                break missingId;
            }

            id = ai.metaverse.epsonprinter.R.id.tv_setting;
            android.widget.TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with a different root type fails here
            // with a ClassCastException.
            return new LayoutGoToSettingPermissionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    tvDescr, tvSetting);
        }
        // Yields the full resource name, for example "ai.metaverse.epsonprinter:id/tv_setting"
        // when tv_setting is the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
