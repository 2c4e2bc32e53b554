/*
 * Orders store items by the price their product details report, lowest first; updateList sorts
 * with it before moving the trial or promoted item.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v5

import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getPrice

class ProductIdComparator : Comparator<SkuInfo> {
    override fun compare(o1: SkuInfo, o2: SkuInfo): Int {
        return compareValues(o1.sku.productDetails.getPrice(), o2.sku.productDetails.getPrice())
    }
}
