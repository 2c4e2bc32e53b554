/*
 * Pairs a message text with a flag telling whether it is an error.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

data class ShowMessageNotification(
    val message: String,
    val isError: Boolean
)
