/*
 * Runs the launch sequence: it waits for the application's first-init state, then shows the
 * consent form and sets up ads, then may show an update popup, and after a delay chooses
 * onboarding, an ad then the launch direct store, or the main screen. The flow is a chain of
 * calls: setupView, then showConsentForm or nextAction, then showUpdate, then
 * checkFirebaseRemoteConfig, then fetchedConfigSuccess, then checkOnboarding. Several paths can
 * reach the end of the chain, so the view model's isFetchedRemoteConfigBefore flag lets the screen
 * navigate only once. Purchase state comes from the billing observer, and the bus subscriptions
 * are kept under this screen's viewUUID.
 */
package ai.metaverse.epsonprinter.features.splash

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.data.ConnectSprintType
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivitySplashBinding
import ai.metaverse.epsonprinter.extension.requestShowOpenAppAds
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.OnBoardingUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import ai.metaverse.epsonprinter.utils.purchase.getPurchaseConfigData
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.extension.logDebug
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.AnalyticsTracker
import ai.metaverse.epsonprinter.base_lib.localevent.NetworkStateConnection
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.utils.adconfigenable.AdEnableThreshold
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore

class SplashActivity :
    BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::class.java) {
    override val viewModel: SplashViewModel by inject()
    override val billingManager: BillingClientManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val onBoardingUtils: OnBoardingUtils by inject()
    private val multiAdsManager: MultiAdsManager by inject()
    private val pref: PrefManager by inject()
    private val STATE_SAVE_IS_FETCHED_REMOTE_CONFIG =
        "STATE_SAVE_IS_FETCHED_REMOTE_CONFIG"
    private val STATE_SAVE_TIME_RELOAD_REMOTE_CONFIG =
        "STATE_SAVE_TIME_RELOAD_REMOTE_CONFIG"
    private val MAXIUM_RELOAD_CONFIG = 8
    /**
     * Starts false and is set only by the purchase-list observer in setupView. If the list has not
     * emitted before checkOnboarding runs, the ad path is taken.
     */
    private var isPurchase: Boolean = false
    private val DELAY_CHECK_PURCHASE_RESULT_AND_INIT_OPEN_APP_ADS = 7000L
    private var adsJob: Job? = null
    /**
     * Both consent callbacks end in nextAction, so the flow goes on whichever one runs. Only the
     * first callback can turn ads on and load them, and only for a non-premium user.
     */
    override var showConsentForm: () -> Unit = {
        App.instanceForApp.setupAds(this)
        // Not child-directed, not under the age of consent, the debug EEA geography for the test
        // device below, no retries; then on failure, on forms shown.
        multiAdsManager.requestConsent(
            this,
            false,
            false,
            true,
            "A054E4C0CB54026030817780C2856830",
            0,
            {
                if (!billingManager.isPremium) {
                    multiAdsManager.setAdsEnabled(true)
                    multiAdsManager.loadAds()
                }
                nextAction()
            },
            {
                multiAdsManager.setAdsEnabled(false)
                nextAction()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the network status from the current state before any NetworkStateConnection arrives.
        viewModel.statusNetWorkChanged.value = isNetworkAvailable()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the reload counter across recreation. On restore, getInt gives 0 if the key is
        // absent.
        outState.putInt(
            STATE_SAVE_TIME_RELOAD_REMOTE_CONFIG,
            viewModel.timeReloadConfig
        )
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.timeReloadConfig =
            savedInstanceState.getInt(STATE_SAVE_TIME_RELOAD_REMOTE_CONFIG)
    }

    override fun onStop() {
        adsJob?.cancel()
        super.onStop()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        AnalyticsTracker.setConnectSprintType(ConnectSprintType.NOT_SEARCH_DEVICE)

        //Check setup trigger check purchase
        billingManager.purchaseList
            .observe(this) {
                isPurchase = it.isNotEmpty()
            }
        handleLocalEvent()
        // A ready state goes through the consent form, which ends in nextAction. A done state
        // calls nextAction directly and skips consent. Every emission can start the chain again,
        // and fetchedConfigSuccess stops it from navigating twice.
        lifecycleScope.launch {
            App.baseApplication.liveDataFirstInit.observe(this@SplashActivity) {
                if (it.isReady()) showConsentForm()
                else if (it.isDone()) nextAction()
            }
        }
        // The billing manager gets the purchase-verification settings here, before any purchase
        // flow starts from this screen.
        val purchaseConf = getPurchaseConfigData()
        billingManager.setupPurchaseVerification(
            isVerify = purchaseConf.isVerifyPurchase,
            apiURLUpdatePurchase = purchaseConf.purchaseUrl
        )
    }

    /**
     * Waits 5000 ms, then observes the first-init state. LiveData delivers its current value to a
     * new observer, so an already done or ready state moves the screen on right away. Each call
     * adds another observer, and the guard in fetchedConfigSuccess absorbs the repeats. Because
     * the coroutine runs in lifecycleScope, it is cancelled if the activity is destroyed during
     * the delay.
     */
    private fun checkFirebaseRemoteConfig() {
        lifecycleScope.launch {
            delay(5000)
            App.baseApplication.liveDataFirstInit.observe(this@SplashActivity) {
                if (it.isDone() || it.isReady()) {
                    fetchedConfigSuccess()
                }
            }
        }
    }

    private fun checkOnboarding() {
        // The flag defaults to true, so a missing key sends the user to onboarding. This check
        // comes before the purchase check, so purchasers see onboarding too while the flag is set.
        if (pref.getBoolean("PREF_ONBOARDING", true)) {
            goToOnBoarding()
        } else if (!isPurchase) {
            // The splash interstitial's enable flag picks an interstitial or an open-app ad. Both paths end in the launch direct store.
            if (AdEnableThreshold.isEnableAds(AdUnitIdConfigManager.KeyAdUnitId.SPLASH_INTERSTITIAL)) {
                showInterAds(
                    multiAdsManager,
                    InterAdsEvent.INTER_SPLASH,
                    true,
                    { startDSOnBoardingAtLaunch() },
                    pref,
                )
            } else {
                multiAdsManager.requestShowOpenAppAds(
                    this,
                    { startDSOnBoardingAtLaunch() },
                )
            }
        } else goToApp()
    }

    private fun goToApp() {
        // finish removes the splash from the back stack, so Back does not return to it.
        MainActivity.start(this)
        finish()
    }

    private fun goToOnBoarding() {
        onBoardingUtils.showOnboarding(this)
        finish()
    }

    // Subscribes to bus events and keeps the subscriptions under this screen's UUID.
    private fun handleLocalEvent() {
        // The disposable container for this UUID is created on first use, so both subscriptions
        // below share it.
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(CloseFromDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Close events from other screens' direct stores are ignored. Only the one
                    // opened from the splash leads to the main screen.
                    if (it.screenType == ScreenType.SPLASH) {
                        goToApp()
                    }
                }
        )
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(NetworkStateConnection::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Bus network events overwrite the value seeded in onCreate.
                    viewModel.statusNetWorkChanged.value = it.isConnected
                }
        )
    }

    internal fun fetchedConfigSuccess() {
        // nextAction can run twice (a disconnected start shows consent, then the config result
        // arrives); the screen moves on once.
        if (viewModel.isFetchedRemoteConfigBefore) return
        viewModel.isFetchedRemoteConfigBefore = true
        // Runs only on the first successful call, because the flag above is already set on any
        // later call.
        checkOnboarding()
    }

    internal fun nextAction() {
        showUpdate()
    }

    private fun showUpdate() {
        // When showUpdatePopup returns true, the config check starts at once. The lambda also
        // starts it whenever showUpdatePopup invokes it, so both routes can lead to it and the
        // fetchedConfigSuccess guard keeps navigation to a single move.
        if (App.baseApplication.showUpdatePopup(this, 135) {
                checkFirebaseRemoteConfig()
            }
        ) {
            checkFirebaseRemoteConfig()
        }
    }

    private fun startDSOnBoardingAtLaunch() {
        // goToApp is passed as actualTask, so the splash leaves through that callback or through a
        // SPLASH CloseFromDirectStore event.
        directStoreUtils.showDS(
            context = this,
            fromScreen = ScreenType.SPLASH,
            day = LimitationWithDayManager.KeyLimitationWithDay.AT_LAUNCH,
            dsCondition = DirectStoreUtils.DSCondition.AT_LAUNCH,
            actualTask = { goToApp() }
        )
    }
}
