/*
 * Drives the screen shown when the printer scan finds nothing or fails. setupView wires the back,
 * retry and setup-guide buttons so that each click posts an RxBus event and logs the click through
 * ErrorPrinterViewModel. setErrorState is the entry point for outside callers. It picks the
 * description text for the given ErrorState, then setupSnackBar toggles the not-found and error
 * containers and raises a notification for unknown errors. Every view write checks viewbinding
 * first, so calls made while no view is bound change nothing.
 */
package ai.metaverse.epsonprinter.features.errorprinter

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ErrorState
import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.NoPrinterFoundEvent
import ai.metaverse.epsonprinter.base_lib.model.HelpCenterGuide
import ai.metaverse.epsonprinter.databinding.FragmentErrorPrinterBinding

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import org.koin.android.ext.android.inject

import ai.metaverse.epsonprinter.base_lib.localevent.OpenHelpCenterDetail
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.RetryScanPrinter
import ai.metaverse.epsonprinter.base_lib.localevent.GoHomeEvent
import ai.metaverse.epsonprinter.base_lib.localevent.ShowMessageNotification
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class ErrorPrinterFragment : BaseFragment<FragmentErrorPrinterBinding>(FragmentErrorPrinterBinding::class.java) {

    private val adsManager: MultiAdsManager by inject()

    override val viewModel: ErrorPrinterViewModel by inject()
    private val pref: PrefManager by inject()

    override fun setupView(bundle: Bundle?) {
        viewbinding?.let { bind ->
            bind.btnRetry.setOnSingleClickListener {
                // Both retry buttons (this one and btnRetryError) post the same RetryScanPrinter
                // event and log RETRY_BUTTON, but this one logs before posting and the other logs
                // after.
                viewModel.logNoPrinterFoundEvent(NoPrinterFoundEvent.ButtonClick.RETRY_BUTTON)
                RxBus.post(RetryScanPrinter)
            }
            bind.btnSetupGuide.setOnSingleClickListener {
                RxBus.post(
                    OpenHelpCenterDetail(
                        HelpCenterGuide(
                            R.string.how_to_connect,
                            HelpCenterType.HOW_TO_CONNECT_PRINTER
                        ), true
                    )
                )
                viewModel.logNoPrinterFoundEvent(NoPrinterFoundEvent.ButtonClick.SETUP_GUIDE)
            }
            bind.ivLeft.setOnSingleClickListener {
                RxBus.post(GoHomeEvent(ScreenType.ERROR_PRINTER))
                viewModel.logNoPrinterFoundEvent(NoPrinterFoundEvent.ButtonClick.BACK_TO_HOME)
            }
            val textOrigin = getString(R.string.tap_setup_guide)
            val spannableString = SpannableString(textOrigin)

            // Bold the "setup guide" part of the description text
            val start = spannableString.toString().indexOf(getString(R.string.setup_guide))
            // indexOf is case-sensitive and returns -1 when the phrase is absent, which makes end
            // equal to the phrase length minus one. For example, a phrase at index 4 with length
            // 11 gives a span from 4 up to 15.
            val end = start + getString(R.string.setup_guide).length
            // The start >= 0 check skips the span when the phrase is missing, for example if a
            // translation words it differently. The text then shows without bold instead of
            // setSpan throwing on a negative index.
            if (start >= 0 && end <= textOrigin.length) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            bind.tvDes.text = spannableString
            bind.btnRetryError.setOnSingleClickListener {
                RxBus.post(RetryScanPrinter)
                viewModel.logNoPrinterFoundEvent(NoPrinterFoundEvent.ButtonClick.RETRY_BUTTON)
            }
        }
    }

    /**
     * Only ERROR_UNKNOWN posts a ShowMessageNotification; the other states only switch containers.
     */
    private fun setupSnackBar(errorState: ErrorState) {
        // This is an exhaustive when with no else branch, so adding an ErrorState value fails to
        // compile until it gets a message here.
        val errorMessage = when (errorState) {
            ErrorState.NO_PRINTER_AVAILABLE -> R.string.check_wifi_no_printer
            ErrorState.WIFI_DISCONNECT -> R.string.check_wifi
            ErrorState.ERROR_UNKNOWN -> R.string.something_wrong
        }
        if (viewbinding != null && errorState == ErrorState.ERROR_UNKNOWN) {
            RxBus.post(
                ShowMessageNotification(getString(errorMessage), true)
            )
        }
        // Exactly one of the two containers is visible: NO_PRINTER_AVAILABLE shows
        // notFoundContainer, while WIFI_DISCONNECT and ERROR_UNKNOWN show errorContainer.
        viewbinding?.let {
            it.notFoundContainer.visibility =
                if (errorState == ErrorState.NO_PRINTER_AVAILABLE) View.VISIBLE else View.GONE
            it.errorContainer.visibility =
                if (errorState == ErrorState.NO_PRINTER_AVAILABLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Sets tvDesError for the state, then always delegates to setupSnackBar. With no view bound,
     * both steps skip their view work and no notification is posted.
     */
    fun setErrorState(errorState: ErrorState) {
        when (errorState) {
            ErrorState.NO_PRINTER_AVAILABLE -> {
                viewbinding?.let {
                    it.tvDesError.text = getString(R.string.no_printer)
                }
            }

            ErrorState.WIFI_DISCONNECT -> {
                viewbinding?.let {
                    it.tvDesError.text = getString(R.string.check_wifi)
                }
            }

            ErrorState.ERROR_UNKNOWN -> {
                viewbinding?.let {
                    it.tvDesError.text = getString(R.string.something_wrong_please_try_again)
                }
            }
        }
        setupSnackBar(errorState)
    }

}
