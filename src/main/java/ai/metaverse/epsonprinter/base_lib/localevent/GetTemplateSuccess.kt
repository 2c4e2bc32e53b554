/*
 * Maps each Printable key to its LocalPrintable list, delivered as a FeatureBehavior, with keys
 * kept unique by Printable equality.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.model.Printable

data class GetTemplateSuccess(val map: Map<Printable, List<LocalPrintable>>) : BaseBehavior.FeatureBehavior()
