/*
 * Shows purchasable products as rows of a direct-store onboarding list and styles each row by
 * whether it is selected and whether it is an initial plan. The base adapter creates holders
 * through onCreateViewHolder and calls onBindView for each row. onBindView picks the text to show
 * as the price: a purchase status label if the product has been bought, otherwise its formatted
 * price. It then hands everything to handleItemView, which sets the colours, drawables and text.
 * Only one index is held as the selection, and setSelected replaces it and redraws every row. A
 * tap on a row goes to onItemClick unless the row is free.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v1

import co.solvaza.library.views.BaseApplication
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemDsStoreV1Binding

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
import ai.metaverse.epsonprinter.extension.gradientVerticalColor
import ai.metaverse.epsonprinter.utils.parseDuration
import ai.metaverse.epsonprinter.extension.getProductType

class DSOnBoardingV1Adapter :
    BaseDirectStoreAdapter<DSOnBoardingV1Adapter.StoreHolder>(
        items = mutableListOf()
    ) {
    inner class StoreHolder(val binding: ItemDsStoreV1Binding) :
        BaseRecycleViewHolder(binding.root)

    /**
     * -1 matches no adapter position, so no row is selected until setSelected is called.
     */
    private var selectPosition = -1

    fun setSelected(selectPosition: Int) {
        this.selectPosition = selectPosition
        // Only the new index is kept, so a full refresh is how the previously selected row gets
        // redrawn as unselected.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(view: View): StoreHolder {
        return StoreHolder(
            ItemDsStoreV1Binding.inflate(
                LayoutInflater.from(view.context),
                view as ViewGroup,
                false
            )
        )
    }

    @SuppressLint("StringFormatInvalid")
    override fun onBindView(
        holder: StoreHolder,
        position: Int,
        item: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isInitPlan: Boolean,
        initPrice: String?,
        isInitPlanFree: Boolean,
        isTrial: Boolean,
        isFree: Boolean,
        isSpecialOffer: Boolean
    ) {
        var displayedPrice = getPurchaseState(item.sku)
        // A purchase label takes precedence over the price. For example, a subscription whose
        // first purchase is auto-renewing shows the "subscribed" string instead of its price.
        displayedPrice = displayedPrice ?: item.sku.productDetails.getFormattedPrice()

        val isSelected = position == selectPosition
        handleItemView(
            holder,
            displayedPrice,
            description,
            isSelected,
            true,
            isInitPlan,
            item.getProductType()?.displayName ?: 0,
            position,
            item.getProductType()?.unitPrice ?: 0
        )

        holder.itemView.setOnClickListener {
            // Free rows swallow taps, so onItemClick never receives them.
            if (isFree) return@setOnClickListener

            onItemClick?.invoke(
                position,
                item,
            )
        }
    }

    private fun getPurchaseState(skuDetails: AugmentedSkuDetails): String? {
        // Only the first purchase is checked; with no purchases the result is null and the caller
        // falls back to the formatted price.
        return skuDetails.purchases?.elementAtOrNull(0)?.run {
            // "inapp" products are one-time purchases and are labelled as purchased; anything else
            // is treated as a subscription and labelled by whether it auto-renews.
            if (skuDetails.productDetails.productType == "inapp")
                BaseApplication.instance.getString(R.string.purchased)
            else {
                if (this.isAutoRenewing)
                    BaseApplication.instance.getString(R.string.subscribed)
                else
                    BaseApplication.instance.getString(R.string.cancelled)
            }
        }
    }

    override val layoutResourceId: Int get() = R.layout.item_ds_store_v1

    private fun handleItemView(
        holder: StoreHolder,
        price: String,
        description: String,
        isSelected: Boolean,
        isGradientRadioButton: Boolean,
        isPromote: Boolean = false,
        @StringRes resNameId: Int,
        index: Int,
        @StringRes resUnitId: Int,
    ) {
        val context = holder.binding.root.context
        // text color select-unselect
        val textColor = if (isPromote) {
            // A null colour means the text gets the vertical gradient instead of a solid colour,
            // which happens only for a selected row that is not promoted.
            val color = if (isSelected) {
                R.color.gnt_white
            } else {
                R.color.color_1B1C1F
            }
            color
        } else {
            if (isSelected) {
                null
            } else {
                R.color.color_1B1C1F
            }
        }

        // price
        val tvPrice = holder.binding.tvPrice
        // Rows are recycled, so a gradient shader left over from an earlier bind must be cleared
        // before a solid colour can show.
        tvPrice.paint.shader = null
        tvPrice.text = price
        textColor?.let {
            tvPrice.setTextColor(ContextCompat.getColor(context, it))
        } ?: tvPrice.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)

        // radio button
        val radioRes = if (isPromote) {
            if (isSelected) {
                R.drawable.ic_radio_button_promote_selected
            } else {
                R.drawable.ic_radio_store_button_normal
            }
        } else {
            if (isSelected) {
                R.drawable.ic_radio_button_store_normal_selected
            } else {
                R.drawable.ic_radio_store_button_normal
            }
        }
        holder.binding.radioBtn.setImageResource(radioRes)

        // name
        val tvName = holder.binding.tvName
        tvName.paint.shader = null
        tvName.text = context.getString(resNameId)
        textColor?.let {
            tvName.setTextColor(ContextCompat.getColor(context, it))
        } ?: tvName.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)


        // descr
        val tvDescr = holder.binding.tvDescr
        tvDescr.paint.shader = null
        // descr_trial is filled with the parsed duration, the price text and the lowercased unit
        // name. When a purchase exists, the status label takes the price's place in this text.
        val descFormatted = context.resources.getString(R.string.descr_trial).format(
            description.parseDuration(tvDescr.resources),
            price,
            context.getString(resUnitId).lowercase()
        )

        tvDescr.text =
            descFormatted
        // The text is still formatted for an empty description, but the view is hidden.
        tvDescr.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        textColor?.let {
            tvDescr.setTextColor(ContextCompat.getColor(context, it))
        } ?: tvDescr.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)

        // background
        holder.binding.background
            .setImageResource(
                if (isPromote) {
                    if (isSelected) {
                        R.drawable.bg_promote_selected
                    } else {
                        R.drawable.bg_promote_unselected
                    }
                } else {
                    if (isSelected) {
                        R.drawable.bg_normal_store_selected
                    } else {
                        R.drawable.bg_normal_store
                    }
                }
            )

        // tag
        val tag = holder.binding.tagPromote
        // The promote tag is shown only on promoted rows, whether or not they are selected.
        tag.visibility = if (isPromote) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
