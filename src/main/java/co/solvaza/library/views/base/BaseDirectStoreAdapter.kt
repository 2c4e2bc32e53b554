/*
 * Base adapter for a list of SkuInfo items. It unpacks each item into ready-made display values
 * and hands them to a subclass's wider onBindView, so subclasses only lay out the values.
 */
package co.solvaza.library.views.base

import co.solvaza.library.objects.SkuInfo
import java.io.IOException

abstract class BaseDirectStoreAdapter<R: BaseRecycleViewHolder>(
    items: MutableList<SkuInfo> = mutableListOf(),
    var isTestingMode: Boolean = false,
) : BaseRecycleAdapter<SkuInfo, R>(items) {

    var onConsumeClick: ((position: Int, item: SkuInfo) -> Unit)? = null

    @Throws(IOException::class)
    override fun onBindView(holder: R, position: Int, item: SkuInfo) {
        // The trial duration is passed only when the item is a trial and has a non-empty
        // trialPeriod, and is null otherwise. Purchased means the sku has at least one purchase or
        // is premium. The subscription flag is simply the negation of isConsumable.
        onBindView(
            holder,
            position,
            item,
            item.formattedPrice,
            item.subscriptionPeriod,
            item.displayName,
            item.moreDescription.orEmpty(),
            item.isPromoted,
            if (item.isTrial && item.trialPeriod.isNotEmpty()) item.trialPeriod else null,
            item.sku.purchases?.isNotEmpty() == true || item.sku.isPremium,
            !item.isConsumable,
            isDisabled,
            isTestingMode,
        )
    }

    @Throws(IOException::class)
    abstract fun onBindView(
        holder: R,
        position: Int,
        item: SkuInfo,
        price: String?,
        subscriptionPeriod: String?,
        displayName: String?,
        description: String,
        isPromoted: Boolean,
        trialDuration: String?,
        isPurchased: Boolean,
        isSubscriptionSkuType: Boolean,
        isDisabled: Boolean,
        isTestingMode: Boolean,
    )

}
