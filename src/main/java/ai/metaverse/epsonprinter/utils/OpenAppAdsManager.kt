/*
 * Loads one app-open ad and shows it before running a follow-up task. initOpenAppAds must run
 * first, because its load callback moves openAppInitStatus from LOADING to COMPLETED or ERROR.
 * showOpenAppAds races that load against a timeout that sets TIMEOUT. It then observes the status
 * and either shows the ad and runs the task on dismissal, or runs the task directly.
 */
package ai.metaverse.epsonprinter.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.AdjustEventTrackingManager
import unnamed.SkuLists
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OpenAppAdsManager(
    val context: Context,
    val isTesting: Boolean,
    var openAppAdsId: String
) {
    var openAppInitStatus = MutableLiveData(StatusOpenAppInit.LOADING)
    private var isShowingAd = false

    fun initOpenAppAds() {
        //do not init openAppAds when openAdsId is null
        openAppAdsId ?: return
        //if testing is true, use test openAdsId
        openAppAdsId = if (isTesting) TEST_OPEN_ADS_ID else openAppAdsId
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setOnPaidEventListener { value ->
                    AdjustEventTrackingManager.getInstance()?.trackAdRevenue(value)
                }
                appOpenAd = ad
                loadTime = (Date()).time
                // A load that finishes after the timeout leaves TIMEOUT in place, so no new status
                // reaches the observer and the ad is not shown after the task has run.
                if (openAppInitStatus.value != StatusOpenAppInit.TIMEOUT) {
                    openAppInitStatus.value =
                        StatusOpenAppInit.COMPLETED
                }
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error.
                if (openAppInitStatus.value != StatusOpenAppInit.TIMEOUT) {
                    openAppInitStatus.value = StatusOpenAppInit.ERROR
                }
            }
        }
        val request = getOpenAppAdRequest()
        val orientation = context.resources.configuration.orientation
        // Load an ad.
        AppOpenAd.load(
            context,
            openAppAdsId,
            request,
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE
            } else {
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
            },
            loadCallback
        )
    }

    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    private var loadTime: Long = 0

    /** Creates and returns ad request.  */
    private fun getOpenAppAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun showOpenAppAds(
        lifecycleOwner: LifecycleOwner,
        activity: Activity,
        timeout: Long,
        actualTask: (() -> Unit)? = null
    ) {
        // When SkuLists says no ads should show, the task runs at once and no timer or observer is
        // set up.
        if (!SkuLists.shouldShowAds()) {
            actualTask?.invoke()
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            // For example, with a timeout of 3000 and no load result by then, LOADING turns into
            // TIMEOUT and the observer runs the task. A status of COMPLETED or ERROR is left
            // untouched.
            delay(timeout)
            if (openAppInitStatus.value == StatusOpenAppInit.LOADING) {
                openAppInitStatus.value = StatusOpenAppInit.TIMEOUT
            }
        }
        // LiveData delivers the current value when the observer registers, so an ad that loaded
        // before this call is shown immediately.
        openAppInitStatus.observe(lifecycleOwner) { openAppInitStatus ->
            if (!isShowingAd && openAppInitStatus == StatusOpenAppInit.COMPLETED) {
                // The callback is set before show, so both a dismissal and a failed show still run
                // the task. isShowingAd blocks a second show while an ad is on screen.
                appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        isShowingAd = false
                        actualTask?.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        actualTask?.invoke()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
                appOpenAd?.show(activity)
            } else if (openAppInitStatus != StatusOpenAppInit.LOADING) {
                // This covers ERROR and TIMEOUT. While the status is LOADING nothing happens and
                // the observer waits.
                actualTask?.invoke()
            }
        }
    }

    companion object {
        private const val TEST_OPEN_ADS_ID = "ca-app-pub-3940256099942544/3419835294"
    }

    enum class StatusOpenAppInit {
        COMPLETED, ERROR, LOADING, TIMEOUT
    }
}
