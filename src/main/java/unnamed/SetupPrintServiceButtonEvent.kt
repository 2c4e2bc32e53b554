package unnamed

import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import co.solvaza.library.managers.EventInfo

/**
 * Logged when the guide's setup button is tapped, with the brand whose print service it leads to.
 */
class SetupPrintServiceButtonEvent(
    printerBrand: PrinterBrand
) : EventInfo(
    eventName = "setup_print_service_button",
    params = mapOf("device_type" to printerBrand.name.lowercase())
)
