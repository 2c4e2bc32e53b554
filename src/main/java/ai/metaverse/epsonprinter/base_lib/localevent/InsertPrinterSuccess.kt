/*
 * Carries a nullable printer name as a BaseBehavior.FeatureBehavior data class.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

data class InsertPrinterSuccess(val printerName : String?)   : BaseBehavior.FeatureBehavior()
