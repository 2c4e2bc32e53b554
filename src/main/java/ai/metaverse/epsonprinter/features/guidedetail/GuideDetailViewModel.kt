/*
 * Wraps analytics logging for the guide detail screen. Each method builds one tracking event from
 * its argument and hands it straight to EventTracker, and the class keeps no state of its own.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import co.solvaza.library.managers.EventTracker
import unnamed.SetupPrintServiceButtonEvent

class GuideDetailViewModel :BaseViewModel(){

    /**
     * Records which printer brand the setup print service button was pressed for.
     */
    fun logSetupPrintServiceButtonEvent(printerBrand: PrinterBrand) {
        val setupPrintServiceButtonEvent = SetupPrintServiceButtonEvent(printerBrand)
        EventTracker.track(setupPrintServiceButtonEvent)
    }

    /**
     * Records whether a print service was found, using the YES or NO value chosen by the caller.
     */
    fun logPrintServiceSelectedBackEvent(didPrintService: PrintServiceSelectedBackEvent.DidPrintServiceParam) {
        val printServiceSelectedBackEvent = PrintServiceSelectedBackEvent(didPrintService)
        EventTracker.track(printServiceSelectedBackEvent)
    }
}
