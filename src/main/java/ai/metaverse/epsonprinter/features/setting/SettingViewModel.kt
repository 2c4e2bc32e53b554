/*
 * Holds setting screen state: the lifetime price and the banner flag as LiveData, plus the chosen
 * lifetime product. findLifetimeDirectStore picks that product from remote config and the loaded
 * store products. updateLifetimeProduct then stores the product and its formatted price.
 * logSettingScreenEvent tracks setting taps.
 */
package ai.metaverse.epsonprinter.features.setting

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.model.Setting
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import unnamed.SettingScreenEvent

class SettingViewModel : BaseViewModel() {

    var sku: String? = null
    /**
     * Starts empty until updateLifetimeProduct sets it.
     */
    val priceLifeTime = MutableLiveData("")
    val isShouldShowLifetimeBanner = MutableLiveData(false)
    var lifetimeProduct: AugmentedSkuDetails? = null


    /**
     * Example: the lifetime items are [a, b] and the store items are [b, c], so b is picked and
     * its productId is looked up. Returns null when nothing matches in either step.
     */
    fun findLifetimeDirectStore(listOfAugmentedSkuDetails: List<AugmentedSkuDetails>): AugmentedSkuDetails? {
        val itemIAP =

            IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        val allLifetimePurchase =
            itemIAP.filter { it.isLifetime }

        val firstLifetimePurchase =
            StoreConfigItem.parse(RemoteConfigValues.STORE_CONFIG.second.toString())
        val items = firstLifetimePurchase?.items
        // First lifetime product that is also listed in the store config
        val lifetimePurchase = allLifetimePurchase.find {
            // Comparing with true treats a null config or null items as no match.
            items?.contains(it.item) == true
        } ?: return null

        return listOfAugmentedSkuDetails.find { it.productDetails.productId == lifetimePurchase.item }
    }

    fun logSettingScreenEvent(setting: Setting) {
        EventTracker.track(
            SettingScreenEvent(
                settingType = setting.type.name
            )
        )
    }

    fun updateLifetimeProduct(augmentedSkuDetails: AugmentedSkuDetails) {
        priceLifeTime.value = augmentedSkuDetails.productDetails.getFormattedPrice()
        lifetimeProduct = augmentedSkuDetails
    }

    fun updateShowingLifetimeBanner(isShow: Boolean) {
        isShouldShowLifetimeBanner.value = isShow
    }
}
