/*
 * Pairs a LocalPrintable with a ScreenType, and equality compares both fields.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

data class OpenPrintPreviewEvent(val localPrintable: LocalPrintable, val fromScreen: ScreenType)
