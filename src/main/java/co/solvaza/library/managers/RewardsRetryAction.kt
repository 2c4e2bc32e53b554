/*
 * Deferred action that retries loading the rewarded ad with the caller's loaded callback.
 */
package co.solvaza.library.managers

internal class RewardsRetryAction(
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.retryRewardedLoad(onAdsLoaded)
    }
}
