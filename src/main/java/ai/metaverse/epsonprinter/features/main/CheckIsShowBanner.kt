package ai.metaverse.epsonprinter.features.main

import kotlinx.coroutines.delay
import unnamed.hide
import unnamed.show

/**
 * Must run inside a coroutine, because the delay suspends rather than blocks the thread.
 */
suspend inline fun checkIsShowBanner(
    hideAds: Boolean,
    activity: MainActivity,
) {
    // wait briefly before updating the banner visibility
    delay(150)
    // The banner shows only when hideAds is false and shouldShowAds() returns true.
    if (hideAds || !activity.adsManager.shouldShowAds()) {
        activity.viewbinding.adView.hide()
    } else {
        activity.viewbinding.adView.show()
    }
}
