/*
 * Answers every ad call synchronously, inside the call itself, so callers take their no-ad paths
 * at once. Readiness checks return a constant false and consent always succeeds. The one outside
 * source read is the UMP consent state in canRequestAds.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import co.solvaza.library.objects.BannerExtraTrackingInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.UserMessagingPlatform

/**
 * The AdMob ad manager. Google Mobile Ads is not available here, so this is a plain stand-in: no
 * ad ever loads or shows, every load and show reports failure and every dismiss callback runs at
 * once, so the callers go on.
 */
class AdsManager(
    private var context: Context,
    adsInterstitialAdThreshold: Map<String, Int>,
    defaultSmartBanner: Boolean,
    useBackupAds: Boolean,
    interstitialUnitId: String,
    bannerId: String,
    openAdId: String?,
    nativeAdId: String?,
    debugLog: Boolean,
    nativeAdSizes: String?,
    forSaleAdId: String?,
    splashNativeAdIds: HashMap<String, String>,
    testDevices: Pair<Long, List<String>>?,
    adsTimeoutInSeconds: Int,
    maxAdRequests: Int,
    adRequestDelayInMs: Int,
    aggressiveOpenAdReloadEnabled: Boolean,
    aggressiveBannerReloadEnabled: Boolean,
) {
    interface AdsLoadingListener

    /** Extra parameters logged with a native ad impression. */
    class ExtraTrackingInfo(val placement: String? = null, val extraInfo: Map<String, String>? = null)

    /**
     * loadNativeAd calls onError every time and onSuccess never.
     */
    interface NativeAdLoadedCallback {
        fun onError(exception: Exception)

        fun onSuccess(nativeAd: NativeAd)
    }

    private var enabled = true
    private var listener: AdsListener? = null

    /**
     * The new context is the one canRequestAds reads consent from.
     */
    fun updateContext(context: Context) {
        this.context = context
    }

    fun setInterstitialThreshold(map: Map<String, Int>) {
    }

    fun setNativeAdSizes(map: Map<String, Pair<Int, Int>>) {
    }

    fun setAdsEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setAdsListener(listener: AdsListener?) {
        this.listener = listener
    }

    /**
     * result gets false before this returns, and nothing is preloaded whatever the flags say.
     */
    fun loadAds(preloadOpenAd: Boolean, preloadInterstitial: Boolean, preloadBanner: Boolean, result: ((Boolean) -> Unit)?) {
        result?.invoke(false)
    }

    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        skipShowed: Boolean,
        listener: InterstitialAdListener?,
        impressionExtraTrackingInfo: Map<String, String>,
        onDismiss: ((Boolean) -> Unit)?,
    ): Boolean {
        // onDismiss runs with false inside this call, before the false return value reaches the
        // caller.
        onDismiss?.invoke(false)
        return false
    }

    fun forceShowInterstitialAd(
        activity: Activity,
        eventType: String,
        skipShowed: Boolean,
        listener: InterstitialAdListener?,
        impressionExtraTrackingInfo: Map<String, String>,
        onDismiss: ((Boolean) -> Unit)?,
    ) {
        onDismiss?.invoke(false)
    }

    fun showAppOpenAd(
        activity: Activity,
        onDismiss: ((Boolean) -> Unit)?,
        onShowing: (() -> Unit)?,
        result: ((Boolean) -> Unit)?,
    ): Boolean {
        // Only result is called, with false; onDismiss and onShowing are not invoked, so a caller
        // has to move on from result.
        result?.invoke(false)
        return false
    }

    fun isInterstitialReady() = false

    fun isAdReady() = false

    fun loadNativeAd(
        pageName: String,
        adsLoadingListener: AdsLoadingListener?,
        extraTrackingInfo: ExtraTrackingInfo,
        nativeAdOptions: NativeAdOptions,
        callback: NativeAdLoadedCallback,
        result: ((Boolean) -> Unit)?,
        retryCount: Int,
    ) {
        // The message carries pageName, and onError runs before result(false).
        callback.onError(Exception("No native ad for $pageName"))
        result?.invoke(false)
    }

    fun showRewardedAd(activity: Activity, rewardId: Int, dismissedAction: (() -> Unit)?) {
        dismissedAction?.invoke()
    }

    /**
     * Reads the real UMP consent information for the current context, so this can return true even
     * though no ad ever loads.
     */
    fun canRequestAds(): Boolean = UserMessagingPlatform.getConsentInformation(context).canRequestAds()

    fun showBannerAd(
        pageName: String,
        adContainer: ViewGroup,
        bannerListener: BannerAdListener?,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo,
        result: ((Boolean) -> Unit)?,
        adSize: String?,
        arguments: Bundle?,
    ) {
        // result(false) runs before the listener's onAdLoadResult(false), and the container is
        // left untouched.
        result?.invoke(false)
        bannerListener?.onAdLoadResult(false)
    }

    /** No consent form exists here: consent is not required. */
    fun requestConsent(
        activity: Activity,
        consentRequired: Boolean,
        consentCheckEnabled: Boolean,
        debugConsent: Boolean,
        hashTestDeviceId: String,
        retryCount: Int,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // onSuccess runs synchronously and onFailure is never called, whatever flags are passed.
        onSuccess()
    }
}
