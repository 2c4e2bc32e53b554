/*
 * Handles the full-screen events of a rewarded interstitial. A dismissal only calls the closed
 * callback, while both a show failure and a successful show clear the manager's cached ad and
 * start a new load.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedAdCallback(
    private val onAdsRewardClosed: (() -> Unit)?,
    private val onAdsLoaded: ((Boolean) -> Unit)?,
    private val manager: AdsManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On RewardedAds Closed".log()
        onAdsRewardClosed?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // The caller learns of the failure before the reload starts, and the same callback is
        // passed on to the retry.
        onAdsLoaded?.invoke(false)
        "OnRewardedAds Failed to show".log()
        manager.rewardedInterstitialAd = null
        manager.retryRewardedInterstitialLoad(onAdsLoaded)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        "OnRewardedAds showed".log()
        manager.rewardedInterstitialAd = null
        manager.retryRewardedInterstitialLoad(onAdsLoaded)
    }
}
