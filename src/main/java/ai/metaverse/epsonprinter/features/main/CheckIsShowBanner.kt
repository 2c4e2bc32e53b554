package ai.metaverse.epsonprinter.features.main

import kotlinx.coroutines.delay
import unnamed.SkuLists
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible

/**
 * Must run inside a coroutine, because the delay suspends rather than blocks the thread.
 */
suspend inline fun checkIsShowBanner(
    hideAds: Boolean,
    activity: MainActivity,
) {
    // wait briefly before updating the banner visibility
    delay(150)
    // The banner shows only when hideAds is false and SkuLists.shouldShowAds() returns true.
    if (hideAds || !SkuLists.shouldShowAds()) {
        activity.viewbinding.adView.setViewVisible(false)
    } else {
        activity.viewbinding.adView.setViewVisible(true)
    }
}
