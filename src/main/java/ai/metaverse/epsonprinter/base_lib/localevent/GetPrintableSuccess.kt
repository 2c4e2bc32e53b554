/*
 * Carries a LocalPrintable list as a FeatureBehavior and differs from GetLocalPrintableSuccess
 * only by its type.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

data class GetPrintableSuccess(val listOfLocalPrintable: List<LocalPrintable>) : BaseBehavior.FeatureBehavior()
