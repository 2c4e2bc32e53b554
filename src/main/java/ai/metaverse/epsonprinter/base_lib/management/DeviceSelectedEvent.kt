/*
 * Builds the device_selected event from the print-service value and the printer's name, or NONE
 * when null; Utils derives the device type from that same name.
 */
package ai.metaverse.epsonprinter.base_lib.management

import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.base_lib.utils.Utils
import co.solvaza.library.managers.EventInfo

class DeviceSelectedEvent(
    didPrintService: DidPrintService,
    printer: Printer
) : EventInfo(
    eventName = "device_selected",
    params = mapOf(
        "did_print_service" to didPrintService.value,
        "device_name" to (printer.name ?: NONE),
        "device_type" to Utils.getPrinterBrand(printer.name ?: NONE)
    )
)
