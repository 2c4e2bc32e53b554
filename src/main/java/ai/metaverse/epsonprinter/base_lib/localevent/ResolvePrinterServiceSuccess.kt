/*
 * Carries the list of printers found when resolving print services, as a BaseBehavior feature
 * behavior.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.model.Printer

data class ResolvePrinterServiceSuccess(
    val listOfPrinter: List<Printer>
): BaseBehavior.FeatureBehavior()
