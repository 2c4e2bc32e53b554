/*
 * A deferred action that, when invoked, adds the given native ad to the home fragment's feature
 * adapter.
 */
package ai.metaverse.epsonprinter.features.home

import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsAddAction(
    private val fragment: HomeFragment,
    private val ad: NativeAd
) : Function0<Unit> {
    override fun invoke() {
        fragment.featureAdapter.addNativeAds(ad)
    }
}
