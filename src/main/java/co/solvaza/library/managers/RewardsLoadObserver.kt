/*
 * Waits on the manager's load state for the rewards ad and reacts once to a final result, showing
 * the ad on success or reporting false on failure.
 */
package co.solvaza.library.managers

import android.app.Activity
import androidx.lifecycle.Observer
import co.solvaza.library.objects.TypeLoadAds
import unnamed.LoadAdsState

internal class RewardsLoadObserver(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onRewardEarned: (Any?, Any?) -> Unit,
    private val onAdsRewardClosed: (() -> Unit)?,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : Observer<LoadAdsState> {
    override fun onChanged(t: LoadAdsState) {
        if (t.rewards == TypeLoadAds.LOAD_SUCCESS) {
            // Start the rewarded ad.
            manager.showRewardsAd(
                activity = activity,
                onRewardEarned = onRewardEarned,
                onAdsRewardClosed = onAdsRewardClosed,
                onAdsLoaded = onAdsLoaded
            )
            // Detaching after either outcome keeps a later reload from starting a second show for
            // this request.
            manager.loadState.removeObserver(this)
        } else if (t.rewards == TypeLoadAds.LOAD_FAIL) {
            onAdsLoaded?.invoke(false)
            manager.loadState.removeObserver(this)
        }
    }
}
