/*
 * Loads and shows AppLovin MAX app-open, banner and interstitial ads, and gathers ad consent
 * through Google's User Messaging Platform. Consent comes first: requestConsent or
 * showPrivacyOptions, then loadAds, which runs init only once ads may be requested. init starts
 * the app-open load and SDK initialization. Each ad type records its load progress in a shared
 * AdsLoadState held in adsStateLiveData. The interstitial load state also feeds into the per-event
 * counter decision in showInterstitialAd. That decision uses thresholds set by
 * resetInterstitialThresholds or updateInterstitialThresholds. Consent and privacy-form failures
 * are retried through companion helpers, which call back into the instance with one fewer retry.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.common.R
import co.solvaza.library.extension.isConnected
import co.solvaza.library.extension.isInterstitialIntervalPassed
import co.solvaza.library.extension.logDebug
import co.solvaza.library.extension.logEvent
import co.solvaza.library.extension.logException
import co.solvaza.library.extension.logMessage
import co.solvaza.library.objects.AdLoadFailedEvent
import co.solvaza.library.objects.AdsLoadState
import co.solvaza.library.objects.BannerExtraTrackingInfo
import co.solvaza.library.objects.BannerImpressionEvent
import co.solvaza.library.objects.ClickInfo
import co.solvaza.library.objects.InterstitialImpressionEvent
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.TypeAdsSupplier
import co.solvaza.library.objects.TypeLoadAds
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * adsInterstitialAdThreshold maps an event type to a cycle length for counter-triggered
 * interstitials. bannerIdHashMap resolves a banner key to an ad unit. interstitialExtraInfo goes
 * only to isInterstitialIntervalPassed. maxRetryCount is the default cap on interstitial reload
 * attempts.
 */
class AdsMaxManager(
    context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int>,
    private var enabled: Boolean,
    private val debugMode: Boolean,
    interstitialUnitId: String,
    private var bannerId: String,
    private var secondaryUnitId: String?,
    appOpenUnitId: String?,
    private var testAdsEnabled: Boolean,
    private val extraId: String?,
    private var bannerIdHashMap: HashMap<String, String>,
    private var interstitialExtraInfo: Pair<Long, List<String>>?,
    var maxRetryCount: Int,
) : BaseAdsManager {
    /**
     * Replaced by updateContext. Later connectivity checks, consent lookups and newly created ad
     * objects use the new value.
     */
    var context: Context = context
        private set
    var interstitialUnitId: String = interstitialUnitId
        private set
    var appOpenUnitId: String? = appOpenUnitId
        private set

    /**
     * Each loadAppOpenAd call replaces this reference. It is set to null after a failed load, a
     * failed display or a hide, which lets showAppOpenAd tell it must start a new load.
     */
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * pendingOnHidden and appOpenShowCallback are stored by showAppOpenAd and invoked later by the
     * app-open listener.
     */
    private var pendingOnHidden: (() -> Unit)? = null
    private var appOpenShowCallback: ((Boolean) -> Unit)? = null
    /**
     * Stays 0 until the first app-open load succeeds, so isLoadedWithin returns false before that.
     */
    private var lastAppOpenLoadTime = 0L
    private var isAppOpenShowing = false
    private var interstitialAd: MaxInterstitialAd? = null
    private var interstitialListener: InterstitialAdListener? = null
    private var interstitialRetryCount = 0
    /**
     * Copied from preLoadRequested on each triggered show. While it is true, a loaded or ready
     * interstitial is kept instead of shown.
     */
    private var interstitialLocked = false
    /**
     * True once an interstitial has been hidden or a background load has started. While true, a
     * finished load only caches the ad.
     */
    private var preLoad = false
    private var adsStateLiveData: MutableLiveData<AdsLoadState> = MutableLiveData()
    private var lastInterstitialShownTime = 0L

    /**
     * Only event types with an entry here can trigger an ad by count. The reset and update methods
     * fill one entry per threshold key.
     */
    private val interstitialCounters: MutableMap<String, Int> = mutableMapOf()

    override fun loadAds() {
        if (canRequestAds()) {
            init()
        }
    }

    /**
     * Reads the consent state UMP last stored; it does not request a consent update.
     */
    override fun canRequestAds(): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    /**
     * onComplete(true) is reported as soon as SDK initialization is requested, not when it
     * finishes. Assigning value directly means this must run on the main thread, as LiveData
     * requires.
     */
    fun init(onComplete: ((Boolean) -> Unit)? = null) {
        if (!enabled) {
            interstitialAd = null
            onComplete?.invoke(false)
            return
        }
        // A fresh state object each time. Later updates use value?., so they do nothing until this
        // line has run.
        adsStateLiveData.value = AdsLoadState()

        if (!isConnected(context)) {
            onComplete?.invoke(false)
            return
        }

        val appLovinSdk = AppLovinSdk.getInstance(context)
        appLovinSdk.settings.setVerboseLogging(true)

        // The app-open load starts before initializeSdk is called.
        loadAppOpenAd()

        if (debugMode) {
            // The advertising ID lookup blocks, so it runs on the IO dispatcher. Any exception is
            // only logged, and the mediation debugger opens without waiting for it.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val adId = adInfo.id
                    adId?.let {
                        logDebug(it, "AdvertisingId: $adId")
                        appLovinSdk.settings.setTestDeviceAdvertisingIds(
                            listOf(
                                adId
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        logDebug(
                            it,
                            "exception"
                        )
                    }
                }
            }
            appLovinSdk.showMediationDebugger()
        }
        appLovinSdk.setMediationProvider("max")
        AdSettings.setDataProcessingOptions(emptyArray())
        appLovinSdk.initializeSdk { onSdkInitialized(it) }
        onComplete?.invoke(true)
    }

    /**
     * The callback receives the load result, and also false on a display failure. It is passed to
     * the reload after each hide, so one callback can fire again on every show and hide cycle.
     */
    fun loadAppOpenAd(callback: ((Boolean) -> Unit)? = null) {

        if (!enabled || !canRequestAds()) {
            callback?.invoke(false)
            return
        }
        if (!isConnected(context) || appOpenUnitId.isNullOrEmpty()) {
            callback?.invoke(false)
            return
        }

        // The state object is changed in place and then reposted, so observers get the same
        // instance with the open state updated.
        adsStateLiveData.value?.setOpenState(TypeLoadAds.LOADING)
        adsStateLiveData.postValue(adsStateLiveData.value)

        appOpenAd = MaxAppOpenAd(appOpenUnitId ?: "YOUR_AD_UNIT_ID", context)
        appOpenAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Load time is recorded in milliseconds for the four-hour check in
                // canShowAppOpenAd.
                lastAppOpenLoadTime = Date().time
                adsStateLiveData.value?.setOpenState(TypeLoadAds.LOAD_SUCCESS)
                adsStateLiveData.postValue(adsStateLiveData.value)

                callback?.invoke(true)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                appOpenAd = null
                adsStateLiveData.value?.setOpenState(TypeLoadAds.LOAD_FAIL)
                adsStateLiveData.postValue(adsStateLiveData.value)

                callback?.invoke(false)
                logMessage("Open app ads: MaxError = ${error.message}")
                EventTracker.track(
                    AdLoadFailedEvent(
                        TypeAdsSupplier.MAX,
                        TypeAds.OPEN,
                        "${error.message}",
                        "${appOpenUnitId}"
                    )
                )
            }

            override fun onAdDisplayed(ad: MaxAd) {
                isAppOpenShowing = true
                appOpenShowCallback?.invoke(true)
            }

            // The reference is cleared before reloading, and the caller's hidden callback runs
            // after the new load has been requested.
            override fun onAdHidden(ad: MaxAd) {
                appOpenAd = null
                isAppOpenShowing = false
                loadAppOpenAd(callback)
                pendingOnHidden?.invoke()
            }

            override fun onAdClicked(ad: MaxAd) {}

            // Clears the ad so the next showAppOpenAd triggers a reload. Both the load callback
            // and the show callback get false.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                logMessage("Open app ads: MaxError = ${error.message}")
                callback?.invoke(false)
                appOpenAd = null
                appOpenShowCallback?.invoke(false)
            }
        })
        appOpenAd?.loadAd()

        appOpenAd?.setRevenueListener { ad -> trackAppOpenRevenue(ad) }
    }

    fun isPrivacyOptionsRequired(): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    /**
     * The ad unit is bannerId by default. When bannerKey is given and the map is non-empty, the
     * trimmed key is looked up instead. For example, " home " becomes "home", and a key missing
     * from the map gives an empty ID and an immediate false.
     */
    fun showBanner(
        pageName: String,
        adContainer: ViewGroup,
        bannerListener: BannerAdListener?,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo,
        onResult: ((Boolean) -> Unit)?,
        bannerKey: String?,
        extraParams: Pair<Int, Int>?
    ) {

        if (!isConnected(context)) {
            onResult?.invoke(false)
            return
        }

        var adId = bannerId
        bannerKey?.let {
            if (bannerIdHashMap.isNotEmpty()) {
                adId = bannerIdHashMap[it.trim()] ?: ""
            }
        }

        if (adId.isEmpty()) {
            onResult?.invoke(false)
            return
        }
        // The loading state is posted before any view work, so a cast failure below moves it
        // straight to LOAD_FAIL.
        if (enabled) {
            adsStateLiveData.value?.setBannerState(TypeLoadAds.LOADING)
            adsStateLiveData.postValue(adsStateLiveData.value)

            var adView: MaxAdView? = null
            // An existing first child is reused as is and keeps its original ad unit; adId applies
            // only to newly created views. If that child is not a MaxAdView, the cast failure is
            // logged and reported as a failed load, and no load starts.
            if (adContainer.childCount > 0) {
                try {
                    adView = (adContainer[0] as MaxAdView)
                } catch (e: Exception) {
                    logException(e)
                    adsStateLiveData.value?.setBannerState(TypeLoadAds.LOAD_FAIL)
                    adsStateLiveData.postValue(adsStateLiveData.value)
                    onResult?.invoke(false)
                }
            } else {
                // A new view fills the container width, using the banner_height dimension for its
                // height, and asks for an adaptive banner.
                adView = MaxAdView(adId, context)
                val heightPx =
                    adContainer.context.resources.getDimensionPixelSize(R.dimen.banner_height)

                adView.setExtraParameter("adaptive_banner", "true")
                adView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightPx
                )

                adContainer.addView(adView)
            }
            // The listener and the load are set on the reused or new view. When the cast failed,
            // adView is null and these calls do nothing.
            adView?.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    adsStateLiveData.value?.setBannerState(TypeLoadAds.LOAD_SUCCESS)
                    adsStateLiveData.postValue(adsStateLiveData.value)

                    onResult?.invoke(true)
                    bannerListener?.onAdLoadResult(true)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    adsStateLiveData.value?.setBannerState(TypeLoadAds.LOAD_FAIL)
                    adsStateLiveData.postValue(adsStateLiveData.value)

                    onResult?.invoke(false)
                    EventTracker.track(
                        AdLoadFailedEvent(
                            TypeAdsSupplier.MAX,
                            TypeAds.BANNER,
                            "${error.message}",
                            adId
                        )
                    )

                    // Destroying and removing the failed view means the next showBanner call
                    // builds a new view from the current adId, instead of reusing this one.
                    if (adContainer.childCount > 0) {
                        (adContainer[0] as? MaxAdView)?.destroy()
                        adContainer.removeViewAt(0)
                    }
                    bannerListener?.onAdLoadResult(false)
                }

                override fun onAdClicked(ad: MaxAd) {
                    bannerListener?.onAdClicked()
                    // The ClickInfo result is not used here.
                    getClickInfo()
                }

                override fun onAdExpanded(ad: MaxAd) {}
                override fun onAdCollapsed(ad: MaxAd) {}
                override fun onAdDisplayed(ad: MaxAd) {
                    ad.networkName?.let {
                        logDebug(it, "banner networkName")
                    }
                    EventTracker.track(BannerImpressionEvent(pageName, bannerExtraTrackingInfo.getTrackingInfo()))
                    bannerListener?.onAdDisplayed()
                }

                override fun onAdHidden(ad: MaxAd) {}

                // Only onResult hears about a display failure; the banner state and bannerListener
                // are left as they are.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    onResult?.invoke(false)
                }
            })

            // The pair's first value becomes the string key and the second the value of a local
            // extra parameter.
            extraParams?.let {
                adView?.setLocalExtraParameter(it.first.toString(), it.second)
            }

            adView?.loadAd()

            adView?.setRevenueListener { ad -> trackBannerRevenue(ad) }
        } else {
            // With ads disabled, any existing banner is destroyed and the container is emptied;
            // onResult is not invoked on this path.
            if (adContainer.childCount > 0) {
                (adContainer[0] as? MaxAdView)?.destroy()
                adContainer.removeAllViews()
            }
        }
    }

    fun updateContext(context: Context) {
        this.context = context
    }

    /**
     * Always returns null.
     */
    fun getClickInfo(): ClickInfo? {
        return null
    }

    fun setPrivacyInfo(sh: ClickInfo) {
        // do nothing
    }

    /**
     * Succeeds at once when consent is not required, checking is off, or ads may already be
     * requested. Otherwise UMP refreshes consent info and then shows a form if needed. Each failed
     * refresh retries through onConsentInfoUpdateFailed, so retryCount 2 allows three attempts
     * before onFailure.
     */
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
        if (!consentRequired || !consentCheckEnabled) {
            onSuccess()
            return
        }

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        if (consentInformation.canRequestAds()) {
            onSuccess()
            return
        }

        // The builder stays unbuilt until requestConsentInfoUpdate so debug settings can be
        // attached. Debug mode forces the EEA geography for the given hashed test device.
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
        if (debugConsent) {
            val debugSettings = ConsentDebugSettings.Builder(activity).setDebugGeography(
                ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
            ).addTestDeviceHashedId(hashTestDeviceId).build()

            params.setConsentDebugSettings(debugSettings)
        }

        consentInformation.requestConsentInfoUpdate(
            activity,
            params.build(),
            {
                showConsentFormIfRequired(
                    consentInformation,
                    onSuccess,
                    activity,
                    onFailure
                )
            },
            {
                onConsentInfoUpdateFailed(
                    retryCount,
                    this,
                    activity,
                    debugConsent,
                    hashTestDeviceId,
                    onFailure,
                    onSuccess,
                    it
                )
            }
        )
    }


    /**
     * Returns true when a show or a load was started, and false otherwise. It also returns false
     * when a ready ad is held back for a locked preload. onResult reports load results, and it can
     * fire again on later reloads from this call's listener.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        force: Boolean = false,
        listener: InterstitialAdListener? = null,
        impressionExtraTrackingInfo: Map<String, Any> = emptyMap(),
        maxRetry: Int = maxRetryCount,
        preLoadRequested: Boolean = false,
        onResult: ((Boolean) -> Unit)? = null,
        extraInfo: Pair<Int, Int>? = null
    ): Boolean {
        var result = false

        if (!isConnected(context)) {
            onResult?.invoke(false)
            return false
        }

        if (!enabled) {
            onResult?.invoke(false)
            // Turning ads off also drops the stored listener field. The listener parameter is
            // still captured only by the ad listener below.
            interstitialListener = null
            return false
        }

        if (interstitialUnitId.isEmpty()) {
            onResult?.invoke(false)
            return false
        }


        // The interstitial is created once, bound to the first activity passed in, and reused for
        // all later calls.
        if (interstitialAd == null) {
            interstitialAd = MaxInterstitialAd(interstitialUnitId, activity)
        }

        // A missing counter, or a threshold that is missing, zero or negative, leaves canLoadAd
        // false, so only force or the interval check can show an ad for that event.
        val count = interstitialCounters[eventType]
        val threshold = adsInterstitialAdThreshold[eventType]?.takeIf { it > 0 }

        // When the counter wraps around but no ad is loaded yet, request one without resetting the counter
        val canLoadAd = if (count != null && threshold != null) {
            // Worked example with threshold 3. Count 0 gives localCount 1 and nextStep 1, which is
            // in range, so the counter becomes 1 and the trigger is false. Count 2 gives
            // localCount 3 and nextStep 0. If an ad is already loaded, the counter is stored as 0
            // and 3 == 3 triggers. If not, the branch triggers and the counter stays at 2.
            val localCount = count + 1
            val nextStep = localCount % threshold
            if (nextStep !in 1..<threshold &&
                (nextStep != 0 || adsStateLiveData.value?.getInterstitialState() != TypeLoadAds.LOAD_SUCCESS)
            ) {
                true
            } else {
                interstitialCounters[eventType] = localCount % threshold
                localCount == adsInterstitialAdThreshold[eventType]
            }
        } else {
            false
        }

        // This second trigger depends on the time since lastInterstitialShownTime and the
        // configured extra info.
        val isTrackingAd =
            isInterstitialIntervalPassed(eventType, interstitialExtraInfo, lastInterstitialShownTime)

        logMessage("MaxInterstitialAd Ads, $canLoadAd,  $eventType: ${interstitialCounters[eventType]}/${adsInterstitialAdThreshold[eventType]}")
        // Any one of the three triggers starts the flow: the counter, force, or the elapsed
        // interval.
        if (canLoadAd || force || isTrackingAd) {
            adsStateLiveData.value?.setInterstitialState(TypeLoadAds.LOADING)
            adsStateLiveData.postValue(adsStateLiveData.value)

            interstitialLocked = preLoadRequested
            // Each triggered call replaces the listener. Later callbacks, including reloads after
            // a hide, report to this call's onResult, event type and listener, and use this call's
            // canLoadAd and isTrackingAd.
            interstitialAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    adsStateLiveData.value?.setInterstitialState(TypeLoadAds.LOAD_SUCCESS)
                    adsStateLiveData.postValue(adsStateLiveData.value)

                    onResult?.invoke(true)

                    logMessage("On MaxInterstitialAd Loaded, preLoad: $preLoad")
                    // A successful load restarts the backoff sequence.
                    interstitialRetryCount = 0
                    if (preLoadRequested && interstitialLocked) {
                        return
                    }
                    // A load started by a show request displays as soon as it finishes. While
                    // preLoad is true (set once an ad is hidden or a background load starts), a
                    // finished load only caches the
                    // ad. preLoad is cleared only when a ready ad is shown below.
                    if (!preLoad) {
                        // Shows the ad that just finished loading.
                        interstitialAd?.showAd()
                    }
                }

                override fun onAdClicked(ad: MaxAd) {
                    getClickInfo()
                }

                // A display failure is not retried directly. The reload below ends in onAdLoaded,
                // which shows the ad only if preLoad is false.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logEvent("MaxInterstitialAd_failed_to_display", "${error.message}")
                    interstitialAd?.loadAd()
                }

                // The counter is reset only when this call was triggered by count. Forced or
                // interval-triggered impressions leave it unchanged.
                override fun onAdDisplayed(ad: MaxAd) {
                    logMessage("On MaxInterstitialAd showed")
                    if (canLoadAd) {
                        interstitialCounters[eventType] = 0
                    }
                    EventTracker.track(InterstitialImpressionEvent(eventType, impressionExtraTrackingInfo))
                    listener?.onImpression()

                    ad.networkName?.let {
                        logDebug(it, "networkName")
                    }
                }

                // The interval clock restarts only for an ad that the interval check triggered.
                // The reload that follows only caches, because preLoad is now true.
                override fun onAdHidden(ad: MaxAd) {
                    if (isTrackingAd) {
                        markInterstitialShown()
                    }
                    logMessage("On MaxInterstitialAd is hidden, pre-load the next ad")
                    preLoad = true
                    interstitialAd?.loadAd()
                    listener?.onAdClosed()
                }

                // The failure is reported to onResult on every attempt, including each retry. The
                // failed-to-load event is logged only for the first failure in a run.
                override fun onAdLoadFailed(adUnitId: String, e: MaxError) {
                    adsStateLiveData.value?.setInterstitialState(TypeLoadAds.LOAD_FAIL)
                    adsStateLiveData.postValue(adsStateLiveData.value)

                    onResult?.invoke(false)
                    EventTracker.track(
                        AdLoadFailedEvent(
                            TypeAdsSupplier.MAX,
                            TypeAds.INTER,
                            e.message ?: "error",
                            interstitialUnitId
                        )
                    )

                    if (interstitialRetryCount == 0) {
                        logEvent("MaxInterstitialAd_failed_to_load", "mess = ${e.message}")

                    }
                    interstitialRetryCount++

                    // Exponential backoff, capped at 2^6 seconds
                    val retryDelay =
                        TimeUnit.SECONDS.toMillis(
                            2.0.pow(
                                min(
                                    6,
                                    interstitialRetryCount
                                ).toDouble()
                            ).toLong()
                        )
                    // The delay is 2^n seconds for retry n: 2 s, 4 s, 8 s, and then 64 s from the
                    // sixth on. With maxRetry 3, failures one and two schedule a retry and the
                    // third stops. Only a successful load resets the count.
                    if (interstitialRetryCount >= maxRetry) {
                        logEvent(
                            "MaxInterstitialAd_failed_after",
                            "MaxInterstitialAd failed after $maxRetry times to reload, ${e.message}"
                        )
                        return
                    }
                    // The retry runs in a GlobalScope coroutine, so it is not tied to any activity
                    // or lifecycle.
                    GlobalScope.launch {
                        delay(retryDelay)
                        interstitialAd?.loadAd()
                    }
                }
            })

            // The revenue listener and the extra parameter are attached before the show or load
            // below, so they apply to it.
            interstitialAd?.setRevenueListener { ad -> trackInterstitialRevenue(ad) }

            extraInfo?.let {
                interstitialAd?.setLocalExtraParameter(it.first.toString(), it.second)
            }

            // A ready ad is shown now. Otherwise a load starts, and onAdLoaded shows the ad when
            // it finishes unless preLoad is set. Both paths return true.
            if (interstitialAd?.isReady == true) {
                if (preLoadRequested && interstitialLocked) {
                    return false
                }
                logMessage("On MaxInterstitialAd isReady and show")
                preLoad = false
                interstitialAd?.showAd()
                result = true
            } else {
                interstitialAd?.loadAd()
                result = true
            }
        } else if (interstitialAd?.isReady == false) {
            // With no trigger and no ready ad, a background load starts that only caches the ad
            // for a later call. A ready ad is left untouched.
            preLoad = true
            interstitialAd?.loadAd()
        }

        return result
    }

    /**
     * Shows the ad only when none is showing, it is ready, and it loaded within the last four
     * hours. The callbacks are stored for the listener. When the ad is null, onResult first gets
     * false and is then passed to a new load, so it can fire twice.
     */
    fun showAppOpenAd(
        showCallback: (Boolean) -> Unit,
        hiddenCallback: () -> Unit,
        onResult: ((Boolean) -> Unit)?
    ): Boolean {
        if (!isConnected(context)) {
            onResult?.invoke(false)
            return false
        }
        return if (!isAppOpenShowing && canShowAppOpenAd()) {
            pendingOnHidden = hiddenCallback
            appOpenShowCallback = showCallback
            logMessage("Open app ads: Will show ad.")
            appOpenAd?.showAd()
            true
        } else {
            // An ad that exists but is stale or not ready gets no reload here, and onResult is not
            // called.
            logMessage("Open app ads: Can not show ad.")
            if (appOpenAd == null) {
                onResult?.invoke(false)
                loadAppOpenAd(onResult)
            }
            false
        }
    }

    fun markInterstitialShown() {
        lastInterstitialShownTime = System.currentTimeMillis()
    }

    /**
     * Converts hours to milliseconds: 4 hours is 14,400,000 ms. A load at most that old counts as
     * fresh.
     */
    fun isLoadedWithin(hours: Long): Boolean {
        return Date().time - lastAppOpenLoadTime < hours * 3600000L
    }

    fun isInterstitialReady(): Boolean = interstitialAd?.isReady == true

    fun canShowAppOpenAd(): Boolean {
        return appOpenAd?.isReady == true && isLoadedWithin(4)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Only calls made after this one read the flag. Ads already loaded or displayed are left in
     * place, except banners, which the next showBanner call clears.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Retries on a form error go through onPrivacyFormResult, with retryCount lowered by one each
     * time.
     */
    fun showPrivacyOptions(activity: Activity, retryCount: Int, onComplete: (() -> Unit)?) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) {
            onPrivacyFormResult(retryCount, this, activity, onComplete, it)
        }
    }

    /**
     * Every key in the new map starts a fresh cycle at count 0. Event types missing from the map
     * lose their counter and can no longer trigger by count.
     */
    fun resetInterstitialThresholds(map: Map<String, Int>) {
        this.adsInterstitialAdThreshold = map

        interstitialCounters.clear()
        for (key in adsInterstitialAdThreshold.keys) {
            interstitialCounters[key] = 0
        }
    }

    /**
     * Each pair is (first, second): second becomes the threshold and the counter starts at second
     * minus first. For example, (1, 5) starts at 4, so the next call for that event reaches 5 and
     * triggers. (5, 5) starts at 0.
     */
    fun updateInterstitialThresholds(map: Map<String, Pair<Int, Int>>) {
        this.adsInterstitialAdThreshold =
            map.map { it.key to it.value.second }.toMap()

        interstitialCounters.clear()
        for (key in this.adsInterstitialAdThreshold.keys) {
            interstitialCounters[key] =
                this.adsInterstitialAdThreshold[key]!! - (map[key]?.first ?: 0)
            logMessage("Interstitial: $key - ${interstitialCounters[key]}/${this.adsInterstitialAdThreshold[key]}")
        }
    }

    companion object {

        @JvmStatic
        fun trackInterstitialRevenue(ad: MaxAd) {
            EventTracker.trackRevenue(ad = ad)
        }

        @JvmStatic
        fun trackAppOpenRevenue(ad: MaxAd) {
            EventTracker.trackRevenue(ad = ad)
        }

        /**
         * Logs the name of the consent dialog state reported by the SDK configuration.
         */
        fun onSdkInitialized(it: AppLovinSdkConfiguration) {
            logDebug(it.consentDialogState.name, "AppLovin SDK is initialized")
        }

        @JvmStatic
        fun trackBannerRevenue(
            ad: MaxAd,
        ) {
            EventTracker.trackRevenue(ad = ad)
        }

        /**
         * Consent may have become sufficient during the info update; only if it has not does UMP
         * load and show a form when one is required.
         */
        fun showConsentFormIfRequired(
            consentInformation: ConsentInformation,
            onSuccess: () -> Unit,
            activity: Activity,
            onFailure: () -> Unit
        ) {
            if (consentInformation.canRequestAds()) {
                onSuccess()
                return
            }
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                onConsentFormResult(
                    consentInformation,
                    onSuccess,
                    onFailure,
                    it
                )
            }
        }

        /**
         * Success is reported when ads can be requested or when the form closed without an error.
         * A form error while ads still cannot be requested leads to onFailure.
         */
        fun onConsentFormResult(
            consentInformation: ConsentInformation,
            onSuccess: () -> Unit,
            onFailure: () -> Unit,
            it: FormError?
        ) {
            if (consentInformation.canRequestAds() || it == null) {
                onSuccess()
            } else {
                onFailure()
            }

        }

        /**
         * Repeats requestConsent with the required and enabled flags set to true, so its early
         * exits cannot skip the request. onFailure runs only after retryCount reaches 0.
         */
        fun onConsentInfoUpdateFailed(
            retryCount: Int,
            adsMaxManager: AdsMaxManager,
            activity: Activity,
            debugConsent: Boolean,
            hashTestDeviceId: String,
            onFailure: () -> Unit,
            onSuccess: () -> Unit,
            it: FormError?
        ) {
            if (retryCount > 0) {
                adsMaxManager.requestConsent(
                    activity, true, true,
                    debugConsent, hashTestDeviceId, retryCount - 1, onFailure, onSuccess
                )
            } else {
                onFailure()
            }
        }

        /**
         * onComplete runs once, after a form closes without error or the retries run out. The form
         * error itself is not passed on.
         */
        fun onPrivacyFormResult(
            retryCount: Int,
            adsMaxManager: AdsMaxManager,
            activity: Activity,
            onComplete: (() -> Unit)?,
            it: FormError?
        ) {
            // A completion with a form error and retryCount above zero opens the form again with
            // one fewer retry.
            if (it != null && retryCount > 0) {
                adsMaxManager.showPrivacyOptions(activity, retryCount - 1, onComplete)
            } else {
                onComplete?.invoke()
            }
        }

    }
}
