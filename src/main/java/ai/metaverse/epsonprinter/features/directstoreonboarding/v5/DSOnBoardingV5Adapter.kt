/*
 * Shows store packages as list rows, each drawn in one of three styles: free trial, promoted or
 * normal. updateList sorts the packages by price and moves the trial package, or else the promoted
 * one, to the end. It also records in isHaveTrial whether a trial exists. onBindView then hides
 * every layout and fills exactly one. A package that already has a purchase shows its status text
 * in place of its price.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v5

import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV5Binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

import com.android.billingclient.api.BillingClient

import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.utils.parseDuration
import ai.metaverse.epsonprinter.extension.getProductType

class DSOnBoardingV5Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV5Adapter.StoreHolder>(items = mutableListOf()) {

    /**
     * Set by updateList once a list holding a trial package arrives, and never cleared there;
     * while it is true, onBindView draws promoted packages in the normal style.
     */
    var isHaveTrial = false

    override val layoutResourceId: Int get() = R.layout.item_ds_store_v5

    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding =
            ItemDsStoreV5Binding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    private fun bindCommonPackageUI(
        skuInfo: SkuInfo,
        layout: View,
        name: TextView,
        descrition: TextView,
        price: TextView
    ) {
        layout.setViewVisible(true)
        val typeInfor = skuInfo.getProductType()
        name.setText(typeInfor?.displayName ?: 0)
        descrition.setText(skuInfo.getPackageDescription())
        val purchaseState = skuInfo.sku.getPurchaseState()
        price.text = purchaseState ?: skuInfo.sku.productDetails.getFormattedPrice()
    }

    private fun SkuInfo.getPackageDescription() :Int{
        // The checks run in order, and the first substring found in the product id wins; an id
        // that matches none of them gets the lifetime description.
        val groupID = when {
            sku.productDetails.productId.contains("yearly") -> {
                R.string.string_des_yearly
            }
            sku.productDetails.productId.contains("halfyear") -> {
                R.string.string_des_halfyear
            }
            sku.productDetails.productId.contains("monthly") -> {
                R.string.string_des_month
            }
            sku.productDetails.productId.contains("weekly") -> {
                R.string.string_des_weekly
            }
            else -> {
                R.string.string_des_lifetime
            }
        }
        return groupID
    }

    private fun AugmentedSkuDetails.getPurchaseState() : String? {
        // Only the first purchase counts; with no purchases the result is null, and callers fall
        // back to the formatted price.
        val item = this.purchases?.getOrNull(0)
        return item?.let {
            when {
                // One-time products read as purchased whatever their renewal flag; subscriptions
                // read as subscribed while auto-renewing and as cancelled otherwise.
                this.productDetails.productType == BillingClient.ProductType.INAPP -> {
                    BaseApplication.instance.getString(R.string.purchased)
                }
                it.isAutoRenewing -> {
                    BaseApplication.instance.getString(R.string.subscribed)
                }
                else -> {
                    BaseApplication.instance.getString(R.string.cancelled)
                }
            }
        }
    }


    private fun handleFreeTrialUI(binding: ItemDsStoreV5Binding, item: SkuInfo, priceInt: String?) {
        binding.layoutFreeTrial.setViewVisible(true)
        binding.tvFreeTrialDes.setText(item.getPackageDescription())
        val stringAppend = binding.root.context.getString(R.string.descr_trial_ds_ob_v3_head)
        // The trial period string is turned into readable duration text and placed into the
        // localized trial heading format.
        val trialStr = priceInt?.let {
            it.parseDuration(binding.root.context.resources, "", true
            )
        }
        val unitHeadStr = String.format(stringAppend, trialStr)

        val subcriptionTime = item.sku.getPurchaseState() ?: item.sku.productDetails.getFormattedPrice()

        val unitPriceStr = binding.root.context.getString(item.getProductType()?.unitPrice ?: 0)

        binding.tvFreeTriaDuration.text = "$unitHeadStr "
        // Example: price text "$4.99" and unit text "week" give "$4.99/ week".
        binding.tvFreeTriaPrice.text = "$subcriptionTime/ $unitPriceStr"

    }

    private fun resetUIState(binding: ItemDsStoreV5Binding) {
        // Rows are recycled, so every bind first hides all three layouts; otherwise a reused row
        // could show two styles at once.
        binding.layoutNormal.setViewVisible(false)
        binding.layoutPromote.setViewVisible(false)
        binding.layoutFreeTrial.setViewVisible(false)
    }

    override fun updateList(newList: List<SkuInfo>) {

        // Sorted by price, lowest first, before the special package is pulled out.
        val orderedList = newList.sortedWith(ProductIdComparator())

        val mutaleList = orderedList.toMutableList()

        // The trial package, or else the promoted one, is moved to the end of the list
        val trialPackage = mutaleList.firstOrNull { it.isTrial }

        // Example: prices 1, 3 and 2, where the 1 is promoted and there is no trial, give the
        // order 2, 3, 1. When a trial exists, the promoted package keeps its sorted place.
        if (trialPackage == null) {
            val promoPackage = mutaleList.firstOrNull { it.isPromoted }
            promoPackage?.let {
                mutaleList.remove(it)
                mutaleList.add(it)
            }
        } else {
            mutaleList.remove(trialPackage)
            mutaleList.add(trialPackage)
            this.isHaveTrial = true
        }

        super.updateList(mutaleList)
    }

    override fun onBindView(
        holder: StoreHolder, position: Int, item: SkuInfo, price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isPromote: Boolean,
        trialTime: String?,
        isHavePromoted: Boolean,
        isCopy: Boolean,
        isDecrease: Boolean,
        isSimple: Boolean
    ) {
        val binding = holder.binding
        resetUIState(binding)

        when {
            // Trial wins over promotion, and promotion applies only when updateList found no
            // trial.
            item.isTrial -> {
                handleFreeTrialUI(binding, item, trialTime)
            }
            !this.isHaveTrial && isPromote -> {
                handlePromotedUI(binding, item)
            }
            else -> {
                handleNormalUI(binding, item)
            }
        }

        holder.itemView.setOnClickListener {

            // While isDecrease is true, taps do nothing; otherwise the position and item captured
            // at bind time are passed on.
            if (isDecrease.not()) {
                onItemClick?.invoke(
                    position,
                    item
                )
            }

        }
    }

    private fun handleNormalUI(binding: ItemDsStoreV5Binding, item: SkuInfo) {
        // Normal and promoted rows share one binding routine and differ only in which layout and
        // text views they fill.
        bindCommonPackageUI(item, binding.layoutNormal, binding.tvNameNormal, binding.tvDescrNormal, binding.tvPriceNormal)
    }

    private fun handlePromotedUI(binding: ItemDsStoreV5Binding, item: SkuInfo) {
        bindCommonPackageUI(item, binding.layoutPromote, binding.tvNamePromote, binding.tvDescrPromote, binding.tvPricePromote)
    }


    inner class StoreHolder(val binding: ItemDsStoreV5Binding) : BaseRecycleViewHolder(
        binding.root
    )
}
