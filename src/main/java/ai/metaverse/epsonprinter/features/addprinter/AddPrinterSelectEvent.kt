package ai.metaverse.epsonprinter.features.addprinter

import co.solvaza.library.managers.EventInfo

/**
 * Analytics event add_printer_select, logged when a found printer is tapped in the list.
 */
class AddPrinterSelectEvent : EventInfo(eventName = "add_printer_select")
