package unnamed

import co.solvaza.library.objects.SkuInfo

/**
 * What the premium banner shows: the promoted product, if any, whether the user already owns a
 * premium product, and whether the banner may show at all.
 */
data class BannerState(
    val skuInfo: SkuInfo?,
    val isPurchased: Boolean,
    val isAvailable: Boolean,
)
