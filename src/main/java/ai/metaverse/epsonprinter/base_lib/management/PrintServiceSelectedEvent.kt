/*
 * Builds the print_service_selected event, reporting the chosen plugin's vendor label, such as one
 * from PrintPluginManager's vendor array.
 */
package ai.metaverse.epsonprinter.base_lib.management

import ai.metaverse.epsonprinter.base_lib.model.PrinterPlugin
import co.solvaza.library.managers.EventInfo

class PrintServiceSelectedEvent(
    printerPlugin: PrinterPlugin
) : EventInfo(
    eventName = "print_service_selected",
    params = mapOf(
        "print_service_name" to printerPlugin.vendor
    )
)
