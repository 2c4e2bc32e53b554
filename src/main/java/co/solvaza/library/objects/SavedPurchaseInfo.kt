package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/** The last purchase kept on the device, to be verified by the backend when the store fails. */
data class SavedPurchaseInfo(
    val orderId: String? = null,
    val purchaseToken: String? = null,
    val productIds: List<String>? = null,
) {
    companion object {
        fun create(purchase: Purchase?, productDetails: ProductDetails) = SavedPurchaseInfo(
            orderId = purchase?.orderId,
            purchaseToken = purchase?.purchaseToken,
            productIds = purchase?.products ?: listOf(productDetails.productId),
        )
    }
}
