/*
 * Shows an AnimationDialog as non-cancelable, first dismissing any fragment tagged with the
 * AnimationDialog class name and this dialog if it is already showing.
 */
package ai.metaverse.epsonprinter.features.camscan

import ai.metaverse.epsonprinter.utils.AnimationDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun AnimationDialog.showDialog(
    manager: FragmentManager,
    tag: String
) {
    val prev = manager.findFragmentByTag(AnimationDialog::class.java.name)
    if (prev != null) {
        (prev as DialogFragment).dismiss()
    }
    if (dialog?.isShowing == true) {
        dismiss()
    }
    // Once the manager is destroyed nothing is shown and isCancelable is left unchanged.
    if (!manager.isDestroyed) {
        show(manager, tag)
        isCancelable = false
    }
}
