/*
 * Sets up the process: it starts Koin dependency injection, watches the process and activity
 * lifecycles, and acts as the BaseApplication host that supplies remote-config keys and the
 * billing, referrer and ads managers. When the base class reports a remote-config fetch,
 * remoteConfigFetched passes the fetched values to the injected config managers and then starts
 * the printable-template sync. setupAds is called separately with a context; it initializes the
 * ads manager once and picks AdMax or AdMob settings from the same remote-config values. Each time
 * the app comes to the foreground it posts AppInForeground and may show an open-app ad, unless a
 * one-shot skip flag in the companion is set.
 */
package ai.metaverse.epsonprinter

import ai.metaverse.epsonprinter.di.DatabaseModule
import ai.metaverse.epsonprinter.di.NetworkModule
import ai.metaverse.epsonprinter.di.RepositoryModule
import ai.metaverse.epsonprinter.di.UseCaseModule
import ai.metaverse.epsonprinter.di.UtilityModule
import ai.metaverse.epsonprinter.di.ViewModelModule
import ai.metaverse.epsonprinter.extension.configure
import ai.metaverse.epsonprinter.extension.requestShowOpenAppAds
import ai.metaverse.epsonprinter.features.addplugin.InstallPluginActivity
import ai.metaverse.epsonprinter.features.camscan.CameraActivity
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterActivity
import ai.metaverse.epsonprinter.features.emailprinter.EmailPrinterActivity
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.printable.PrintableSource
import ai.metaverse.epsonprinter.features.webpageprinter.WebpagePrinterActivity
import ai.metaverse.epsonprinter.utils.IntervalConfig
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager
import ai.metaverse.epsonprinter.utils.UIVersionManager
import ai.metaverse.epsonprinter.utils.Utils
import ai.metaverse.epsonprinter.utils.adconfigenable.AdEnableThreshold
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import ai.metaverse.epsonprinter.utils.limitationwithday.ThresholdWithAppLifeCycle

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import co.solvaza.library.extension.toJsonObject
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication

import com.facebook.ads.AudienceNetworkAds

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import ai.metaverse.epsonprinter.base_lib.localevent.AppInForeground
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import co.solvaza.library.managers.BaseAdsManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.ReferrerManager
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import co.solvaza.library.objects.SdkSignatureModel
import unnamed.SkuLists
import timber.log.Timber

/**
 * Registered as a process lifecycle observer in onCreate, so the annotated methods below follow
 * the whole app's lifecycle rather than any single activity's.
 */
class App : BaseApplication(), LifecycleObserver {
    private val billingClientManager: BillingClientManager by inject()

    /**
     * Tracks the activity on top; the companion's currentActivity reads it.
     */
    private val activityLifecycleCallbacks = ActivityLifecycleCallbacks()
    private val printableSource: PrintableSource by inject()
    private val referrer: ReferrerManager by inject()
    private val multiAdsManager: MultiAdsManager by inject()
    private val ratingManager: ClientRatingManager by inject()
    private val limitationWithDayManager: LimitationWithDayManager by inject()
    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()
    private val thresholdWithAppLifeCycle: ThresholdWithAppLifeCycle by inject()
    private val trueFalseConfigurationManager: TrueFalseConfigurationManager by inject()
    private val uiVersionManager: UIVersionManager by inject()
    private val adUnitIdConfigManager: AdUnitIdConfigManager by inject()

    /**
     * Makes setupAds run its initialization only on its first call in a process; later calls
     * return at once.
     */
    private val isInitSuccess: AtomicBoolean = AtomicBoolean(false)
    private val pref: PrefManager by inject()

    companion object {
        // Assigned at the start of onCreate, so reading it any earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instanceForApp: App
        val appContext: Context
            get() = BaseApplication.instance.applicationContext
        // Yields null if the base instance is not an App or the callbacks hold no current
        // activity; in either case onMoveToForeground skips the open-app ad.
        val currentActivity: Activity?
            get() {
                val lifecycleCallbacks =
                    (BaseApplication.instance as? App)?.activityLifecycleCallbacks
                return lifecycleCallbacks?.currentActivity
            }
        val baseApplication: BaseApplication
            get() = BaseApplication.instance

        // Any caller can set this to suppress exactly one open-app ad. onMoveToForeground clears
        // it only when it would otherwise have shown an ad, so it stays set while ads are disabled
        // or no listed activity is on top.
        var shouldSkipOpenAppAds: AtomicBoolean = AtomicBoolean(false)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed right after super.attachBaseContext, before onCreate, so classes kept in
        // secondary dex files can be loaded during startup.
        MultiDex.install(this)
    }

    /**
     * Returns true as soon as any running task's top activity class name equals the canonical name
     * of one of the given classes. For example, a task topped by MainActivity matches the first
     * argument. With no tasks or no classes it returns false.
     */
    private fun isValidActivityRunningForOpenAds(vararg activityClass: Class<*>): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(Int.MAX_VALUE)

        runningTasks.forEach { task ->
            activityClass.forEach { aClass ->
                if (aClass.canonicalName == task.topActivity?.className) {
                    return true
                }
            }
        }
        return false
    }

    private fun registerFreshChat() {
        // Receives the chat SDK's local event broadcasts through eventReceiver. The receiver is
        // unregistered in onTerminate.
        val intentFilter = IntentFilter("com.freshchat.consumer.sdk.FreshchatEvents")
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(eventReceiver, intentFilter)
    }

    override fun onCreate() {
        // The order matters: the companion instance is set first, then Koin starts before
        // super.onCreate(). The `by inject()` properties are lazy and can only resolve once
        // startKoin has run.
        instanceForApp = this
        initKoin()
        registerFreshChat()
        super.onCreate()
        initTimber()
        // From here the annotated ON_START and ON_DESTROY handlers receive process-level events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        AudienceNetworkAds.initialize(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Posted on every foreground move, before any of the ad checks, so subscribers hear of it
        // even when no ad is shown.
        RxBus.post(AppInForeground)

        // The ad path needs all of these: open-app ads enabled for the OPEN_APP key, a current
        // activity, and one of the six listed screens on top of a running task. Only then is the
        // skip flag checked.
        if (AdEnableThreshold.isEnableAds(AdUnitIdConfigManager.KeyAdUnitId.OPEN_APP)) {
            currentActivity?.let {
                if (isValidActivityRunningForOpenAds(
                        MainActivity::class.java,
                        CameraActivity::class.java,
                        DrivePrinterActivity::class.java,
                        EmailPrinterActivity::class.java,
                        WebpagePrinterActivity::class.java,
                        InstallPluginActivity::class.java
                    )
                ) {
                    // A one-shot skip request suppresses the next open-app ad
                    if (shouldSkipOpenAppAds.get()) {
                        shouldSkipOpenAppAds.set(false)
                        return
                    }

                    // The ad is shown over the current activity captured by the let block.
                    multiAdsManager.requestShowOpenAppAds(it)
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(eventReceiver)
        // Resets the support-message flag together with unregistering the chat receiver.
        Utils.isSentSupportMes = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun appInPauseState() {
        // Releases the billing client when the observed lifecycle reports ON_DESTROY.
        billingClientManager.release()
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@App.applicationContext)
            // Every module is given to a single startKoin call. Injected fields in this class
            // resolve against these definitions.
            modules(
                NetworkModule,
                DatabaseModule,
                RepositoryModule,
                ViewModelModule,
                UseCaseModule,
                UtilityModule,
            )
        }
    }

    private fun initTimber() {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * Created as the instance is constructed, so it already exists when onCreate registers it.
     */
    private val eventReceiver = AppEventReceiver()

    override fun remoteConfigFetched(
        isCacheFetch: Boolean,
        isFirstFetch: Boolean,
        isSuccess: Boolean
    ) {
        // None of the three flags is used; every call reapplies all values. Product IDs are all
        // store-config items flattened into one list with duplicates removed. For example, two
        // configs that both list "a" give "a" once.
        billingClientManager.setProductIds(
            StoreConfigItem.parseList(directStoreJsonConfig).flatMap {
                it.items
            }.distinct()
        )
        (RemoteConfigValues.PRINT_RATING_THRESHOLD.second as? Long)?.let {
            ratingManager.updateConfig(LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON.value, it.toInt())
        }
        (RemoteConfigValues.SEE_ALL_RATING_THRESHOLD.second as? Long)?.let {
            ratingManager.updateConfig(LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_SEE_ALL_GALLERY.value, it.toInt())
        }

        // Each of these managers gets its JSON string, or null when the value is not a String.
        // What they do with null is up to them.
        adUnitIdConfigManager.fechFromRemoteConfig(RemoteConfigValues.AD_UNIT_ID.second as? String)
        AdEnableThreshold.fetchFromRemoteConfig((RemoteConfigValues.AD_ENABLE_THRESHOLD.second as? String))
        limitationWithDayManager.fechFromRemoteConfig(
            RemoteConfigValues.LIMITATION_WITH_DAY.second as? String
        )
        limitationWithAppLifeCycle.fechFromRemoteConfig(
            RemoteConfigValues.LIMITATION_WITH_APP_LIFETIME.second as? String
        )
        thresholdWithAppLifeCycle.fechFromRemoteConfig(
            RemoteConfigValues.THRESHOLD_WITH_APP_LIFECYCLE.second as? String
        )
        uiVersionManager.fechFromRemoteConfig(
            RemoteConfigValues.UI_VERSION_MANAGER.second as? String
        )
        trueFalseConfigurationManager.fechFromRemoteConfig(
            RemoteConfigValues.MANAGE_TRUE_FALSE_CONFIGURATION.second as? String
        )
        // The template catalogue's address comes with the config, so the sync starts here.
        printableSource.fetchData()
    }

    /**
     * Every key that this class reads elsewhere is in this list, including STORE_CONFIG,
     * AD_UNIT_ID, ENABLE_MAX_ADS, ADS_INTERVAL_CONFIG and INTER_ADS_THRESHOLD. The base
     * application is handed the list through this override.
     */
    override val remoteConfigList: List<MyPair<String, Any>> get() {
        return listOf(
            RemoteConfigValues.ITEM_STORE_CONFIG,
            RemoteConfigValues.STORE_CONFIG,
            RemoteConfigValues.USER_SEGMENT_NAME,
            RemoteConfigValues.SWITCH_TABS_THRESHOLD,
            RemoteConfigValues.PRINT_PHOTO_THRESHOLD,
            RemoteConfigValues.PRINT_DOCUMENT_THRESHOLD,
            RemoteConfigValues.PRINTABLE_THRESHOLD,
            RemoteConfigValues.PRINT_BUTTON_THRESHOLD,
            RemoteConfigValues.PRINT_BUTTON_SECONDARY_THRESHOLD,
            RemoteConfigValues.PRINTABLE_CONFIG,
            RemoteConfigValues.ENABLE_DS_AT_LAUNCH,
            RemoteConfigValues.ENABLE_DS_AT_PREMIUM_BANNER,
            RemoteConfigValues.ENABLE_DS_AT_PREMIUM_TEMPLATE,
            RemoteConfigValues.ENABLE_DS_ON_PRINT_BUTTON,
            RemoteConfigValues.ENABLE_DS_HARD_LOCK,
            RemoteConfigValues.ENABLE_DS_AT_ADD_PRINTER,
            RemoteConfigValues.DS_VERSION,
            RemoteConfigValues.INTER_ADS_THRESHOLD,
            RemoteConfigValues.PRINT_RATING_THRESHOLD,
            RemoteConfigValues.SEE_ALL_RATING_THRESHOLD,
            RemoteConfigValues.ENABLE_ONBOARDING,
            RemoteConfigValues.ENABLE_MAX_ADS,
            RemoteConfigValues.LINK_MOPRIA_SERVICE,
            RemoteConfigValues.LIMITATION_WITH_DAY,
            RemoteConfigValues.LIMITATION_WITH_APP_LIFETIME,
            RemoteConfigValues.THRESHOLD_WITH_APP_LIFECYCLE,
            RemoteConfigValues.UI_VERSION_MANAGER,
            RemoteConfigValues.MANAGE_TRUE_FALSE_CONFIGURATION,
            RemoteConfigValues.AD_UNIT_ID,
            RemoteConfigValues.AD_ENABLE_THRESHOLD,
            RemoteConfigValues.ADS_INTERVAL_CONFIG,
            RemoteConfigValues.ENABLE_SPLASH_ADS,
            RemoteConfigValues.ENABLE_NATIVE_ADS,
            RemoteConfigValues.PURCHASE_CONFIG,
        )
    }

    override val remoteConfigDefault: Int get() {
        // Points the base application at the XML resource of default remote-config values.
        return R.xml.remote_config_defaults
    }

    override fun allowLoggingEventTracking(): Boolean {
        return SkuLists.isEventTrackingAllowed()
    }

    override fun applyTestVersion(): Boolean {
        return SkuLists.isTestVersion()
    }

    override fun baseAdsManager(): BaseAdsManager {
        return multiAdsManager
    }

    override val tokenAdjust: String get() {
        return "YOUR_ADJUST_APP_TOKEN"
    }

    override val billingManager: BillingClientManager get() {
        return billingClientManager
    }

    override val iapItemJsonConfig: String get() {
        // Both JSON configs are read as the string form of the current remote value;
        // directStoreJsonConfig also supplies the product IDs in remoteConfigFetched.
        return RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()
    }

    override val directStoreJsonConfig: String get() {
        return RemoteConfigValues.STORE_CONFIG.second.toString()
    }

    override val sdkSignatureModel: SdkSignatureModel get() {
        // A new model is built each time the property is read.
        return SdkSignatureModel(
            1L,
            0L,
            0L,
            0L,
            0L,
        )
    }

    override val referrerManager: ReferrerManager get() {
        return referrer
    }

    override val publicKeyOfGoogle: String get() {
        return "YOUR_GOOGLE_PLAY_LICENSE_KEY"
    }

    fun setupAds(contextForAds: Context) {
        // Only the first call gets past this check. isInitSuccess is set after initialize, so a
        // call made while initialize is still running would also pass.
        if (isInitSuccess.get()) return

        // The cast is unchecked, so a non-String interval value throws ClassCastException before
        // the ads manager is initialized. The resulting config is used only by the AdMob branch.
        var intervalConfig = IntervalConfig.getIntervalConfig(RemoteConfigValues.ADS_INTERVAL_CONFIG.second as String)

        multiAdsManager.initialize(contextForAds)
        isInitSuccess.set(true)
        (RemoteConfigValues.ENABLE_MAX_ADS.second as? Boolean)?.let { adEnabled ->
            if (adEnabled) {
                val adsType = MultiAdsManager.AdsType.ADMAX
                adUnitIdConfigManager.adsTypeCurrent = adsType
                multiAdsManager.configure(
                    adsType = adsType,
                    isEnableAppOpen = SkuLists.isOpenAppAdsEnabled() && !billingClientManager.isPremium,
                    policyUrl = SkuLists.policyUrl(),
                    interAdsUnitId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.INTERSTITIAL),
                    bannerAdsUnitId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.BANNER),
                    openAdsUnitIdAdMax = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.OPEN_APP),
                    isPreloadNativeAds = false
                )
            } else {
                // Unlike AdMax, this branch also passes a native unit ID, the interval config and
                // the foreground-state callback flag.
                val adsType = MultiAdsManager.AdsType.ADMOB
                adUnitIdConfigManager.adsTypeCurrent = adsType
                multiAdsManager.configure(
                    adsType = adsType,
                    isEnableAppOpen = SkuLists.isOpenAppAdsEnabled() && !billingClientManager.isPremium,
                    policyUrl = SkuLists.policyUrl(),
                    interAdsUnitId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.INTERSTITIAL),
                    bannerAdsUnitId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.BANNER),
                    openAdsUnitIdAdMax = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.OPEN_APP),
                    nativeAdUnitId = adUnitIdConfigManager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.NATIVE),
                    isPreloadNativeAds = false,
                    intervalConfig = intervalConfig?.let {
                        // Gives the interval as a (time, triggers) pair, or null when
                        // IntervalConfig returned null.
                        it.time to it.triggers
                    },
                    isUseForegroundStateCallback = true
                )
            }
        }

        // Per-key ad frequency: shown first after "first", then every "after"
        (RemoteConfigValues.INTER_ADS_THRESHOLD.second as? String?)?.let { data ->
            try {
                // Each entry's nested object is turned back into a string and parsed again. For
                // example, {"k":{"first":2,"after":3}} maps k to (2, 3), and a missing field
                // counts as 0.
                val jsonObject = data.toJsonObject()
                val reportConfig = mutableMapOf<String, Pair<Int, Int>>()
                jsonObject.keySet().forEach { key ->
                    val value = jsonObject.get(key).toString()
                    val model = value.toJsonObject()
                    reportConfig[key] =
                        (model["first"]?.asInt ?: 0) to (model["after"]?.asInt ?: 0)
                }
                // Applied only if the whole JSON parses; one bad entry throws, and the catch then
                // logs it and no frequency map is set at all.
                multiAdsManager.setAdsFrequencyConfig(reportConfig)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
