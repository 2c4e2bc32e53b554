package co.solvaza.library.objects

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * A product as the store loaded it, with the user's purchases of it. [isPremium] marks the
 * product whose purchase was verified as the premium one.
 */
class AugmentedSkuDetails(
    val productDetails: ProductDetails,
    var purchases: List<Purchase>? = null,
) {
    var isPremium: Boolean = false

    /** The state of the first purchase, or null when there is none. */
    val purchaseState: PurchaseState?
        get() = purchases?.firstOrNull()?.let { PurchaseState.Companion.fromValue(it.purchaseState) }

    /** One-time products are bought on their own, never in place of a current subscription. */
    val isStandalone: Boolean
        get() = productDetails.productType == BillingClient.ProductType.INAPP
}
