/*
 * Builds the how_i_connect_printer event from a printer brand kept as the type property, its enum
 * name lowercased with the default locale.
 */
package ai.metaverse.epsonprinter.base_lib.management

import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import co.solvaza.library.managers.EventInfo

class HowCanConnectPrinterEvent(
    val type: PrinterBrand
) : EventInfo(
    eventName = "how_i_connect_printer",
    params = mapOf("device_type" to type.name.lowercase())
)
