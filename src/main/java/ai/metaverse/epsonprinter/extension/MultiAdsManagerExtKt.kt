package ai.metaverse.epsonprinter.extension

import android.app.Activity
import co.solvaza.library.managers.MultiAdsManager

/**
 * Extension function to easily request to show open app ads.
 *
 * Example:
 * multiAdsManager.requestShowOpenAppAds(activity, onResult = { isFullscreen -> })
 */
fun MultiAdsManager.requestShowOpenAppAds(
    activity: Activity,
    onNotShown: (() -> Unit)? = null,
    onResult: ((Boolean) -> Unit)? = null
) {
    // onResult receives the flag from the first and third callbacks. onNotShown runs when the
    // second callback fires, or when either of those reports a non-fullscreen result.
    this.showAppOpenAd(
        activity,
        { isFullscreen ->
            onResult?.invoke(isFullscreen)
            if (!isFullscreen) {
                onNotShown?.invoke()
            }
        },
        {
            onNotShown?.invoke()
        },
        { isFullscreen ->
            onResult?.invoke(isFullscreen)
            if (!isFullscreen) {
                onNotShown?.invoke()
            }
        }
    )
}

/**
 * Sets up the ad managers for [adsType] with the app's unit ids. The open-app unit is passed only
 * when [isEnableAppOpen]; [intervalConfig] is (seconds between interstitials, event types).
 * [policyUrl], [isPreloadNativeAds] and [isUseForegroundStateCallback] have no counterpart in the
 * managers here.
 */
fun MultiAdsManager.configure(
    adsType: MultiAdsManager.AdsType,
    isEnableAppOpen: Boolean,
    policyUrl: String,
    interAdsUnitId: String,
    bannerAdsUnitId: String,
    openAdsUnitIdAdMax: String,
    nativeAdUnitId: String? = null,
    isPreloadNativeAds: Boolean,
    intervalConfig: Pair<Long, List<String>>? = null,
    isUseForegroundStateCallback: Boolean = false
) {
    initAdsManagers(
        adsType, emptyMap(), true, false, interAdsUnitId, bannerAdsUnitId,
        openAdsUnitIdAdMax.takeIf { isEnableAppOpen }, nativeAdUnitId, null, false, null, false,
        null, intervalConfig, 0, 0, 0, false, false, false
    )
}
