/*
 * Hides the given search field's keyboard whenever the view this listens to loses focus; gaining
 * focus does nothing.
 */
package ai.metaverse.epsonprinter.features.webpageprinter

import android.view.View
import android.widget.EditText

import unnamed.hideKeyboard

class SearchFocusListener(private val searchField: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        if (!hasFocus) {
            searchField.hideKeyboard()
        }
    }
}
