/*
 * Bundles a mini-store SKU with its purchased state and an extra condition.
 */
package ai.metaverse.epsonprinter.extension

import co.solvaza.library.objects.SkuInfo

data class DataForMiniStore(
    val skuInfo: SkuInfo?,
    val isPurchased: Boolean,
    val extendedCondition: Boolean
)
