/*
 * Carries a single ScreenType value, which is allowed to be null.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class CloseFromDirectStore(
    val screenType: ScreenType?,
)
