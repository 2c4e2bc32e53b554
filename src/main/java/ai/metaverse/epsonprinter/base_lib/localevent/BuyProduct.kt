/*
 * Carries a non-null AugmentedSkuDetails product together with a non-null ScreenType.
 */
package ai.metaverse.epsonprinter.base_lib.localevent

import co.solvaza.library.objects.AugmentedSkuDetails

data class BuyProduct(
    val product: AugmentedSkuDetails,
    val screenType: ScreenType,
)
