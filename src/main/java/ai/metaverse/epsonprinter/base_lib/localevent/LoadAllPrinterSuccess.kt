/*
 * Wraps a list of Printer models as one BaseBehavior.FeatureBehavior data class, compared by that
 * list.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.model.Printer

data class LoadAllPrinterSuccess(val listOfPrinter: List<Printer>)   : BaseBehavior.FeatureBehavior()
