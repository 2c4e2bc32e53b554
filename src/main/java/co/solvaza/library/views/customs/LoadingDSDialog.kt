/*
 * Non-cancelable loading dialog that reveals a close button after a delay and reports when the
 * user closes it or a timeout fires. setupView posts both delayed actions on the binding root, and
 * the close button, back key, dismiss listener and timeout all route through dismissDialog.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import co.solvaza.library.base.databinding.LoadingViewDsBinding
import co.solvaza.library.common.R
import co.solvaza.library.extension.isVisible
import co.solvaza.library.views.base.CommonBaseDialogFragment

open class LoadingDSDialog : CommonBaseDialogFragment<LoadingViewDsBinding>(
    LoadingViewDsBinding::class.java
) {
    companion object {
        /**
         * dismissDialog looks the dialog up by this tag, so it must be shown under it or closing
         * does nothing.
         */
        val TAG = "LoadingDSDialog"

    }

    open fun timeShowButtonClose() = 4
    open fun timeoutDismissDS() = 10

    /**
     * Gets true when the timeout fired and false when the user closed the dialog.
     */
    var onDismissPressed: ((Boolean) -> Unit)? = null

    private val dismissRun: Runnable = Runnable {
        // Passing false cancels the timer and notifies the callback but leaves the dialog showing.
        dismissDialog(false)
    }

    private fun dismissDialog(needNext: Boolean = true) {
        try {
            activity?.let {
                val ds = it.supportFragmentManager.findFragmentByTag(TAG)
                if (ds != null && !it.isDestroyed && !it.isFinishing) {
                    viewbinding?.root?.removeCallbacks(dismissRun)
                    onDismissPressed?.invoke(!needNext)
                    if (needNext) (ds as LoadingDSDialog).dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setupView(savedInstanceState: Bundle?) {
        try {
            viewbinding?.let { binding ->
                val view = binding.root
                // With the defaults the button appears after 4 * 1000 = 4000 ms and the timeout
                // runs after 10000 ms.
                view.postDelayed({
                    if (!binding.btnClose.isVisible()) binding.btnClose.visibility = View.VISIBLE
                }, timeShowButtonClose() * 1000L)
                view.postDelayed(dismissRun, timeoutDismissDS() * 1000L)
                this.setCancelable(false)
                binding.btnClose.setOnClickListener {
                    dismissDialog()
                }
            } ?: kotlin.run {
                dismissDialog()
            }
            dialog?.let {
                it.window?.setBackgroundDrawableResource(R.drawable.bg_layout_ds)
                it.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissDialog()
                        true
                    } else false
                }
                it.setOnDismissListener { p0 ->
                    dismissDialog()
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

}
