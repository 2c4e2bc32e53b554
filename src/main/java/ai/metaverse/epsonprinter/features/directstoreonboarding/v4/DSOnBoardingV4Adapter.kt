/*
 * Shows store products (SkuInfo) as rows in an onboarding store list and sends row taps back to
 * the base adapter's onItemClick. updateList moves the first trial product to the top and sets
 * isHaveTrial. handleItemView reads that flag when choosing the colours of a promoted non-trial
 * row. For each row, onBindView works out the price text (or a purchase-state label) and the name
 * and unit resources from the product type. handleItemView then shows either the trial or the
 * normal layout and picks description strings by looking for substrings in the product id.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v4

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV4Binding
import ai.metaverse.epsonprinter.extension.SkuProductType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.android.billingclient.api.BillingClient
import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.utils.parseDuration
import ai.metaverse.epsonprinter.extension.getProductType
import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class DSOnBoardingV4Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV4Adapter.StoreHolder>(items = mutableListOf()) {
    /**
     * Only updateList writes this, and only ever to true, so once a list with a trial is loaded,
     * later lists without one still count as having a trial.
     */
    var isHaveTrial = false

    inner class StoreHolder(val binding: ItemDsStoreV4Binding) : BaseRecycleViewHolder(binding.root)

    /**
     * Only the first purchase is checked. One-time (INAPP) products read as purchased, and other
     * types read as subscribed or cancelled by auto-renewal. Returns null when purchases is null
     * or empty, so onBindView falls back to the formatted price.
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        return augmentedSkuDetails.purchases?.getOrNull(0)?.let {
            when (augmentedSkuDetails.productDetails.productType) {
                BillingClient.ProductType.INAPP -> BaseApplication.instance.getString(R.string.purchased)
                else -> {
                    if (it.isAutoRenewing) {
                        BaseApplication.instance.getString(R.string.subscribed)
                    } else {
                        BaseApplication.instance.getString(R.string.cancelled)
                    }
                }
            }
        }
    }

    /**
     * Exactly one of contentTrialProduct and contentNormalProduct ends up visible, chosen by
     * isTrial.
     */
    private fun handleItemView(
        holder: StoreHolder,
        price: String?,
        description: String?,
        isTrial: Boolean,
        showContent: Boolean,
        isPromote: Boolean = false,
        @StringRes nameRes: Int,
        position: Int,
        @StringRes unitPriceRes: Int,
        trialPrice: String?,
        isLifetime: Boolean,
        productId: String,
        info: SkuInfo
    ) {
        with(holder.binding) {
            val context = root.context

            contentNormalProduct.isVisible = !isTrial
            tvName.setText(nameRes)
            // The text set here is replaced or hidden by the trialPrice block further down, so the
            // description argument only affects the row until that block runs.
            tvDescr.isVisible = !description.isNullOrEmpty() || isLifetime
            tvDescr.text = description
            tvPrice.text = price



            contentTrialProduct.isVisible = isTrial
            if (isTrial) {
                // Branches are checked in order and the first substring match wins. The halfyear
                // and lifetime branches leave titleTrial unchanged, and when no branch matches,
                // res stays 0 and desTrial2 is not touched.
                var res = 0
                when {
                    info.sku.productDetails.productId.contains("monthly") -> {
                        titleTrial.setText(context.getString(R.string.monthly_trial))
                        res = R.string.string_des_month
                    }

                    info.sku.productDetails.productId.contains("yearly") -> {
                        titleTrial.setText(context.getString(R.string.yearly_trial))
                        res = R.string.string_des_yearly
                    }

                    info.sku.productDetails.productId.contains("weekly") -> {
                        titleTrial.setText(context.getString(R.string.weekly_trial))
                        res = R.string.string_des_weekly
                    }

                    info.sku.productDetails.productId.contains("halfyear") -> {
                        res = R.string.string_des_halfyear
                    }

                    info.sku.productDetails.productId.contains("lifetime") -> {
                        res = R.string.string_des_lifetime
                    }
                }

                if (res != 0) {
                    desTrial2.setText(context.getString(res))
                }
                // The template is filled with the trial duration parsed from trialPrice, then the
                // full price, then the plan's unit string.
                desTrial.text = String.format(
                    root.context.resources.getString(R.string.ds_ob_v4_descr_trial),
                    trialPrice?.parseDuration(contentTrialProduct.resources, "", true),
                    price,
                    root.context.getString(unitPriceRes)
                )
                desTrial.isVisible = true

                priceTrial.text = price
            }

            tagPromote.isVisible = isPromote
            // Theme
            if (!isTrial) {
                // The highlighted white-text style applies only to a promoted row when the list
                // holds no trial product; otherwise the plain dark-text style is used.
                if (isPromote && !isHaveTrial) {
                    contentNormalProduct.setBackgroundResource(R.drawable.bg_item_trial_ds_v3_selector)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.gnt_white))
                    tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gnt_white))
                    tvDescr.setTextColor(ContextCompat.getColor(context, R.color.gnt_white))
                } else {
                    contentNormalProduct.setBackgroundResource(R.drawable.bg_item_none_trial_ds_v3_selector)
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.color_1C1C1E))
                    tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_1C1C1E))
                    tvDescr.setTextColor(ContextCompat.getColor(context, R.color.color_636366))
                }

            }

            // With a trial price, only weekly, monthly and yearly ids get the trial template; for
            // example, an id containing "yearly" uses ds_at_launch_descr_trial_year filled with
            // the parsed duration, while a "halfyear" id hides the description. Without a trial
            // price, the plan's fixed description string is used, or the view is hidden when no
            // keyword matches.
            if (trialPrice != null) {
                holder.binding.tvDescr.isVisible = true
                val resRichDescr = when {
                    productId.contains("weekly") ->
                        R.string.ds_at_launch_descr_trial_week

                    productId.contains("monthly") ->
                        R.string.ds_at_launch_descr_trial_month

                    productId.contains("yearly") ->
                        R.string.ds_at_launch_descr_trial_year

                    else -> 0
                }
                if (resRichDescr != 0) {
                    holder.binding.tvDescr.text = String.format(
                        holder.binding.tvDescr.resources.getString(resRichDescr),
                        trialPrice.parseDuration(holder.binding.tvDescr.resources, "", true)
                    )
                } else {
                    holder.binding.tvDescr.isGone = true
                }
            } else {
                holder.binding.tvDescr.isVisible = true
                when {
                    productId.contains("monthly") ->
                        tvDescr.setText(R.string.string_des_month)


                    productId.contains("yearly") ->
                        tvDescr.setText(R.string.string_des_yearly)


                    productId.contains("lifetime") ->
                        tvDescr.setText(R.string.string_des_lifetime)


                    productId.contains("weekly") ->
                        tvDescr.setText(R.string.string_des_weekly)

                    productId.contains("halfyear") ->
                        tvDescr.setText(R.string.string_des_halfyear)

                    else -> holder.binding.tvDescr.isGone = true
                }
            }

            // Both containers pass the position captured at bind time and look the item up in
            // listItem, so the listener reports whichever item sits at that index when tapped.
            contentNormalProduct.setOnSingleClickListener {
                onItemClick?.invoke(position, listItem[position])
            }

            contentTrialProduct.setOnSingleClickListener {
                onItemClick?.invoke(position, listItem[position])
            }
        }
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isPromote: Boolean,
        trialPrice: String?,
        showTrialTag: Boolean,
        showStoreName: Boolean,
        isClickDisabled: Boolean,
        showSubtitle: Boolean
    ) {
        // A purchased product shows its purchase state in the price slot instead of a price.
        val purchaseState = getPurchaseState(item.sku)
        handleItemView(
            holder = holder,
            price = purchaseState ?: item.sku.productDetails.getFormattedPrice(),
            description = description,
            showContent = true,
            isTrial = item.isTrial,
            nameRes = item.getProductType()?.displayName ?: 0,
            isPromote = isPromote,
            position = position,
            unitPriceRes = item.getProductType()?.unitPrice ?: 0,
            trialPrice = trialPrice,
            isLifetime = item.getProductType() == SkuProductType.LIFE_TIME,
            productId = item.sku.productDetails.productId,
            info = item
        )

        // This row-level listener honours isClickDisabled; the listeners set on the two content
        // containers in handleItemView call onItemClick without checking it.
        holder.itemView.setOnClickListener {
            if (!isClickDisabled) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * The passed view is cast to ViewGroup and used as the parent for layout params, without
     * attaching, so it must be a ViewGroup.
     */
    override fun onCreateViewHolder(view: View): StoreHolder {
        val binding =
            ItemDsStoreV4Binding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    override val layoutResourceId: Int
        get() = R.layout.item_ds_store_v1

    /**
     * Works on a copy, so the caller's list is not reordered. Only the first trial item moves; for
     * example, [A, B(trial), C(trial)] becomes [B, A, C] and isHaveTrial becomes true.
     */
    override fun updateList(newList: List<SkuInfo>) {
        val trialSku = newList.toMutableList()
        trialSku.firstOrNull { it.isTrial }
            ?.also {
                trialSku.remove(it)
                trialSku.add(0, it)
                isHaveTrial = true
            }

        super.updateList(trialSku)
    }


}
