/*
 * Gson target for the purchase remote value: a verification flag and a URL.
 */
package ai.metaverse.epsonprinter.utils.purchase

data class PurchaseConfig(val isVerifyPurchase: Boolean, val purchaseUrl: String)
