package ai.metaverse.epsonprinter.base_lib.base

import ai.metaverse.epsonprinter.base_lib.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Tells the user that a permission they refused is required; its button dismisses the dialog and
 * calls onRetry, which asks for the permission again.
 */
class PermissionDialog(private val onRetry: () -> Unit = {}) : AppCompatDialogFragment() {

    val isShowing: Boolean get() = dialog?.isShowing == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_required)
            .setPositiveButton(R.string.grant) { _, _ -> onRetry() }
            .create()
            // A dialog the system re-creates has lost onRetry, so it closes.
            .also { if (savedInstanceState != null) dismiss() }
}
