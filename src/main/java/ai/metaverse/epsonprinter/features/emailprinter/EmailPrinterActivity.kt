/*
 * Shows a small in-app web browser that opens a given URL, or the Google home page when none is
 * given, and prints the page on display. launch passes the URL as an intent extra. setupView
 * stores it in the view model, shows an interstitial ad, wires up the address bar and toolbar,
 * loads a banner ad and then loads the page. The WebView reports back through updateProgress,
 * onPageStart and onPageFinished, and these calls show or hide the progress bar and the back,
 * forward and refresh controls. The print code and the rating request run inside a callback that
 * is handed to the direct store check.
 */
package ai.metaverse.epsonprinter.features.emailprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.ActivityEmailPrinterBinding
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.extension.loadAd
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.PrinterWebChromeClient
import ai.metaverse.epsonprinter.utils.WebBrowserHelper
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import co.solvaza.library.base.R as CR
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import com.google.android.gms.ads.AdView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.hideKeyboard

class EmailPrinterActivity :
    BaseActivity<ActivityEmailPrinterBinding>(ActivityEmailPrinterBinding::class.java),
    PrinterWebChromeClient.WebListener {
    companion object {
        private const val INTENT_URL = "INTENT_URL"
        /**
         * Does nothing when ctx is null. A null or empty url is still passed along, and setupView
         * then falls back to HOME_PAGE.
         */
        fun launch(ctx: Context?, url: String?) {
            ctx?.let {
                val intent = Intent(ctx, EmailPrinterActivity::class.java)
                intent.putExtra(INTENT_URL, url)
                it.startActivity(intent)
            }
        }
    }

    private val HOME_PAGE: String = "https://www.google.com/"
    override val viewModel: EmailPrinterViewModel by viewModel()
    /**
     * Ignores the animations the caller asks for and always applies the library's slide_up and
     * slide_down pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(CR.anim.slide_up, CR.anim.slide_down)
    }

    /**
     * The base class reaches billing through this getter, so it shares the injected
     * billingClientManager that the print callback reads isPremium from.
     */
    override val billingManager: BillingClientManager get() = billingClientManager

    internal val billingClientManager: BillingClientManager by inject()
    private val adsManager: MultiAdsManager by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    internal val clientRatingManager: ClientRatingManager by inject()
    internal val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()
    private val pref: PrefManager by inject()

    override fun setupView(savedInstanceState: Bundle?) {
        // Read before the WebView is set up, because the final loadUrl at the end of setupView
        // depends on this value.
        viewModel.urlEmail = intent.getStringExtra(INTENT_URL)
        this.showInterAds(
            adsManager,
            InterAdsEvent.HOME_PRINT_EMAIL_BUTTON,
            false,
            pref = pref
        )
        with(viewbinding) {
            WebBrowserHelper.initWebview(webView, this@EmailPrinterActivity)
            // Stops any load in progress so the typed address replaces it, then turns the text
            // into a loadable URL with smartUrlFilter. It returns true in every case, so the
            // action is consumed and the keyboard is hidden even when there is no text.
            etSearch.setOnEditorActionListener { text, actionId, _ ->
                text?.text?.let {
                    webView.stopLoading()
                    webView.loadUrl(WebBrowserHelper.smartUrlFilter(it.toString()))
                }
                etSearch.hideKeyboard()
                return@setOnEditorActionListener true
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear icon stays visible only while the field's text is non-empty, and
                    // it hides again after icClearText empties the field.
                    icClearText.isVisible = s.toString().isNotEmpty()

                }

            })

            // Hides the keyboard whenever the address bar loses focus, for example when the user
            // taps into the page.
            etSearch.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    etSearch.hideKeyboard()
                }
            }
            icClearText.setOnSingleClickListener {
                etSearch.setText("")
            }
            icBack.setOnSingleClickListener {
                // Back and forward do nothing when the WebView history has no entry in that
                // direction.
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

            // Both exit paths, this one and back at the root page, post BackFromActivityToHome before
            // the screen closes.
            btnClose.setOnSingleClickListener {
                // Stops the current load before the screen closes, so the WebView does not keep
                // fetching while the activity finishes.
                webView.stopLoading()
                RxBus.post(BackFromActivityToHome)
                finish()
            }

            btnPrint.setOnSingleClickListener {
                // Runs once the direct store check lets the print go ahead
                val actualTask: () -> Unit = {
                    val autoPrint = billingClientManager.isPremium
                    PrintUtils.printPDFWebPage(
                        feature = PrintButton.PRINT_EMAIL,
                        context = this@EmailPrinterActivity,
                        webview = webView, eventTracking = autoPrint,
                        fromScreen = ScreenType.EMAIl_PRINTER
                    )
                    this@EmailPrinterActivity.requestRating(
                        clientRatingManager,
                        limitationWithAppLifeCycle,
                        RatingRequestEvent.RatingConditionEventPram.PRINT_EMAIL,
                        LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
                    )
                }
                // Passes the screen, the daily limit key for premium email printing, the
                // LIMIT_PRINT condition and the email print limit to showDS, with actualTask as
                // the last argument.
                directStoreUtils.showDS(
                    this@EmailPrinterActivity,
                    ScreenType.EMAIl_PRINTER,
                    LimitationWithDayManager.KeyLimitationWithDay.PREMIUM_PRINT_EMAIL,
                    DirectStoreUtils.DSCondition.LIMIT_PRINT,
                    LimitPrint.PRINT_EMAIL,
                    actualTask
                )
            }
            // Empties the container before adding a new AdView, so running this setup again does
            // not stack banners on top of each other.
            adContainer.removeAllViews()
            val adView = AdView(this@EmailPrinterActivity)
            adView.loadAd(
                lifecycleOwner = this@EmailPrinterActivity,
                adsManager = adsManager,
                prefManager = pref,
                billingClientManager = billingClientManager,
                screenType = ScreenType.EMAIl_PRINTER
            )
            adContainer.addView(adView)
            // A null or empty urlEmail both lead to HOME_PAGE, so the elvis fallback only guards
            // the type.
            webView.loadUrl(
                if (viewModel.urlEmail.isNullOrEmpty()) HOME_PAGE
                else viewModel.urlEmail ?: HOME_PAGE
            )
        }
    }

    /**
     * Always makes the view visible and marks a disabled state by dimming and blocking clicks. For
     * example, setEnable(icBack, false) gives alpha 0.2 and isClickable false, while true restores
     * alpha 1.
     */
    private fun setEnable(v: CardView?, isEnable: Boolean) {
        v?.isVisible = true
        if (isEnable) {
            v?.alpha = 1f
        } else {
            v?.alpha = 0.2f
        }
        v?.isClickable = isEnable
    }

    /**
     * Called with the page's loading progress, which is assumed to be on the 0 to 100 scale that
     * onPageStart and onPageFinished set.
     */
    override fun updateProgress(progress: Int) {
        viewbinding.progressBar.progress = progress
    }

    /**
     * Resets the progress bar to 0 and shows the loading URL in the address bar. setEnable turns
     * off clicks on back and refresh, and the later INVISIBLE calls then hide them, so all three
     * nav controls are hidden while a page loads.
     */
    override fun onPageStart(url: String?) {
        with(viewbinding) {
            progressBar.progress = 0
            progressBar.isVisible = true
            etSearch.setText(url)
            setEnable(icBack, false)
            icForward.visibility = View.INVISIBLE
            icBack.visibility = View.INVISIBLE
            statusLoading.isVisible = true
            setEnable(icRefresh, false)
            icRefresh.visibility = View.INVISIBLE
        }

    }

    /**
     * Brings the controls back based on the WebView history. On the first page, canGoBack is
     * false, so back is shown at alpha 0.2 and cannot be clicked. Refresh is always enabled once a
     * page has finished.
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

    /**
     * Back walks the WebView history first. Only at the first page does it post
     * BackFromActivityToHome and close the screen, the same way btnClose does.
     */
    override fun onBackPressed() {
        val binding = viewbinding
        if (binding.webView.canGoBack()) {
            binding.webView.stopLoading()
            binding.webView.goBack()
        } else {
            RxBus.post(BackFromActivityToHome)
            super.onBackPressed()
        }
    }
}
