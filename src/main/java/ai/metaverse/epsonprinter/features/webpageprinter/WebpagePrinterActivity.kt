/*
 * Hosts an in-app browser whose current page can be printed. setupView wires the WebView, the
 * search field listeners and the toolbar buttons, then loads HOME_PAGE and adds a banner ad. The
 * WebView reports back through the WebListener overrides: onPageStart hides the navigation icons,
 * and onPageFinished restores them from the WebView's own history. Printing passes through the
 * direct store gate, which runs the print and the rating request only when it allows.
 */
package ai.metaverse.epsonprinter.features.webpageprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.ActivityWebpagePrinterBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.extension.loadAd
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.PrinterWebChromeClient
import ai.metaverse.epsonprinter.utils.WebBrowserHelper
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import com.google.android.gms.ads.AdView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

/**
 * Implements PrinterWebChromeClient.WebListener so page start, finish and progress events land on
 * this activity's overrides.
 */
class WebpagePrinterActivity : BaseActivity<ActivityWebpagePrinterBinding>(ActivityWebpagePrinterBinding::class.java),
    PrinterWebChromeClient.WebListener {

    private val webpageViewModel by viewModel<WebpagePrinterViewModel>()
    /**
     * Collaborators resolved lazily by Koin on first access.
     */
    private val billingClientManager: BillingClientManager by inject()
    private val adsManager: MultiAdsManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    private val pref: PrefManager by inject()
    private val clientRatingManager: ClientRatingManager by inject()
    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()

    companion object {
        // A null context is ignored, so nothing starts.
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, WebpagePrinterActivity::class.java))
            }
        }
    }

    /**
     * Keeps the card visible either way. For example, enablePage false gives alpha 0.2f and
     * isClickable false, so the icon shows dimmed but ignores taps.
     */
    private fun setEnable(view: CardView, enablePage: Boolean) {
        view.isVisible = true
        if (enablePage) {
            view.alpha = 1f
        } else {
            view.alpha = 0.2f
        }
        view.isClickable = enablePage
    }

    /**
     * Supplies the base class's viewModel property from the lazily injected webpageViewModel.
     */
    override val viewModel: WebpagePrinterViewModel get() = webpageViewModel
    /**
     * Back walks the WebView history first. Only when there is no page left does it post
     * BackFromActivityToHome and close, the same event btnClose posts.
     */
    override fun onBackPressed() {
        with(viewbinding.webView) {
            if (canGoBack()) {
                stopLoading()
                goBack()
            } else {
                RxBus.post(BackFromActivityToHome)
                super.onBackPressed()
            }
        }
    }

    override val billingManager: BillingClientManager get() = billingClientManager

    /**
     * Back and forward are enabled from the WebView's history at that moment; on the first page
     * canGoBack is false, so back shows dimmed at 0.2. Refresh is always enabled here.
     */
    override fun onPageFinished(url: String?) {
        with(viewbinding) {
            progressBar.progress = 100
            progressBar.isVisible = false
            statusLoading.isVisible = false
            setEnable(icBack, webView.canGoBack())
            setEnable(icForward, webView.canGoForward())
            setEnable(icRefresh, true)
            icRefresh.isVisible = true
        }
    }


    override fun onPageStart(url: String?) {
        with(viewbinding) {
            progressBar.progress = 0
            progressBar.isVisible = true
            // This setText fires SearchTextWatcher, so the clear icon follows the loading URL.
            etSearch.setText(url)
            setEnable(icBack, false)
            icForward.isInvisible = true
            // setEnable above forced icBack visible, so hiding it afterwards keeps it hidden until
            // onPageFinished calls setEnable again.
            icBack.isInvisible = true
            statusLoading.isVisible = true
            setEnable(icRefresh, false)
            icRefresh.isInvisible = true
        }

    }

    override fun setupView(savedInstanceState: Bundle?) {
        showInterAds(adsManager, InterAdsEvent.HOME_PRINT_WEBPAGE_BUTTON, false, pref = pref)
        with(viewbinding) {
            WebBrowserHelper.initWebview(webView, this@WebpagePrinterActivity)
            etSearch.run {
                // Inside run, this is the EditText and this@with is the binding. That lets the
                // action listener reach the WebView and the watcher reach the clear icon.
                setOnEditorActionListener(SearchEditorActionListener(this, this@with))
                addTextChangedListener(SearchTextWatcher(this@with))
                onFocusChangeListener = SearchFocusListener(this)
            }

            // Emptying the text makes SearchTextWatcher hide this icon again.
            icClearText.setOnSingleClickListener {
                etSearch.setText("")
            }

            // Unlike onBackPressed, these buttons never close the screen; with no history a tap
            // does nothing.
            icBack.setOnSingleClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
            icForward.setOnSingleClickListener {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
            icRefresh.setOnSingleClickListener {
                webView.reload()
            }
            // Posts the same BackFromActivityToHome as the back path, so listeners see one event
            // whichever way the screen closes.
            btnClose.setOnSingleClickListener {
                webView.stopLoading()
                RxBus.post(BackFromActivityToHome)
                finish()
            }
            btnPrint.setOnSingleClickListener {
                // Runs once the direct store allows printing
                val actualTask: () -> Unit = {
                    PrintUtils.printPDFWebPage(
                        PrintButton.PRINT_WEBPAGE,
                        billingClientManager.isPremium,
                        this@WebpagePrinterActivity,
                        webView,
                        ScreenType.WEBPAGE_PRINTER
                    )
                    requestRating(
                        clientRatingManager,
                        limitationWithAppLifeCycle,
                        RatingRequestEvent.RatingConditionEventPram.PRINT_WEBPAGE,
                        LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
                    )
                }
                // The day-limit key, condition and LimitPrint value passed here are what showDS
                // checks before it calls actualTask.
                directStoreUtils.showDS(
                    this@WebpagePrinterActivity,
                    ScreenType.WEBPAGE_PRINTER,
                    LimitationWithDayManager.KeyLimitationWithDay.PREMIUM_PRINT_WEB_PAGE,
                    DirectStoreUtils.DSCondition.LIMIT_PRINT,
                    LimitPrint.PRINT_WEBPAGE,
                    actualTask
                )
            }
        }
        // Loaded after the listeners are attached, so the URL that onPageStart writes into the
        // search field already updates the clear icon.
        viewbinding.webView.loadUrl(HOME_PAGE)

        // Show ads
        viewbinding.adContainer.removeAllViews()
        val adView = AdView(this)
        adView.loadAd(
            this,
            adsManager,
            pref,
            billingClientManager,
            ScreenType.WEBPAGE_PRINTER
        )
        viewbinding.adContainer.addView(adView)
    }

    /**
     * Receives the load progress during loading; onPageFinished then forces it to 100 and hides
     * the bar.
     */
    override fun updateProgress(progress: Int) {
        viewbinding.progressBar.progress = progress
    }

    /**
     * Start page loaded at the end of setupView.
     */
    private val HOME_PAGE = "https://www.google.com/"

    /**
     * Ignores the animations passed in and always uses the library's slide up and slide down pair,
     * so every caller gets the same transition.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(co.solvaza.library.base.R.anim.slide_up, co.solvaza.library.base.R.anim.slide_down)
    }


}
