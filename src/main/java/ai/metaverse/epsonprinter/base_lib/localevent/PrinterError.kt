/*
 * Carries an ErrorState as a BaseBehavior.FeatureBehavior data class.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

data class PrinterError(val state: ErrorState) : BaseBehavior.FeatureBehavior()
