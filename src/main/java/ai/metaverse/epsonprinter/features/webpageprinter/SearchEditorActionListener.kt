/*
 * Handles any editor action on the search field, whatever its id or key event. It stops the
 * current load, sends the typed text through WebBrowserHelper.smartUrlFilter into the binding's
 * WebView, hides the keyboard and reports the action as consumed.
 */
package ai.metaverse.epsonprinter.features.webpageprinter

import ai.metaverse.epsonprinter.databinding.ActivityWebpagePrinterBinding
import ai.metaverse.epsonprinter.utils.WebBrowserHelper

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

import unnamed.hideKeyboard

class SearchEditorActionListener(private val searchField: EditText, private val binding: ActivityWebpagePrinterBinding) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        v?.text?.let {
            with(binding.webView) {
                stopLoading()
                loadUrl(WebBrowserHelper.smartUrlFilter(it.toString()))
            }
        }
        searchField.hideKeyboard()
        return true
    }
}
