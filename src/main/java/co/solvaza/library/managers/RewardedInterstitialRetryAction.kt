/*
 * Deferred action that retries loading the rewarded interstitial with the caller's loaded
 * callback.
 */
package co.solvaza.library.managers

internal class RewardedInterstitialRetryAction(
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.retryRewardedInterstitialLoad(onAdsLoaded)
    }
}
