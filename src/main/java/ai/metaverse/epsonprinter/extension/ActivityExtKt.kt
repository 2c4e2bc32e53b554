package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import android.app.Activity
import co.solvaza.library.managers.MultiAdsManager

/**
 * Shows the interstitial for the event, then runs actualTask once the ad is closed or could not be
 * shown. isShowNow shows it without waiting for the event's frequency threshold.
 */
fun Activity.showInterAds(
    adsManager: MultiAdsManager,
    eventTracking: InterAdsEvent,
    isShowNow: Boolean,
    actualTask: (() -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") pref: PrefManager
) {
    adsManager.showInterstitialAd(
        this,
        eventTracking.nameEvent,
        false,
        null,
        emptyMap(),
        eventTracking == InterAdsEvent.INTER_SPLASH,
        isShowNow
    ) { actualTask?.invoke() }
}
