/*
 * Holds one nullable ScreenType, and data-class equality compares only that field.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class CloseFromPrintPreview(
    val screenType: ScreenType?,
)
