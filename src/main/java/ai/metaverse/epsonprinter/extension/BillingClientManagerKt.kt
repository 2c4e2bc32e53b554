/*
 * Routes a tap on a store item to the billing client. If the item carries an auto-renewing
 * purchase, the subscription screen for its product ID opens. Otherwise a purchase starts, unless
 * an owned purchase matches an item that the remote store config flags as lifetime; in that case
 * nothing happens.
 */
package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import android.annotation.SuppressLint
import android.app.Activity
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import com.android.billingclient.api.Purchase

@SuppressLint("CheckResult")
fun BillingClientManager.buyProduct(
    activity: Activity,
    item: AugmentedSkuDetails,
    fromScreen: ScreenType,
    isFromMiniStore: Boolean
) {
    if (isFromMiniStore) {
        logDirectStoreItemClick(fromScreen.name, "mini_direct_store", false, "mini_direct_store", "", emptyMap())
    }
    val itemConfig = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
    // A null purchases list gives null, and null == false is false, so an item with no purchase
    // list counts as not subscribed.
    val isActiveSubscription = item.purchases?.filter { it.isAutoRenewing }?.isEmpty() == false
    val purchases = purchaseList.value ?: emptyList()
    if (isActiveSubscription) {
        val details = item.productDetails
        val productId = details.productId
        openManageSubscription(productId)
    } else {
        val lifetimePurchase = purchases.find { purchase ->
            itemConfig.any { it.isLifetime && purchase.skus.any { s -> it.item == s } }
        }
        if (lifetimePurchase == null) {
            val oldSku = purchases.find { it.isAutoRenewing }?.skus?.lastOrNull()
            this.launchPurchase(activity, item, oldSku)
        }
    }
}
