package ai.metaverse.epsonprinter.features.helpcenterdetail

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import co.solvaza.library.managers.a
import ai.metaverse.epsonprinter.base_lib.management.HowCanConnectPrinterEvent

class HelpCenterDetailViewModel : BaseViewModel() {

    /**
     * Wraps the parameter in a new PrintServiceSelectedBackEvent and passes it to a.a.
     */
    fun logPrintServiceSelectedBackEvent(didPrintService: PrintServiceSelectedBackEvent.DidPrintServiceParam) {
        a.a(
            PrintServiceSelectedBackEvent(
                didPrintService
            )
        )
    }

    /**
     * Each call passes a new event for the given brand; nothing is stored.
     */
    fun logHowCanConnectPrinterEvent(type: PrinterBrand) {
        a.a(HowCanConnectPrinterEvent(type))
    }
}
