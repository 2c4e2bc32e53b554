/*
 * Carries two name strings and a ScreenType that defaults to ScreenType.TEMPLATE.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class OpenPrintableEvent(val printableName:String, val categoryName:String, val fromScreen: ScreenType = ScreenType.TEMPLATE)
