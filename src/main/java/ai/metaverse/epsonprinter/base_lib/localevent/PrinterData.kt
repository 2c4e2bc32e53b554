/*
 * Wraps a Printer list like LoadAllPrinterSuccess, but without the FeatureBehavior supertype.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.model.Printer

data class PrinterData(val listOfPrinter: List<Printer>)
