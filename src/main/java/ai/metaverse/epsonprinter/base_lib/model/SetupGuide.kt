/*
 * Pairs a string resource id for a title with a printer brand.
 */
package ai.metaverse.epsonprinter.base_lib.model

import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand

data class SetupGuide(
    val title: Int,
    val type: PrinterBrand,
)
