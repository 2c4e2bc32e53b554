/*
 * Carries a single ScreenType value, and data class equality compares that value.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class OpenGuide(val fromScreen: ScreenType)
