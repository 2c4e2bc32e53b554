package co.solvaza.library.objects

import co.solvaza.library.utils.getBasePlanPeriod
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.utils.getFreeTrialPeriod
import com.android.billingclient.api.BillingClient

/** A loaded product with its entry of the item store config, as a store row shows it. */
data class SkuInfo(
    val sku: AugmentedSkuDetails,
    val iapItem: IAPItem,
    val icon: Int = 0,
) {
    val formattedPrice: String
        get() = sku.productDetails.getFormattedPrice()

    /** ISO 8601 billing period of the base plan (P1M...), empty for one-time products. */
    val subscriptionPeriod: String
        get() = sku.productDetails.getBasePlanPeriod()

    val displayName: String
        get() = iapItem.title

    val moreDescription: String?
        get() = iapItem.format.ifEmpty { null }

    val isPromoted: Boolean
        get() = iapItem.isPromoted

    /** ISO 8601 period of the free phase, empty when there is none. */
    val trialPeriod: String
        get() = sku.productDetails.getFreeTrialPeriod()

    val isTrial: Boolean
        get() = trialPeriod.isNotEmpty()

    /** One-time products; the others are subscriptions. */
    val isConsumable: Boolean
        get() = sku.productDetails.productType == BillingClient.ProductType.INAPP
}
