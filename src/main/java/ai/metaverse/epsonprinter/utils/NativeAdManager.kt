/*
 * Keeps a single native ad in a process-wide cache and hands it out while it is less than an hour
 * old. loadAd passes a fresh cached ad straight to the callback; otherwise it asks MultiAdsManager
 * for a new one, which replaces and destroys the previous ad. The isLoading flag drops overlapping
 * requests.
 */
package ai.metaverse.epsonprinter.utils

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.MultiAdsManager
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdManager {
    private var nativeAd: NativeAd? = null
    private var isLoading = false
    private var lastLoadTime = 0L
    /**
     * Compared against a difference of millisecond timestamps, so 3600000 is one hour.
     */
    private const val EXPIRATION_TIME = 3600000

    fun getCachedAd(): NativeAd? {
        // lastLoadTime starts at 0, so before the first successful load the difference is far past
        // the limit and null is returned.
        return if (System.currentTimeMillis() - lastLoadTime < EXPIRATION_TIME) nativeAd else null
    }

    fun loadAd(screen: String, adsManager: MultiAdsManager, onAdLoaded: (NativeAd) -> Unit) {
        // A call made while a load is pending returns without ever invoking onAdLoaded.
        if (isLoading) return

        val cachedAd = getCachedAd()
        if (cachedAd != null) {
            onAdLoaded(cachedAd)
            return
        }

        isLoading = true

        adsManager.loadNativeAd(screen, null, null, null,
            object : AdsManager.NativeAdLoadedCallback {
                override fun onSuccess(ad: NativeAd) {
                    nativeAd?.destroy()
                    nativeAd = ad
                    lastLoadTime = System.currentTimeMillis()
                    isLoading = false
                    onAdLoaded(ad)
                }

                override fun onError(exception: Exception) {
                    nativeAd?.destroy()
                    nativeAd = null
                    isLoading = false
                }
            }, null
        )
        }
}
