/*
 * Shows direct-store product rows in a RecyclerView adapter built on BaseDirectStoreAdapter, which
 * passes each row's pricing data to onBindView. onBindView chooses the price text, then
 * handleItemView styles the price, name, description, radio icon, background and promote tag. The
 * styling depends on two flags: whether the row is the primary SKU and whether it is selected. The
 * selected row is kept in selectPosition and changes only through setSelected. Row clicks go to
 * onItemClick unless isDoNotHavePurchase is true.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v2

import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV2Binding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.extension.getProductType
import ai.metaverse.epsonprinter.extension.gradientVerticalColor
import ai.metaverse.epsonprinter.utils.parseDuration

class DSOnBoardingV2Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV2Adapter.StoreHolder>(
        items = mutableListOf(),
    ) {
    /**
     * -1 means no row is selected, since no adapter position equals -1.
     */
    private var selectPosition = -1

    override val layoutResourceId: Int get() = R.layout.item_ds_store_v1

    /**
     * Only the first purchase is checked. An "inapp" product gives purchased, and any other type
     * gives subscribed or cancelled depending on isAutoRenewing. A null or empty purchase list
     * gives null.
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        augmentedSkuDetails.purchases?.getOrNull(0)?.let { toMatch ->
            return if (augmentedSkuDetails.productDetails.productType == "inapp") {
                BaseApplication.instance.getString(R.string.purchased)
            } else {
                if (toMatch.isAutoRenewing) {
                    BaseApplication.instance.getString(R.string.subscribed)
                } else {
                    BaseApplication.instance.getString(R.string.cancelled)
                }
            }
        }
        return null
    }

    /**
     * The holder keeps its binding so handleItemView can reach the row's views directly.
     */
    inner class StoreHolder(
        val binding: ItemDsStoreV2Binding,
    ) : BaseRecycleViewHolder(binding.root)

    override fun onCreateViewHolder(view: View): StoreHolder {
        /**
         * The passed view is the inflation parent and must be a ViewGroup, or the cast throws.
         * Passing false leaves attaching the row to the RecyclerView.
         */
        val binding = ItemDsStoreV2Binding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
        return StoreHolder(binding)
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isDefaultType: Boolean,
        billingPeriod: String?,
        showFreeTrial: Boolean,
        showPrice: Boolean,
        isDoNotHavePurchase: Boolean,
        isUserHadTrialBefore: Boolean,
    ) {
        // An owned product shows its state label in the price slot. For example, a subscription
        // with an auto-renewing purchase shows subscribed instead of its formatted price.
        val brand = getPurchaseState(item.sku) ?: item.sku.productDetails.getFormattedPrice()

        val isSelected = position == selectPosition
        handleItemView(
            holder = holder,
            price = brand,
            displayDescription = description,
            isSelected = isSelected,
            isActive = true,
            isPrimarySku = isDefaultType,
            nameResource = item.getProductType()?.displayName ?: 0,
            rawName = position,
            unitPriceResource = item.getProductType()?.unitPrice ?: 0,
        )

        // The listener is set again on each bind, so it captures this bind's position and item.
        holder.itemView.setOnClickListener {
            if (!isDoNotHavePurchase) {
                onItemClick?.invoke(position, item)
            }
        }
    }

    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        displayDescription: String?,
        isSelected: Boolean,
        isActive: Boolean,
        isPrimarySku: Boolean = false,
        @StringRes nameResource: Int,
        rawName: Int,
        @StringRes unitPriceResource: Int,
    ) {
        val context = holder.binding.root.context
        // A null color means the text is drawn with the gradient instead
        val activeTextColor =
            when {
                isPrimarySku -> {
                    if (isSelected) R.color.gnt_white else R.color.color_1B1C1F
                }

                isSelected -> {
                    null
                }

                else -> {
                    R.color.color_1B1C1F
                }
            }

        holder.binding.tvPrice.apply {
            // Recycled rows may still carry a gradient shader from an earlier bind. That shader
            // would cover the plain color set below, so it is cleared first.
            this.paint.shader = null
            this.text = price
            activeTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            } ?: run {
                gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)
            }
        }
        holder.binding.radioBtn.setImageResource(
            if (isPrimarySku) {
                if (isSelected) R.drawable.ic_radio_button_promote_selected_v2 else R.drawable.ic_radio_store_button_normal
            } else {
                if (isSelected) R.drawable.ic_radio_button_store_normal_selected else R.drawable.ic_radio_store_button_normal
            },
        )
        holder.binding.tvName.apply {
            this.paint.shader = null
            text = context.getString(nameResource)
            activeTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            } ?: run {
                gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)
            }
        }
        holder.binding.tvDescr.apply {
            this.paint.shader = null
            // The trial template is filled with the duration parsed from the description, the
            // shown price text and the lowercased unit label.
            this.text =
                String.format(
                    context.resources.getString(R.string.descr_trial),
                    displayDescription.orEmpty().parseDuration(resources),
                    price,
                    context.getString(unitPriceResource).lowercase(),
                )

            // The text is set even when the description is null or empty, but the view is then
            // hidden.
            isVisible = !displayDescription.isNullOrEmpty()
            activeTextColor?.let {
                setTextColor(ContextCompat.getColor(context, it))
            } ?: run {
                gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)
            }
        }

        holder.binding.background.setImageResource(
            if (isPrimarySku) {
                if (isSelected) R.drawable.bg_promote_selected_v2 else R.drawable.bg_promote_unselected_v2
            } else {
                if (isSelected) R.drawable.bg_normal_store_selected else R.drawable.bg_normal_store
            },
        )

        // The promote tag appears only on the primary SKU row.
        holder.binding.tagPromote.isVisible = isPrimarySku
    }

    /**
     * Every row is rebound, so the previously selected row loses its selected styling. The
     * position is not checked; a value matching no row leaves every row unselected.
     */
    fun setSelected(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }
}
