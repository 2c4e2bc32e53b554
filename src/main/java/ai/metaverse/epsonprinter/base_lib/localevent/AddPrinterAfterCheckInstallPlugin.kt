package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.model.Printer

/**
 * Add printer sau khi kiểm tra xem plugin đã cài chưa
 */
data class AddPrinterAfterCheckInstallPlugin(val printer: Printer?= null)
