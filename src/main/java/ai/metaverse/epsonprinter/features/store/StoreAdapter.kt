/*
 * Shows a list of purchasable store products as RecyclerView rows. For each row, onBindView gets
 * the formatted price, a name resource and a purchase label from the SkuInfo, then passes them to
 * handleItemView. handleItemView sets the text, colors, description, background and promote tag.
 * The selected row is kept in selectPosition, which setSelected updates before redrawing every
 * row. A click sends the row's position and SkuInfo to onItemClick unless the row's action is
 * disabled.
 */
package ai.metaverse.epsonprinter.features.store

import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemStoreBinding
import ai.metaverse.epsonprinter.utils.parseDuration
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import co.solvaza.library.objects.AugmentedSkuDetails
import ai.metaverse.epsonprinter.extension.getProductType

class StoreAdapter :
    BaseDirectStoreAdapter<StoreAdapter.StoreHolder>(mutableListOf()) {

    /**
     * -1 matches no position, so until setSelected is called every description uses the unselected
     * color.
     */
    private var selectPosition: Int = -1

    /**
     * Returns a label that replaces the price, checking only the first purchase. A one-time
     * "inapp" product with any purchase, or a subscription whose first purchase auto-renews, gives
     * the subscribed string. No purchase, or a non-renewing subscription, gives null, so the price
     * is shown.
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        val purchase =
            augmentedSkuDetails.purchases?.getOrNull(0)
        return when {
            purchase == null -> null
            augmentedSkuDetails.productDetails.productType == "inapp" -> BaseApplication.instance
                .getString(R.string.subscribed)
            purchase.isAutoRenewing -> BaseApplication.instance.getString(R.string.subscribed)
            else -> null
        }
    }

    inner class StoreHolder(val binding: ItemStoreBinding) : BaseRecycleViewHolder(binding.root)

    override val layoutResourceId: Int get() = R.layout.item_ds_store_v1

    override fun onCreateViewHolder(view: View): StoreHolder {
        // The view passed in is cast to ViewGroup to act as the layout parent, so a non-ViewGroup
        // throws ClassCastException. With attachToParent set to false, the RecyclerView attaches
        // the row itself.
        val binding = ItemStoreBinding.inflate(
            LayoutInflater.from(view.context), view as ViewGroup, false
        )
        return StoreHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        subscriptionPeriod: String,
        isPurchased: Boolean,
        isFeatured: Boolean,
        isPromote: Boolean = false,
        @StringRes nameRes: Int,
        position: Int,
        unitPrice: Int,
        purchaseState: String?,
        trialDuration: String?,
        isSelected: Boolean,
        skuId: String
    ) {
        val context = holder.binding.root.context
        // Purchased rows and plain rows both get dark text; only an unpurchased promoted row gets
        // white text.
        val textColorRes: Int = when {
            isPurchased -> R.color.color_1B1C1F
            isPromote -> R.color.gnt_white
            else -> R.color.color_1B1C1F
        }

        val descrColorRes: Int = when {
            isSelected -> R.color.gnt_white
            else -> R.color.color_303033
        }


        holder.binding.tvPrice.apply {
            // A non-null purchase label such as subscribed takes the place of the formatted price.
            text = purchaseState ?: price
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }
        holder.binding.tvName.apply {
            // The shader is reset because a reused holder could keep one on its paint from an
            // earlier bind.
            paint.shader = null
            // 0 means no product type or display name was found; the empty string avoids calling
            // getString with an invalid id.
            text = if (nameRes != 0) context.getString(nameRes) else ""
            setTextColor(ContextCompat.getColor(context, textColorRes))
        }


        "handleItemView: trial $trialDuration - id $skuId"
        if (trialDuration != null) {
            holder.binding.tvDescr.apply {
                visibility = View.VISIBLE
                setTextColor(ContextCompat.getColor(context, descrColorRes))
                // Checks run in the order weekly, monthly, yearly, so an id containing both
                // "weekly" and "yearly" gets the weekly trial text. An id matching none of the
                // three hides the description.
                val descr = if (skuId.contains("weekly")) {
                    R.string.ds_at_launch_descr_trial_week
                } else if (skuId.contains("monthly")) {
                    R.string.ds_at_launch_descr_trial_month
                } else if (skuId.contains("yearly")) {
                    R.string.ds_at_launch_descr_trial_year
                } else {
                    0
                }

                if (descr != 0) {
                    // The trial duration, converted to readable text by parseDuration, fills the
                    // resource's format placeholder.
                    text = String.format(
                        resources.getString(descr),
                        trialDuration.parseDuration(resources, "", true)
                    )
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            holder.binding.tvDescr.apply {
                visibility = View.VISIBLE
                setTextColor(ContextCompat.getColor(context, descrColorRes))
                // Without a trial, "monthly" is checked first, and only this branch handles
                // halfyear and lifetime ids. An id such as "pro_basic" matches nothing and hides
                // the description.
                if (skuId.contains("monthly")) {
                    setText(R.string.string_des_month)
                } else if (skuId.contains("yearly")) {
                    setText(R.string.string_des_yearly)
                } else if (skuId.contains("weekly")) {
                    setText(R.string.string_des_weekly)
                } else if (skuId.contains("halfyear")) {
                    setText(R.string.string_des_halfyear)
                } else if (skuId.contains("lifetime")) {
                    setText(R.string.string_des_lifetime)
                } else {
                    visibility = View.GONE
                }
            }
        }


        holder.binding.background.setImageResource(
            when {
                // There are four backgrounds, one for each combination of the promote and
                // purchased flags.
                isPromote -> if (isPurchased) R.drawable.bg_promote_store else R.drawable.bg_promote_selected
                else -> if (isPurchased) R.drawable.bg_item_purchased_store else R.drawable.bg_normal_store
            }
        )


        holder.binding.tagPromote.apply {
            visibility = if (isPromote) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        skuInfo: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isPurchased: Boolean,
        trialDuration: String?,
        isCurrentPlan: Boolean,
        isBestValue: Boolean,
        isActionDisabled: Boolean,
        isCurrentTier: Boolean
    ) {
        // The price comes from the product details, not from the price parameter.
        val price = skuInfo.sku.productDetails.getFormattedPrice()
        val skuType = skuInfo.getProductType()
        // A null product type gives 0 for both the name resource and the unit price.
        val displayNameRes = skuType?.displayName ?: 0
        val unitPrice = skuInfo.getProductType()?.unitPrice ?: 0
        val purchaseState = getPurchaseState(skuInfo.sku)
        handleItemView(
            holder = holder,
            price = price,
            subscriptionPeriod = description,
            isPurchased = isCurrentPlan,
            isFeatured = true,
            isPromote = isPurchased,
            nameRes = displayNameRes,
            position = position,
            unitPrice = unitPrice,
            purchaseState = purchaseState,
            trialDuration = trialDuration,
            isSelected = position == selectPosition,
            skuId = skuInfo.sku.productDetails.productId
        )
        holder.itemView.setOnClickListener {
            // Disabled rows still get a listener, but a click on them does nothing.
            if(!isActionDisabled) {
                onItemClick?.invoke(position, skuInfo)
            }
        }
    }
}
