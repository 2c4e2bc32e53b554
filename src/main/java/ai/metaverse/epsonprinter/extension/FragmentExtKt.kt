/*
 * Lets a fragment show an interstitial ad through its host activity's extension of the same name.
 */
package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import co.solvaza.library.managers.MultiAdsManager

@SuppressLint("CheckResult")
fun Fragment.showInterAds(
    adsManager: MultiAdsManager,
    eventTracking: InterAdsEvent,
    isShowNow: Boolean,
    actualTask: (() -> Unit)? = null,
    pref: PrefManager
) {
    // A detached fragment has no activity, so no ad shows and actualTask is not run.
    activity?.showInterAds(adsManager, eventTracking, isShowNow, actualTask, pref)
}
