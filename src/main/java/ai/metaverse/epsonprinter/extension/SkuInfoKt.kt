/*
 * Maps a SKU's product ID to a subscription type by substring match, returning null when no period
 * word appears.
 */
package ai.metaverse.epsonprinter.extension

import co.solvaza.library.objects.SkuInfo

fun SkuInfo.getProductType(): SkuProductType? {
    val sku = this.sku.productDetails.productId
    val result = when {
        // Trial IDs are checked first, and a trial ID containing "halfyear" still maps to plain
        // HALF_YEAR.
        sku.contains("trial") -> {
            when {
                sku.contains("lifetime") -> SkuProductType.LIFE_TIME_TRIAL
                sku.contains("halfyear") -> SkuProductType.HALF_YEAR
                sku.contains("year") -> SkuProductType.YEARLY_TRIAL
                sku.contains("month") -> SkuProductType.MONTHLY_TRIAL
                sku.contains("week") -> SkuProductType.WEEKLY_TRIAL
                else -> null
            }
        }
        sku.contains("lifetime") -> SkuProductType.LIFE_TIME
        // "halfyear" is checked before "year" because it contains "year"; for example,
        // "x_halfyear" would otherwise become YEARLY.
        sku.contains("halfyear") -> SkuProductType.HALF_YEAR
        sku.contains("year") -> SkuProductType.YEARLY
        sku.contains("month") -> SkuProductType.MONTHLY
        sku.contains("week") -> SkuProductType.WEEKLY
        else -> null
    }
    return result
}
