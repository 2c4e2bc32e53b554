/*
 * Loading dialog matching the binding-based one but finding its title view by id in the
 * loading_view layout; back dismisses it and notifies onDismissPressed.
 */
package co.solvaza.library.views.customs

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.R
import co.solvaza.library.views.base.CommonBaseDialogFragmentNoBinding

class LoadingViewNoBinding : CommonBaseDialogFragmentNoBinding() {

    /**
     * Read only in setupView; null shows an empty title.
     */
    var loadingInfo: String? = null
    var onDismissPressed: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The dialog is dismissed before the callback runs.
                    dismiss()
                    onDismissPressed?.invoke()
                    true
                } else false
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setCancelable(false)
        // If the title view is not found, the text is left untouched.
        view?.findViewById<AppCompatTextView>(R.id.loadingTitleTextView)?.let {
            loadingInfo?.let { info ->
                it.text = info
            } ?: kotlin.run {
                it.text = ""
            }
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.loading_view

}
