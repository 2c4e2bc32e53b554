/*
 * Sends analytics events for the help center detail screen. Each method wraps its argument in an
 * event object and passes it to EventTracker.track. Neither keeps state or returns a value, so
 * they can be called in any order.
 */
package ai.metaverse.epsonprinter.features.helpcenterdetail

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import co.solvaza.library.managers.EventTracker
import ai.metaverse.epsonprinter.base_lib.management.HowCanConnectPrinterEvent

class HelpCenterDetailViewModel : BaseViewModel() {

    /**
     * Wraps the parameter in a new PrintServiceSelectedBackEvent and passes it to EventTracker.track.
     */
    fun logPrintServiceSelectedBackEvent(didPrintService: PrintServiceSelectedBackEvent.DidPrintServiceParam) {
        EventTracker.track(
            PrintServiceSelectedBackEvent(
                didPrintService
            )
        )
    }

    /**
     * The chosen brand goes into the event unchanged.
     */
    fun logHowCanConnectPrinterEvent(type: PrinterBrand) {
        EventTracker.track(HowCanConnectPrinterEvent(type))
    }
}
