/*
 * Runs a timed network scan for printers and passes its results to RxBus. startScan and retryScan
 * start discovery in the view model and start a countdown of 5 s or 10 s. The countdown fills a
 * progress bar and stops discovery when it runs out. stopScan cancels the countdown and
 * force-stops discovery. Printer lists found by the view model have duplicate IP addresses removed
 * and are posted as PrinterData, and printer errors are posted as they come.
 */
package ai.metaverse.epsonprinter.features.scanprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentScanPrinterBinding
import android.os.Bundle
import android.os.CountDownTimer
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterError
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterData

class ScanPrinterFragment :
    BaseFragment<FragmentScanPrinterBinding>(FragmentScanPrinterBinding::class.java) {

    companion object {
        const val INDEX = 1
        const val RETRY_TIMEOUT_IN_MILLISECONDS = 10000L
        const val SCAN_TIMEOUT_IN_MILLISECONDS = 5000L
    }

    /**
     * Set when a scan starts and cleared in onDestroyView; stopScan cancels it but keeps the
     * reference.
     */
    private var timer: CountDownTimer? = null

    override val viewModel: ScanPrinterViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    override fun setupView(savedInstanceState: Bundle?) {
        handleEvents()
    }

    override fun onDestroyView() {
        // The countdown that would stop a running scan ends here, so the scan is stopped now.
        if (isScanning()) stopScan()
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun handleEvents() {
        viewModel.resolvePrinterServiceSuccess.observe(viewLifecycleOwner) { result ->
            deduplicatePrinters(result)
        }

        viewModel.printerError.observe(viewLifecycleOwner) { result ->
            postEvent(result!!)
        }
    }

    private fun deduplicatePrinters(result: Event<List<Printer>>) {
        // remove duplicates and only accept distinct printers by ip
        val distinctPrinters = result.peekContent().distinctBy { it.ipAddress }
        // distinctBy keeps the first printer for each IP address, so if two entries share an
        // address the later one is dropped.
        RxBus.post(PrinterData(distinctPrinters))
    }

    private fun postEvent(result: PrinterError) {
        RxBus.post(result)
    }

    private fun setupCountDown(timeout: Long) {
        // A 1000 ms interval gives about one tick per second, so a 5000 ms scan moves in steps of
        // about 20 %.
        timer = object : CountDownTimer(timeout, 1000) {
            override fun onTick(millisecond: Long) {
                // Progress is 100 minus the percentage of the timeout left, e.g. with a 10000 ms
                // timeout, 10000 ms left gives 0 % and 4000 ms left gives 60 %.
                val progress = 100 - (millisecond * 100 / timeout)
                // The safe calls skip the update once the view binding is gone.
                viewbinding?.scanProgress?.progress = progress.toInt()

                viewbinding?.tvScanValue?.text = "$progress %"
            }

            // Timeout stops discovery with default flags, unlike stopScan, which passes isForce =
            // true.
            override fun onFinish() {
                viewModel.stopServiceDiscovery()
            }
        }.apply {
            start()
        }
    }

    fun retryScan() {
        viewModel.startNetworkServiceDiscovery()
        setupCountDown(RETRY_TIMEOUT_IN_MILLISECONDS)
    }

    fun startScan() {
        viewModel.startNetworkServiceDiscovery()
        setupCountDown(SCAN_TIMEOUT_IN_MILLISECONDS)
    }

    fun stopScan(isStopManually: Boolean = false) {
        timer?.cancel()
        // The manual-stop flag is passed to the view model as isNoInternet.
        viewModel.stopServiceDiscovery(isForce = true, isNoInternet = isStopManually)
    }

    fun isScanning(): Boolean = viewModel.isScanning
}
