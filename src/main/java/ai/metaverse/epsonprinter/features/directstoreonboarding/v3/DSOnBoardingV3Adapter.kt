/*
 * Binds each direct-store onboarding SKU into a card with a normal-product view and a
 * trial-product view, showing only one depending on whether the SKU is a trial. onBindView picks
 * the text for the price slot: a purchase-status string if the SKU already has a purchase,
 * otherwise its formatted price. It passes this, with the product type's name and unit-price
 * string resources, to handleItemView. Clicks on the row and on either content view are reported
 * through onItemClick with the position and item.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v3

import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV3Binding
import ai.metaverse.epsonprinter.extension.SkuProductType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.android.billingclient.api.BillingClient
import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.extension.getProductType
import ai.metaverse.epsonprinter.utils.parseDuration
import ai.metaverse.epsonprinter.extension.gradientVerticalColor
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class DSOnBoardingV3Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV3Adapter.StoreHolder>(
        items = mutableListOf()
    ) {
    inner class StoreHolder(val binding: ItemDsStoreV3Binding) :
        BaseRecycleViewHolder(binding.root)

    override fun onCreateViewHolder(view: View): StoreHolder =
        StoreHolder(ItemDsStoreV3Binding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false))

    override val layoutResourceId: Int get() = R.layout.item_ds_store_v1

    override fun onBindView(
        holder: StoreHolder,
        i: Int,
        item: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isPromote: Boolean,
        trialPrice: String?,
        isBestValue: Boolean,
        isMostPopular: Boolean,
        hasTTL: Boolean,
        isTTLReached: Boolean
    ) {
        val purchaseState = getPurchaseState(item.sku)

        // With no purchase, the formatted price is shown; with an auto-renewing subscription, the
        // "subscribed" string replaces the price here and in the trial tail text.
        val finalPrice = purchaseState ?: item.sku.productDetails.getFormattedPrice()
        handleItemView(
            holder = holder,
            price = finalPrice,
            description = description,
            isTrial = item.isTrial,
            showBadge = true,
            isPromote = isPromote,
            displayNameRes = item.getProductType()?.displayName ?: 0,
            position = i,
            unitPriceRes = item.getProductType()?.unitPrice ?: 0,
            trialPrice = trialPrice,
            isLifetime = item.getProductType() == SkuProductType.LIFE_TIME
        )

        // The whole-row click is suppressed whenever hasTTL is true; the content-view listeners
        // set in handleItemView do not check hasTTL.
        holder.itemView.setOnClickListener {
            if (!hasTTL) {
                onItemClick?.invoke(i, item)
            }
        }
    }

    /**
     * Only the first purchase is examined, and it returns null when there is none. In-app products
     * map to "purchased"; other types map to "subscribed" if auto-renewing, otherwise "cancelled".
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        return augmentedSkuDetails.purchases?.getOrNull(0)?.let { p ->
            return if (augmentedSkuDetails.productDetails.productType == BillingClient.ProductType.INAPP) {
                BaseApplication.instance.getString(R.string.purchased)
            } else {
                if (p.isAutoRenewing) {
                    BaseApplication.instance.getString(R.string.subscribed)
                } else {
                    BaseApplication.instance.getString(R.string.cancelled)
                }
            }
        }
    }

    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        description: String?,
        isTrial: Boolean,
        showBadge: Boolean,
        isPromote: Boolean = false,
        @StringRes displayNameRes: Int,
        position: Int,
        @StringRes unitPriceRes: Int,
        trialPrice: String?,
        isLifetime: Boolean
    ) {
        with(holder.binding) {
            contentNormalProduct.isVisible = !isTrial
            tvName.setText(displayNameRes)
            // Lifetime products always show the description line, with the one-time-payment text
            // replacing any given description.
            tvDescr.isVisible = !description.isNullOrEmpty() || isLifetime
            tvDescr.text = if (isLifetime) {
                tvDescr.context.getString(R.string.lifetime_banner_onetime_payment)
            } else {
                description
            }
            tvPrice.text = price

            tvTrialDescrHead.isVisible = isTrial
            // The head text is formatted even when hidden; a null trialPrice fills its placeholder
            // with an empty string instead of a parsed duration.
            tvTrialDescrHead.text = tvTrialDescrHead.context.resources.getString(
                R.string.descr_trial_ds_ob_v3_head
            ).format(
                trialPrice?.parseDuration(tvTrialDescrHead.context.resources, "-", false) ?: ""
            )
            tvTrialDescrHead.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)

            contentTrialProduct.isVisible = isTrial

            tvTrialDescrTail.isVisible = isTrial
            // The tail combines the price-slot text with the lowercased unit-price string, so a
            // purchased SKU shows its status where the price would go.
            tvTrialDescrTail.text = tvTrialDescrTail.context.resources.getString(
                R.string.descr_trial_ds_ob_v3_tail
            ).format(
                price,
                tvTrialDescrTail.context.getString(unitPriceRes).lowercase()
            )

            tagPromote.isVisible = isPromote
            // These listeners read listItem[position] rather than the bound item, so they rely on
            // the list still matching the position captured at bind time.
            contentNormalProduct.setOnSingleClickListener {
                onItemClick?.invoke(position, listItem[position])
            }

            contentTrialProduct.setOnSingleClickListener {
                onItemClick?.invoke(position, listItem[position])
            }
        }
    }

}
