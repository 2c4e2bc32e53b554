/*
 * A click listener that flips the visibility of the available-printer list and turns the arrow
 * icon to match.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.databinding.ItemAvailablePrinterBinding
import android.view.View
import androidx.core.view.isVisible

class ToggleAvailablePrintersListener(
    private val binding: ItemAvailablePrinterBinding
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        toggleAvailablePrinters(view)
    }

    private fun toggleAvailablePrinters(view: View) {
        val isShowRv = binding.rvAvailablePrinter.isVisible
        // The rotation is chosen from the state before the flip: a visible list gets 180 degrees
        // as it is hidden, and a hidden list gets 0 as it is shown.
        if (isShowRv) {
            binding.ivArrowDown.rotation = 180f
        } else {
            binding.ivArrowDown.rotation = 0f
        }
        binding.rvAvailablePrinter.isVisible = !binding.rvAvailablePrinter.isVisible
    }
}
