/*
 * Shows a centered result dialog sized to 90% of the screen width. Tapping the container closes it
 * through hideDialog, which dismisses and then calls the optional onDismiss. Tapping feedbackForm
 * only hides the keyboard. A Handler posted from setupView closes the dialog by itself one second
 * later, without calling onDismiss.
 */
package ai.metaverse.epsonprinter.features.ratingpopup.v2

import ai.metaverse.epsonprinter.databinding.DialogResultBinding
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.hideKeyboard
import co.solvaza.library.views.base.CommonBaseDialogFragment

class ResultDialog(private val onDismiss: (() -> Unit)? = null) : CommonBaseDialogFragment<DialogResultBinding>(DialogResultBinding::class.java) {

    private fun hideDialog() {
        this.dismiss()
        onDismiss?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // For example, a 1080 px wide screen gives 972 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // These window calls act on the dialog that the base class returned, before it is handed
        // back.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun setupView(bundle: Bundle?) {
        viewbinding?.run {
            container.setOnSingleClickListener {
                hideDialog()
            }
            // This tap does not close the dialog; it only hides the keyboard.
            feedbackForm.setOnSingleClickListener {
                feedbackForm.hideKeyboard()
            }
        }
        // Close the result dialog automatically after one second
        Handler().postDelayed({
            // Dismisses directly, so onDismiss runs only when the container is tapped; state loss is
            // allowed, as the app may have gone to the background by then.
            this.dismissAllowingStateLoss()
        }, 1000)
    }
}
