/*
 * Reacts to the full-screen events of a shown interstitial by passing them to the manager's
 * interstitial listener and clearing the manager's cached ad. Both a dismissal and a show failure
 * start a new load through retryInterstitialLoad with the same loaded callback, so the next show
 * has a fresh ad.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.log
import co.solvaza.library.extension.logEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class InterstitialAdCallback(
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        manager.onInterstitialClicked()
        super.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On InterstitialAds closed".log()
        manager.interstitialCallback?.onAdClosed()
        manager.retryInterstitialLoad(onAdsLoaded)
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        "Failed to show interstitial ads".log()
        // The failed ad is cleared before the retry so it is not offered again.
        manager.interstitialAd = null
        manager.retryInterstitialLoad(onAdsLoaded)
        logEvent("InterstitialAds_onAdFailedToShowFullScreenContent",
            "mess = " + p0.message + " -domain = " + p0.domain + " - code = " + p0.code + " - cause = " + p0.cause?.toString()
                    + "- error = " + p0 + " - adsId = " + manager.adsId
        )
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        "On InterstitialAds showed".log()
        manager.interstitialCallback?.onImpression()
        // The shown ad is dropped, so a later show has to wait for a new load.
        manager.interstitialAd = null
    }
}
