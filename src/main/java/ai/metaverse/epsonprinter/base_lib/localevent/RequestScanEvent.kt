/*
 * Carries one Boolean that is false when constructed without arguments.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class RequestScanEvent(val isFromSearchButton: Boolean = false)
