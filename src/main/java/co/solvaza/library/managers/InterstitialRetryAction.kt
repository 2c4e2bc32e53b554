/*
 * Deferred action that retries the interstitial load with the caller's loaded callback.
 */
package co.solvaza.library.managers

internal class InterstitialRetryAction(
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.retryInterstitialLoad(onAdsLoaded)
    }
}
