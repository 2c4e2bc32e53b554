/*
 * Loading dialog that behaves like the binding-based one but finds its views by id in
 * loading_view_ds. It reveals the close button after a delay, runs a timeout that only notifies
 * the callback, and routes the close button, back key and dismiss listener through dismissDialog,
 * which dismisses while allowing state loss.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import co.solvaza.library.R
import co.solvaza.library.views.base.CommonBaseDialogFragmentNoBinding

open class LoadingDSDialogNoBinding : CommonBaseDialogFragmentNoBinding() {
    companion object {
        /**
         * dismissDialog finds the showing dialog by this tag and casts it to this class.
         */
        val TAG = "LoadingDSDialog"

    }

    open fun timeShowButtonClose() = 4
    open fun timeoutDismissDS() = 10

    var onDismissPressed: ((Boolean) -> Unit)? = null

    private val dismissRun: Runnable = Runnable {
        dismissDialog(false)
    }

    private fun dismissDialog(needNext: Boolean = true) {
        try {
            activity?.let {
                val ds = it.supportFragmentManager.findFragmentByTag(TAG)
                if (ds != null && !it.isDestroyed && !it.isFinishing) {
                    // Callbacks are removed from the same root view they were posted on in
                    // setupView.
                    view?.findViewById<RelativeLayout>(R.id.layout)?.rootView?.removeCallbacks(
                        dismissRun
                    )
                    onDismissPressed?.invoke(!needNext)
                    // Dismissing while allowing state loss avoids an exception when the activity
                    // has already saved its state.
                    if (needNext) (ds as LoadingDSDialogNoBinding).dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        try {
            val view = view?.findViewById<RelativeLayout>(R.id.layout)?.rootView
            val btnClose = this.view?.findViewById<ImageView>(R.id.btn_close)
            // When the layout is missing, neither delayed action is posted, so there is no close
            // button reveal and no timeout.
            if (view != null) {
                view.postDelayed({
                    btnClose?.visibility = View.VISIBLE
                }, timeShowButtonClose() * 1000L)
                view.postDelayed(dismissRun, timeoutDismissDS() * 1000L)
            }
            this.setCancelable(false)
            btnClose?.setOnClickListener {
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

    override fun getLayoutResourceId(): Int = R.layout.loading_view_ds

}
