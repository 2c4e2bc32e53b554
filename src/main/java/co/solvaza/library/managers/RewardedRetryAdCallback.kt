/*
 * Handles the full-screen events of a rewarded ad. A dismissal calls the closed callback, clears
 * the cached ad and loads a fresh one. A show failure reports false and reloads through the retry
 * path.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedRetryAdCallback(
    private val onAdsRewardClosed: (() -> Unit)?,
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        "On RewardedAds Closed".log()
        onAdsRewardClosed?.invoke()
        manager.rewardedAd = null
        manager.loadRewardedAd()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        onAdsLoaded?.invoke(false)
        "OnRewardedAds Failed to show".log()
        manager.rewardedAd = null
        manager.retryRewardedLoad(onAdsLoaded)
    }

    /**
     * A successful show only logs, and clearing and reloading wait for the dismissal.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        "OnRewardedAds showed".log()
    }
}
