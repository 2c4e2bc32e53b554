/*
 * Exposes the billing manager's product and purchase lists to the store screen and starts purchase
 * flows. For each purchase, buy works out whether an existing auto-renewing subscription should be
 * passed to the billing manager as the one being replaced.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.app.Application
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseViewModel
import co.solvaza.library.objects.AugmentedSkuDetails as AugmentedSku
import co.solvaza.library.utils.PolicyUrls

class StoreViewModelCommon(
    app: Application,
    private val billingClientManager: BillingClientManager,
) : CommonBaseViewModel(
    app
) {
    /**
     * These hold the billing manager's own list objects, so the screen sees its updates.
     */
    var skuList = billingClientManager.skuDetailsList
    var purchaseList = billingClientManager.purchaseList

    fun buy(activity: Activity, skuDetails: AugmentedSku) {
        // Only subscriptions look for a purchase to replace: the first product of the first
        // auto-renewing purchase.
        val oldToken = if (skuDetails.productDetails.productType == "subs") {
            billingClientManager.purchaseList
                .value?.firstOrNull { it.isAutoRenewing }?.products
                ?.firstOrNull()
        } else null

        // This is true only for a subscription product when an auto-renewing purchase exists and
        // has at least one product.
        val isUpgrade = oldToken != null

        // The else branch runs only when all three hold: the item is not standalone, its id
        // contains the marker regardless of case, and isUpgrade is true. In every other case
        // oldToken is passed, which is already null when isUpgrade is false.
        if (skuDetails.isStandalone || skuDetails.productDetails.productId.uppercase().contains(PolicyUrls.productIdMarker().uppercase()).not() || isUpgrade.not()) {
            billingClientManager.launchPurchase(activity, skuDetails, oldToken)
        } else {
            // products matching the marker are bought without passing the current purchase
            billingClientManager.launchPurchase(activity, skuDetails, null)
        }
    }

}
