/*
 * Shows the clear-text icon only while the search field holds text. The before and during
 * callbacks are left empty, so the check runs once per edit, on the finished Editable.
 */
package ai.metaverse.epsonprinter.features.webpageprinter

import ai.metaverse.epsonprinter.databinding.ActivityWebpagePrinterBinding

import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.isVisible

class SearchTextWatcher(private val binding: ActivityWebpagePrinterBinding) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.icClearText.isVisible = s.toString().isNotEmpty()
    }
}
