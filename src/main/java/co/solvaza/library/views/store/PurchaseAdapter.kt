/*
 * Binds store items into rows of a caller-chosen layout and reports row taps through the base
 * adapter's onItemClick callback. PurchaseViewHolder looks up the row's views once, and onBindView
 * then fills them from a SkuInfo. A row is greyed out when the whole adapter is disabled or the
 * item already has an auto-renewing purchase. Each row's price slot shows either the formatted
 * price or the purchase state, depending on whether the item has any purchases.
 */
package co.solvaza.library.views.store

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.common.R
import co.solvaza.library.extension.findRippleView
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.showIf
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.andexert.library.RippleView

class PurchaseAdapter(
    list: MutableList<SkuInfo>,
    private val layoutId: Int,
) : BaseRecycleAdapter<SkuInfo, PurchaseAdapter.PurchaseViewHolder>(list) {
    /**
     * Taps reach onItemClick through the ripple listener that onBindView sets on each row.
     */
    init {
        handleOnItemClick = false
    }

    override fun onBindView(holder: PurchaseViewHolder, position: Int, item: SkuInfo) {
        val context = holder.itemView.context
        holder.icon?.setBackgroundResource(item.icon)
        holder.skuTextView?.text = item.displayName
        holder.descriptionTextView?.text = item.moreDescription
        // Only the last row shows the end marker: with 3 items, only position 2 matches 2 + 1 ==
        // 3.
        holder.endSkuView?.showIf(listItem.size == position + 1)

        val resources = holder.itemView.context.resources
        // When purchases is null this is null, and the == true check below treats it as not
        // bought.
        val hasBought = item.sku.purchases?.any { it.isAutoRenewing }

        if (hasBought == true || isDisabled) {
            holder.skuTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.gray_dark))
            holder.descriptionTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.gray_dark))
            holder.priceTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.gray_dark))
            holder.priceTextView?.setBackgroundResource(co.solvaza.library.common.R.color.transparent)
            holder.rippleView.setOnRippleCompleteListener(null)
        } else {
            holder.skuTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.main_color_white))
            holder.descriptionTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.main_color_white))
            holder.priceTextView?.setTextColor(context.getColorCompat(co.solvaza.library.common.R.color.red))
            holder.priceTextView?.setBackgroundResource(co.solvaza.library.common.R.drawable.price_background)
        }

        holder.rippleView.setOnRippleCompleteListener { onItemClick?.invoke(position, item) }

        // A null or empty purchase list shows the price; otherwise the purchase state name
        // appears, or an empty string when the state is null.
        if (item.sku.purchases.isNullOrEmpty()) {
            holder.priceTextView?.text = item.formattedPrice
        } else {
            holder.priceTextView?.text =
                item.sku.purchaseState?.name ?: ""
        }
    }

    override fun onCreateViewHolder(view: View): PurchaseViewHolder {
        return PurchaseViewHolder(view)
    }

    /**
     * Comes from the constructor, so the same adapter can inflate different row layouts.
     */
    override val layoutResourceId: Int
        get() = layoutId

    /**
     * Apart from rippleView, every view is used through safe calls in onBindView, so a row layout
     * can leave any of these ids out.
     */
    class PurchaseViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val rippleView: RippleView = view.findRippleView()
        val icon = view.findViewById<AppCompatImageView>(co.solvaza.library.common.R.id.skuIcon)
        val skuTextView = view.findViewById<AppCompatTextView>(co.solvaza.library.common.R.id.skuTextView)
        val priceTextView = view.findViewById<AppCompatTextView>(co.solvaza.library.common.R.id.priceTextView)
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.descriptionTextView)
        val endSkuView = view.findViewById<View>(co.solvaza.library.common.R.id.endSkuView)
    }
}
