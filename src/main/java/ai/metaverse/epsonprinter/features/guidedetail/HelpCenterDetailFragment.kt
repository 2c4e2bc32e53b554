/*
 * Shows one help center topic. update switches between an HTML text block and a RecyclerView, and
 * the list holds either the setup guide list or a three-column grid of supported printers. Tapping
 * a guide posts OpenGuideDetail on RxBus and logs the guide type through the Koin-provided
 * HelpCenterDetailViewModel. When a result arrives with GG_PLAY_REQUEST_CODE, the fragment checks
 * whether the package in selectedPluginPackageName is installed and logs a YES or NO print service
 * event. isFromNoPrinterFound is carried across recreation through the saved instance state
 * bundle.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import ai.metaverse.epsonprinter.base_lib.model.SetupGuide
import ai.metaverse.epsonprinter.databinding.FragmentHelpCenterDetailBinding
import ai.metaverse.epsonprinter.features.guide.SupportPrinterAdapter
import ai.metaverse.epsonprinter.features.helpcenterdetail.GuideAdapter
import ai.metaverse.epsonprinter.features.helpcenterdetail.HelpCenterDetailViewModel
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import java.util.Locale
import org.koin.android.ext.android.get
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuideDetail

class HelpCenterDetailFragment :
    BaseFragment<FragmentHelpCenterDetailBinding>(FragmentHelpCenterDetailBinding::class.java) {

    /**
     * Resolved from Koin on first access. NONE mode skips locking, so the first access must happen
     * on a single thread, normally the main thread.
     */
    override val viewModel: HelpCenterDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    private val adsManager by lazy(LazyThreadSafetyMode.NONE) {
        get<MultiAdsManager>()
    }

    private val pref by lazy(LazyThreadSafetyMode.NONE) {
        get<PrefManager>()
    }

    private var selectedGuide: PrinterBrand = PrinterBrand.HP

    /**
     * Built the first time update shows the guide list. A null item is ignored. Otherwise the
     * guide is broadcast and its type is logged.
     */
    private val guideAdapter by lazy {
        GuideAdapter { guideListObj: SetupGuide? ->
            guideListObj?.let {
                RxBus.post(OpenGuideDetail(it))
                viewModel.logHowCanConnectPrinterEvent(it.type)
            }
        }
    }

    private val supportPrinterAdapter by lazy { SupportPrinterAdapter() }

    /**
     * Set by callers, then written to and read back from the bundle below so that it survives
     * recreation.
     */
    var isFromNoPrinterFound = false
    private val SAVE_STATE_IS_FROM_NO_PRINTER_FOUND = "SAVE_STATE_IS_FROM_NO_PRINTER_FOUND"

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SAVE_STATE_IS_FROM_NO_PRINTER_FOUND, isFromNoPrinterFound)
        super.onSaveInstanceState(outState)
    }

    /**
     * Restored only when a saved bundle exists. On a fresh start the field keeps its current
     * value, which defaults to false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            isFromNoPrinterFound = it.getBoolean(SAVE_STATE_IS_FROM_NO_PRINTER_FOUND)
        }
    }

    /**
     * The package name that onActivityResult looks up to choose the YES or NO result.
     */
    private var selectedPluginPackageName: String = ""
    override fun setupView(savedInstanceState: Bundle?) {

        viewbinding?.rvGuide?.itemAnimator = DefaultItemAnimator()

        handleButton(true)
    }

    private fun handleButton(isEnable: Boolean) {
        val locale = Locale.getDefault().language

        when (selectedGuide) {
            PrinterBrand.HP -> {}
            PrinterBrand.EPSON -> {}
            else -> {}
        }
        when (selectedGuide) {
            PrinterBrand.HP -> {}
            PrinterBrand.EPSON -> {}
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying this fragment's store request code are handled. Any other code
        // does nothing beyond the super call.
        if (requestCode == GG_PLAY_REQUEST_CODE) {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the log line means the lookup succeeded. With a null context the safe calls skip the
            // lookup, and the result is still true.
            val isAppInstalled: Boolean = try {
                context
                    ?.packageManager
                    ?.getPackageInfo(selectedPluginPackageName, 1)
                // App exists
                ErrorReporter.log("App Installed")
                true
            } catch (e: PackageManager.NameNotFoundException) {
                // App doesn't exist
                ErrorReporter.log("App doesn't installed")
                false
            }

            // Maps the install check onto the YES or NO parameter of the back event.
            viewModel.logPrintServiceSelectedBackEvent(
                if (isAppInstalled) PrintServiceSelectedBackEvent.DidPrintServiceParam.YES
                else PrintServiceSelectedBackEvent.DidPrintServiceParam.NO
            )
        }
    }

    /**
     * Reconfigures the shared text view and list for the given topic. The when returns the HTML
     * string, which is empty for the list-only topics, so the text view is cleared even when it is
     * hidden.
     */
    fun update(helpCenterType: HelpCenterType) {

        viewbinding?.let { binding ->
            val htmlContent = when (helpCenterType) {
                // Shows a vertical list of setup guides. The empty string leaves the text blank.
                HelpCenterType.HOW_TO_CONNECT_PRINTER -> {
                    binding.tvHelpCenterContent.visibility = View.GONE
                    binding.rvGuide.visibility = View.VISIBLE
                    viewbinding?.rvGuide?.apply {
                        adapter = guideAdapter
                        layoutManager = LinearLayoutManager(requireContext())
                        // Resource id 0 removes any background set by the printer grid branch,
                        // because the same RecyclerView is reused across topics.
                        setBackgroundResource(0)
                        itemAnimator = DefaultItemAnimator()
                    }
                    ""
                }

                HelpCenterType.HOW_TO_USE_APP -> {
                    binding.tvHelpCenterContent.visibility = View.VISIBLE
                    binding.rvGuide.visibility = View.GONE
                    getString(R.string.how_to_use_content)
                }

                HelpCenterType.ABOUT_MOBILE_PRINT -> {
                    binding.tvHelpCenterContent.visibility = View.VISIBLE
                    binding.rvGuide.visibility = View.GONE
                    getString(R.string.about_mobile_print_content)
                }

                // The only topic that shows both text and list: a three-column grid of supported
                // printers drawn over bg_support_printer.
                HelpCenterType.READ_THIS_BEFORE_YOU_START -> {
                    binding.tvHelpCenterContent.visibility = View.VISIBLE
                    binding.rvGuide.visibility = View.VISIBLE
                    viewbinding?.rvGuide?.apply {
                        adapter = supportPrinterAdapter
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        setBackgroundResource(R.drawable.bg_support_printer)
                        itemAnimator = DefaultItemAnimator()
                    }
                    getString(R.string.read_this_before_content)
                }

                else -> {
                    // Any other topic shows the list with whatever adapter it already has, or
                    // none, and no text.
                    binding.tvHelpCenterContent.visibility = View.GONE
                    binding.rvGuide.visibility = View.VISIBLE
                    ""
                }
            }
            // FROM_HTML_MODE_COMPACT exists from API 24 (N) onward. Older devices use the
            // deprecated single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvHelpCenterContent.text =
                    Html.fromHtml(
                        htmlContent, Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                binding.tvHelpCenterContent.text =
                    Html.fromHtml(
                        htmlContent
                    )
            }
        }
        handleButton(true)
    }

    companion object {
        /**
         * The request code matched in onActivityResult. Whatever code starts the store activity
         * for a result must use this same value.
         */
        const val GG_PLAY_REQUEST_CODE = 6969

    }
}
