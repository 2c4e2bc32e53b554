/*
 * This is a plain class, not a data class, so equality is by identity, and sku defaults to null.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

class OpenManageSubscriptions(val sku: String? = null)
