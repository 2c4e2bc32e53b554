/*
 * Non-cancelable loading dialog that shows an optional message; back dismisses it and then
 * notifies onDismissPressed.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.KeyEvent
import co.solvaza.library.base.databinding.LoadingViewBinding
import co.solvaza.library.views.base.CommonBaseDialogFragment

class LoadingView : CommonBaseDialogFragment<LoadingViewBinding>(
    LoadingViewBinding::class.java
) {

    /**
     * Read only in setupView, so set it before the view is set up; null shows an empty title.
     */
    var loadingInfo: String? = null
    var onDismissPressed: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        dialog?.let {
            // Installed on each resume, replacing any previous key listener on the dialog.
            it.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    onDismissPressed?.invoke()
                    true
                } else false
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.run {
            setCancelable(false)
            loadingInfo?.let {
                loadingTitleTextView.text = it
            } ?: kotlin.run {
                loadingTitleTextView.text = ""
            }
        }
    }
}
