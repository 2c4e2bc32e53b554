package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.LayoutPremiumBannerBinding
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager
import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import co.solvaza.library.extension.openUrl
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import com.andexert.library.RippleView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import co.solvaza.library.objects.AugmentedSkuDetails
import unnamed.BannerState
import ai.metaverse.epsonprinter.base_lib.localevent.BuyProduct
import ai.metaverse.epsonprinter.base_lib.localevent.OnPremiumBannerClick
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

/**
 * Finds the SKU matching the promoted IAP item from the configured item list.
 * Returns null when there is no match or the configuration cannot be read.
 */
fun findPromotedSkuInfo(listOfAugmentedSkuDetails: List<AugmentedSkuDetails?>): SkuInfo? = try {
    // Only the first promoted item in the remote config is used. A malformed config throws inside
    // this try and yields null, so the banner shows no product.
    val promotedProduct = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        .firstOrNull { it.isPromoted }
    promotedProduct?.let { product ->
        val skuDetails = listOfAugmentedSkuDetails.find { it?.productDetails?.productId == product.item }
        if (skuDetails != null) {
            SkuInfo(sku = skuDetails, iapItem = product)
        } else {
            null
        }
    }
} catch (_: Exception) {
    null
}

/**
 * Sets up the premium banner with reactive updates based on billing state.
 *
 * The receiver is the banner layout binding.
 *
 * @param trueFalseConfigurationManager Configuration manager for feature flags.
 * @param billingClientManager The BillingClientManager providing purchase and product state.
 * @param lifecycleScope The lifecycle scope for collecting flows.
 * @param screenType The screen type for premium event tracking.
 * @param availabilityFlow Optional flow to control banner visibility (e.g., a preference in a repository/manager). If null, banner is always available.
 * @param onVisibilityChanged Optional callback receiving the final visibility decision.
 *
 * Usage:
 *   binding.setup(trueFalseConfigurationManager, billingClientManager, lifecycleScope, ScreenType.SETTINGS)
 *
 * If you need availability beyond purchase/product state (preference/screen gates), pass an extra flow.
 */
fun LayoutPremiumBannerBinding.setup(
    trueFalseConfigurationManager: TrueFalseConfigurationManager,
    billingClientManager: BillingClientManager,
    lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
    screenType: ScreenType,
    availabilityFlow: kotlinx.coroutines.flow.Flow<Boolean>? = null,
    onVisibilityChanged: ((Boolean) -> Unit)? = null
) {
    // Apply gradient effects
    tvPremium.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)
    tvGoPremium.gradientVerticalColor(R.color.color_FD0D41, R.color.color_FF9C0B)

    val root = this.root

    // Setup click handler for the banner
    root.setOnSingleClickListener {
        // The banner only posts the event when the remote value is exactly "YES"; any other value
        // makes the tap a no-op.
        if (RemoteConfigValues.ENABLE_DS_AT_PREMIUM_BANNER.second == "YES") {
            RxBus.post(OnPremiumBannerClick)
        }
    }

    val context = this.root.context

    // Combine all flows using a single collector
    val combinedFlow = combine(
        billingClientManager.premiumLiveData.asFlow(),
        billingClientManager.skuDetailsList.map { skuDetailsList ->
            findPromotedSkuInfo(skuDetailsList!!)
        }.asFlow(),
        availabilityFlow ?: kotlinx.coroutines.flow.flowOf(true)
    ) { isPurchased, skuInfo, isAvailable ->
        BannerState(skuInfo, isPurchased!!, isAvailable)
    }

    // Collect state once using a single lifecycle-scoped coroutine
    lifecycleScope.launch {
        // combine emits only after every source has emitted once, so the banner keeps its layout
        // visibility until purchase state and the SKU list both arrive. Later changes to any
        // source re-run this block with the latest values.
        combinedFlow.collect { state ->
            val isPurchased = state.isPurchased
            val skuInfo = state.skuInfo
            val isAvailable = state.isAvailable

            // Determine visibility based on all conditions
            val shouldShow = !isPurchased &&
                isAvailable &&
                trueFalseConfigurationManager.isEnable(
                    TrueFalseConfigurationManager.KeyTrueFalseConfiguration.SHOW_BANNER_PREMIUM,
                    true
                )

            // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
            root.visibility = if (shouldShow) {
                android.view.View.VISIBLE
            } else {
                android.view.View.GONE
            }
            // Notify caller about the final visibility decision
            onVisibilityChanged?.invoke(shouldShow)

            // Update UI with sku details
            if (skuInfo != null) {
                nameProduction = context.getString(
                    skuInfo.getProductType()?.displayName ?: 0
                )
                val skuType = skuInfo.getProductType()
                // isLifeTime is false when the resolver returns null.
                isLifeTime = skuType == SkuProductType.LIFE_TIME
                price = skuInfo.sku.productDetails.getFormattedPrice()
            }

            // Only handle click when there's a promoted product
            if (!isPurchased && skuInfo != null) {
                // Each emission registers a new click listener, so a tap opens the SKU from the
                // latest state.
                skuInfo.sku?.let { sku ->
                    cardview.setOnSingleClickListener {
                        RxBus.post(BuyProduct(sku, screenType))
                    }
                }
            }
        }
    }

    // Setup privacy policy clicks
    tvPrivacyPolicy.setOnRippleCompleteListener { view ->
        openPrivacyPolicy(context, view)
    }

    tvTermOfService.setOnRippleCompleteListener { view ->
        openTermsAndConditions(context, view)
    }
}

private fun openPrivacyPolicy(context: Context?, view: RippleView) {
    openUrl(context!!, PRIVACY_POLICY, "Open Privacy Policy")
}

private fun openTermsAndConditions(context: Context?, view: RippleView) {
    openUrl(context!!, TERM_AND_CONDITIONS, "Open Term And Conditions")
}
