/*
 * Wraps a LocalPrintable list, which may be empty, as a BaseBehavior.FeatureBehavior subtype.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

data class GetLocalPrintableSuccess(val listOfLocalPrintable: List<LocalPrintable>) : BaseBehavior.FeatureBehavior()
