package ai.metaverse.epsonprinter.base_lib.localevent

//Sau khi check Printer
data class CheckExistedPrinter(val result: Boolean)
