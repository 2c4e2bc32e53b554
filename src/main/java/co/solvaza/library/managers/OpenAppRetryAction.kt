/*
 * Deferred action that retries loading the open-app ad with the caller's loaded callback.
 */
package co.solvaza.library.managers

internal class OpenAppRetryAction(
    private val manager: AdsManager,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        manager.retryOpenAppLoad(onAdsLoaded)
    }
}
