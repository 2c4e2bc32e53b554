package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.model.Printer

/**
 * add printer sau khi click button +
 */
data class AddPrinterEvent(val printer: Printer? = null)
