package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.features.ratingpopup.RatingDialog
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import co.solvaza.library.managers.ClientRatingManager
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

/**
 * Counts one rating event for [key]; once the rating manager's threshold is met and the app-life
 * limitation for [key] reaches its own threshold, shows the rating dialog for [condition], and
 * the limitation's group is not asked again in this run.
 */
fun FragmentActivity.requestRating(
    clientRatingManager: ClientRatingManager,
    limitationWithAppLifeCycle: LimitationWithAppLifeCycle,
    condition: RatingRequestEvent.RatingConditionEventPram,
    key: LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle
) {
    if (!clientRatingManager.logEvent(key.value)) return
    limitationWithAppLifeCycle.checkAndInvoke(key, invokeActionWhenEqual = { group ->
        RatingDialog().show(condition, supportFragmentManager)
        group?.let { limitationWithAppLifeCycle.setHaveShowed(it) }
    })
}
