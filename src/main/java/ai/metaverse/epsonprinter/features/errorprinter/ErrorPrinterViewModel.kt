/*
 * Forwards each button click from the error screen to EventTracker as one NoPrinterFoundEvent,
 * holding no state of its own.
 */
package ai.metaverse.epsonprinter.features.errorprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.NoPrinterFoundEvent

import co.solvaza.library.managers.EventTracker

class ErrorPrinterViewModel : BaseViewModel() {

    fun logNoPrinterFoundEvent(button: NoPrinterFoundEvent.ButtonClick) {
        EventTracker.track(NoPrinterFoundEvent(button))
    }
}
