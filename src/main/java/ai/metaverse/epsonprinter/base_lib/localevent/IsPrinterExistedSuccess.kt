/*
 * Carries one Boolean flag as a BaseBehavior.FeatureBehavior data class.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

data class IsPrinterExistedSuccess(val isExisted: Boolean)   : BaseBehavior.FeatureBehavior()
