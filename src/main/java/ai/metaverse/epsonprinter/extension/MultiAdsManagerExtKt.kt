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
