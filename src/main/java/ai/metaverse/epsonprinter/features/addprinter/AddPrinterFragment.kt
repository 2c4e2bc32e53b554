/*
 * Lists printers found by network service discovery and lets the user pick one to add. Discovery
 * results and errors from ScanPrinterViewModel are not applied to the list here; they are reposted
 * on RxBus, and the list changes only when updateData is called. startScan cancels any pending
 * timeout, starts discovery and arms a 5-second timer whose finish stops discovery, while stopScan
 * stops at once. Picking a printer posts an ad-interval event, tracks the pick and hands the
 * posting of an AddPrinterEvent to showDS as its actualTask.
 */
package ai.metaverse.epsonprinter.features.addprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentAddPrinterBinding
import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterViewModel
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.SHOW_INTER_ADS_TIME_INTERVAL
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterData
import ai.metaverse.epsonprinter.base_lib.localevent.AddPrinterEvent

class AddPrinterFragment : BaseFragment<FragmentAddPrinterBinding>(
    FragmentAddPrinterBinding::class.java
) {

    override val viewModel: AddPrinterViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    val scanViewModel: ScanPrinterViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Holds the current scan timeout; startScan replaces it, and stopScan and onDestroy cancel it.
     */
    private var timer: CountDownTimer? = null
    internal val directStoreUtils: DirectStoreUtils by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Mirrors the last value passed to setupView(Boolean).
     */
    var isFirstScanning = true

    /**
     * Created on first use; the click callback does nothing while the fragment has no activity.
     */
    private val printerAdapter: AddPrinterAdapter by lazy {
        AddPrinterAdapter { printer ->
            activity?.let {
                RxBus.post(SHOW_INTER_ADS_TIME_INTERVAL("add_printer_select"))
                EventTracker.track(AddPrinterSelectEvent())
                directStoreUtils.showDS(
                    context = it,
                    fromScreen = ScreenType.ADD_PRINTER,
                    day = LimitationWithDayManager.KeyLimitationWithDay.ADD_PRINTER,
                    dsCondition = DirectStoreUtils.DSCondition.ADD_PRINTER,
                    actualTask = {
                        RxBus.post(AddPrinterEvent(printer))
                    }
                )
            }
        }
    }

    private fun handleEvents() {
        scanViewModel.resolvePrinterServiceSuccess.observe(viewLifecycleOwner, { event ->
            // Drop printers that share an IP address
            val newData = event.peekContent().distinctBy { it.ipAddress }
            // Deduplicated results go out on RxBus only; the adapter is filled later through
            // updateData.
            RxBus.post(PrinterData(newData))
        })

        scanViewModel.printerError.observe(viewLifecycleOwner, {
            // The !! throws if the LiveData delivers a null error.
            RxBus.post(it!!)
        })
    }

    private fun setupCountDown(timeMiliseconds: Long) {
        // The old timer is overwritten without cancelling, so startScan cancels it before calling
        // this.
        timer = ScanTimeoutTimer(timeMiliseconds, this)
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout from calling stopServiceDiscovery after the fragment is gone.
        timer?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        handleEvents()
        viewbinding?.rvPrinter?.apply {
            adapter = printerAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // Always resets to the first-scan layout, whatever savedInstanceState holds.
        setupView(isFirstScanning = true)
    }

    fun startScan() {
        timer?.cancel()
        scanViewModel.startNetworkServiceDiscovery()
        // 5000 ms with 1000 ms ticks gives about five onTick calls, which do nothing, then
        // onFinish.
        setupCountDown(5000L)
    }

    fun stopScan(force : Boolean = false) {
        timer?.cancel()
        scanViewModel.stopServiceDiscovery(true, isNoInternet = force)
    }

    fun updateData(printers: List<Printer>) {
        // Also reveals the list after setupView(false) left it INVISIBLE.
        viewbinding?.rvPrinter?.visibility = View.VISIBLE
        printerAdapter.updateData(printers)
    }

    fun setupView(isFirstScanning: Boolean = true) {
        this.isFirstScanning = isFirstScanning
        viewbinding?.run {
            // First scan: step view shown, list VISIBLE; later scans: step view GONE, list
            // INVISIBLE (keeping its space) until updateData shows it.
            viewStep.visibility = if (isFirstScanning) View.VISIBLE else View.GONE
            rvPrinter.visibility = if (isFirstScanning.not()) View.INVISIBLE else View.VISIBLE
        }

    }

    fun isScanning() = scanViewModel.isScanning

    private class ScanTimeoutTimer(millisInFuture: Long, private val fragment: AddPrinterFragment) :
        CountDownTimer(millisInFuture, 1000L) {

        var finished = false
        override fun onTick(millisInFuture: Long) {

        }

        override fun onFinish() {
            finished = true
            // Uses the default arguments, unlike stopScan; it does not run if the timer was
            // cancelled first.
            fragment.scanViewModel.stopServiceDiscovery()
        }
    }
}
