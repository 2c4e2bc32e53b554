/*
 * Waits on the manager's load state for the open-app ad and acts once on a final result. Success
 * shows the ad on the given activity, failure reports false to the loaded callback, and any other
 * state keeps it waiting.
 */
package co.solvaza.library.managers

import android.app.Activity
import androidx.lifecycle.Observer
import co.solvaza.library.objects.TypeLoadAds
import unnamed.LoadAdsState

internal class OpenAppLoadObserver(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onAdsShowing: ((Boolean) -> Unit)?,
    private val onAdsDismiss: (() -> Unit)?,
    private val onAdsLoaded: ((Boolean) -> Unit)?
) : Observer<LoadAdsState> {
    override fun onChanged(t: LoadAdsState) {
        if (t.openApp == TypeLoadAds.LOAD_SUCCESS) {
            manager.showOpenAppAd(
                activity = activity,
                onAdsShowing = onAdsShowing,
                onAdsClosed = onAdsDismiss,
                onAdsLoaded = onAdsLoaded
            )
            // Removing itself makes the observer one-shot, so later state changes cannot show the
            // ad again.
            manager.loadState.removeObserver(this)
        } else if (t.openApp == TypeLoadAds.LOAD_FAIL) {
            onAdsLoaded?.invoke(false)
            manager.loadState.removeObserver(this)
        }
    }
}
