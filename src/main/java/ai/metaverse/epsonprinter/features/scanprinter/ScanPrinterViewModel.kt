/*
 * Finds printers that advertise "_printer._tcp" over DNS-SD through Android's NsdManager and turns
 * each found service into a Printer that the screen observes through LiveData.
 * startNetworkServiceDiscovery registers this view model as the discovery listener, and
 * onServiceFound and onServiceLost keep the shared services list current. When discovery stops,
 * onDiscoveryStopped either resolves the services for display (foreground) or matches them against
 * saved printers by IP address (background). The isScanning and forceStop flags coordinate start
 * and stop requests with the asynchronous listener callbacks, and failures are published as
 * PrinterError values.
 */
package ai.metaverse.epsonprinter.features.scanprinter

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.ConnectSprintType
import ai.metaverse.epsonprinter.base_lib.localevent.ErrorState
import ai.metaverse.epsonprinter.base_lib.management.DidPrintService
import ai.metaverse.epsonprinter.base_lib.management.SearchDeviceEvent
import ai.metaverse.epsonprinter.base_lib.management.SearchDeviceEvent.SearchingResult
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.model.NetworkServiceList
import ai.metaverse.epsonprinter.utils.Utils

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.extension.reportException
import co.solvaza.library.managers.EventTracker

import java.util.UUID

import io.reactivex.functions.Consumer
import io.reactivex.Single
import unnamed.AnalyticsTracker
import ai.metaverse.epsonprinter.base_lib.management.DeviceDetectedEvent
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterError
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.utils.add

/**
 * The view model is its own DiscoveryListener, so the same instance is passed to discoverServices
 * and to every stopServiceDiscovery call, as NsdManager requires.
 */
class ScanPrinterViewModel constructor(
    private val schedulers: SchedulerProvider,
    private val printerDao: PrinterDao
) : BaseViewModel(), NsdManager.DiscoveryListener {

    /**
     * Holds freshly resolved printers after a foreground scan, or saved printers with an updated
     * isReady flag after a background scan; postValue is used because both are set from background
     * threads.
     */
    val resolvePrinterServiceSuccess = MutableLiveData<Event<List<Printer>>>()

    val printerError = MutableLiveData<PrinterError>()

    private var nsdManager: NsdManager? = null
    /**
     * Filled by onServiceFound and onServiceLost, read by both resolve methods, and cleared once
     * results are posted so the next scan starts empty.
     */
    private val services = NetworkServiceList()

    /**
     * Selects the foreground or background path in onDiscoveryStopped and the analytics branch in
     * onStartDiscoveryFailed.
     */
    var isBackground = false

    /**
     * Đang forceStop
     */
    private var forceStop = false

    /**
     * Blocks a second start while discovery runs; set only after discoverServices returns without
     * throwing, and cleared on stop or on a start failure.
     */
    var isScanning: Boolean = false

    /**
     * Reads every saved printer and marks it ready only if some printer in list has the same IP;
     * for example, saved .5 and .6 with only .5 resolved gives .5 ready and .6 not ready.
     */
    private fun getAllPrinter(list: List<Printer>) {
        printerDao
            .getAll()
            .toObservable()
            .subscribeOn(schedulers.backgroundScheduler())
            .subscribe(object : Consumer<List<Printer>> {
                override fun accept(dbPrinters: List<Printer>) {

                    // An empty list skips the lookup, so every saved printer is marked not ready.
                    if (list.isNotEmpty()) {
                        dbPrinters.forEach { printer ->
                            list.find { it.ipAddress == printer.ipAddress } ?.let {
                                printer.isReady = true
                            } ?: run {
                                printer.isReady = false
                            }
                        }
                    } else {
                        dbPrinters.forEach { printer ->
                            printer.isReady = false
                        }
                    }
                    // Return saved printers with their ready state
                    resolvePrinterServiceSuccess.postValue(Event(dbPrinters))
                    services?.clear()
                }
            }, object : Consumer<Throwable> {
                // A database read failure shows a generic snackbar instead of posting printers.
                override fun accept(throwable: Throwable) {
                    postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
                }
            }).add(this@ScanPrinterViewModel)

    }

    private fun logDeviceDetectedEvent(didPrintService: DidPrintService, printer: Printer) {
        EventTracker.track(DeviceDetectedEvent(didPrintService, printer))
    }

    private fun logSearchDeviceEvent(
        searchingResult: SearchingResult,
        connectResult: String,
        printer: Printer? = null
    ) {
        EventTracker.track(SearchDeviceEvent(searchingResult, connectResult, printer))
    }

    /**
     * Resolve service found and convert to list of [Printer]
     */
    private fun resolveService() {
        // Resolve requests are issued one at a time, but results arrive later in listener
        // callbacks, so the Single completes only when the count of resolved printers equals the
        // service count; with 3 services, onSuccess fires on the third onServiceResolved.
        Single.create<List<Printer>> { emitter ->
            val list = mutableListOf<Printer>()
            for (index in 0 until services.size) {
                // Wait between resolve requests
                Thread.sleep(500)

                nsdManager?.resolveService(services.get(index), object : NsdManager.ResolveListener {
                    // One failed resolve errors the whole Single, so none of the services found in
                    // that scan are shown.
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("Discovery onResolveFailed " + serviceInfo.serviceName))
                        }
                        AnalyticsTracker.setConnectSprintType(ConnectSprintType.FAIL)
                        logSearchDeviceEvent(SearchingResult.ERROR, "fail")
                    }

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        val printer = Printer(
                            UUID.randomUUID().toString(),
                            serviceInfo.serviceName,
                            serviceInfo.host.toString().replace("/", "")
                        )
                        list.add(printer)
                        // The list is emitted once it holds a printer for every service.
                        if (list.size == services.size) {
                            emitter.onSuccess(list)
                        }
                    }
                })
            }
        }.subscribeOn(schedulers.backgroundScheduler()).subscribe(object :
            Consumer<List<Printer>> {
            // Posts the printers, clears the services, then logs each printer with whether a
            // plugin check on that printer alone succeeded, along with a success analytics state.
            override fun accept(printers: List<Printer>) {
                resolvePrinterServiceSuccess.postValue(Event(printers))
                services?.clear()
                for (index in printers.indices) {

                    logDeviceDetectedEvent(
                        if (Utils.checkInstalledPlugin(listOf(printers[index]))) DidPrintService.YES
                        else DidPrintService.NO, printers[index]
                    )

                    AnalyticsTracker.setConnectSprintType(ConnectSprintType.SUCCESS)

                    logSearchDeviceEvent(SearchingResult.FOUND_PRINTER, "success", printers[index])
                }
            }
        }, object : Consumer<Throwable> {
            // Resolve failures are reported and shown to the screen as an unknown error.
            override fun accept(throwable: Throwable) {
                ErrorReporter.report(throwable)
                printerError.postValue(PrinterError(ErrorState.ERROR_UNKNOWN))
                logSearchDeviceEvent(SearchingResult.ERROR, "fail")
            }
        }).add(this@ScanPrinterViewModel)
    }

    /**
     * Resolve service found and convert to list of [Printer]
     * Call in the background
     */
    private fun resolveServiceForBackground() {
        // Unlike resolveService, this variant logs no analytics and passes the resolved printers
        // to getAllPrinter instead of posting them directly.
        Single.create<List<Printer>> { emitter ->
            val list = mutableListOf<Printer>()
            // nothing found; checked first, as the list's handler clears the services once saved
            // printers are read
            if (services.size == 0) {
                // With zero services the loop does not run and the Single emits nothing, so this
                // call is the only result and it marks all saved printers not ready.
                getAllPrinter(mutableListOf())
            }
            for (index in 0 until services.size) {
                // Wait between resolve requests
                Thread.sleep(500)

                nsdManager?.resolveService(services.get(index), object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable("Discovery onResolveFailed " + serviceInfo.serviceName))
                        }
                    }

                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        val printer = Printer(
                            UUID.randomUUID().toString(),
                            serviceInfo.serviceName,
                            serviceInfo.host.toString().replace("/", "")
                        )
                        list.add(printer)
                        if (list.size == services.size) {
                            emitter.onSuccess(list)
                        }
                    }
                })
            }

        }.subscribeOn(schedulers.backgroundScheduler()).subscribe(object : Consumer<List<Printer>> {
            // Resolved printers are used only to mark matching saved printers as ready.
            override fun accept(printers: List<Printer>) {
                // Find installed printer
                getAllPrinter(printers)
            }
        }, object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                ErrorReporter.report(throwable)
                // Failure
                printerError.postValue(PrinterError(ErrorState.ERROR_UNKNOWN))
            }
        }).add(this@ScanPrinterViewModel)

    }


    override fun onDiscoveryStarted(regType: String) {
        ErrorReporter.log("Service discovery started")
    }

    /**
     * NsdManager calls this after stopServiceDiscovery, so the stop request's flags decide what
     * happens to the collected services.
     */
    override fun onDiscoveryStopped(serviceType: String) {
        // BackGround check
        if (!isBackground) {
            ErrorReporter.log("Discovery stopped: $serviceType" + " , forceStop: $forceStop")

            // return after stop if forceStop
            if (forceStop) {
                forceStop = false
                services?.clear()
                return
            }

            // A finished foreground scan with nothing found reports NO_PRINTER_AVAILABLE rather
            // than resolving an empty list.
            if (services.size == 0) {
                printerError.postValue(PrinterError(ErrorState.NO_PRINTER_AVAILABLE))
                AnalyticsTracker.setConnectSprintType(ConnectSprintType.FAIL)
                logSearchDeviceEvent(SearchingResult.NO_PRINTER, "fail")
            } else {
                resolveService()
            }
        } else {
            resolveServiceForBackground()
        }
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        ErrorReporter.log("Service discovery success $service")
        services.add(service)
    }

    override fun onServiceLost(service: NsdServiceInfo) {
        ErrorReporter.log("service lost: $service")
        services.remove(service)
    }

    /**
     * Both branches post ERROR_UNKNOWN, but only the foreground branch records failure analytics;
     * clearing isScanning lets the next start try again.
     */
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        ErrorReporter.log("Discovery failed: Error code:$errorCode")
        // Check background service
        if (!isBackground) {
            printerError.postValue(PrinterError(ErrorState.ERROR_UNKNOWN))
            AnalyticsTracker.setConnectSprintType(ConnectSprintType.FAIL)
            logSearchDeviceEvent(SearchingResult.ERROR, "fail")
        } else {
            printerError.postValue(PrinterError(ErrorState.ERROR_UNKNOWN))
        }
        isScanning = false

    }

    /**
     * If stopping failed while a scan is still marked active, the stop is retried once, and any
     * exception from the retry is reported with the original error code.
     */
    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        ErrorReporter.log("Discovery failed: Error code:$errorCode")
        try {
            if (isScanning) {
                nsdManager?.stopServiceDiscovery(this)
            }
        } catch (e: java.lang.Exception) {
            reportException(java.lang.Exception("Discovery failed: Error code:$errorCode"))
        }
    }

    /**
     * Start scan [NsdServiceInfo]
     */
    fun startNetworkServiceDiscovery() {
        // NsdManager rejects a listener that is already discovering, so a repeated start returns
        // here.
        if (isScanning){
            return
        }

        // Clears a forced stop left over from an earlier scan that never reached
        // onDiscoveryStopped.
        forceStop = false

        try {
            val context = App.appContext
            nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            nsdManager?.discoverServices(
                "_printer._tcp",
                NsdManager.PROTOCOL_DNS_SD,
                this@ScanPrinterViewModel
            )
            isScanning = true
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
    }

    /**
     * Stop scan
     * @param isForce : force stop
     * @param isNoInternet : No internet
     */
    fun stopServiceDiscovery(isForce: Boolean? = false, isNoInternet: Boolean = false) {
        // isForce is nullable and only an explicit true sets the flag; null or false leaves any
        // earlier forced stop in place.
        if (isForce == true) {
            forceStop = true
        }

        try {
            nsdManager?.stopServiceDiscovery(this@ScanPrinterViewModel)
            // The Wi-Fi error is posted only if stopping did not throw.
            if (isNoInternet) {
                logSearchDeviceEvent(SearchingResult.DISCONNECT_WIFI, "fail")
                printerError.postValue(PrinterError(ErrorState.WIFI_DISCONNECT))
            }
        } catch (ex: java.lang.Exception) {
            ErrorReporter.report(ex)
        }
        // Reset right away, even if stopping threw, while onDiscoveryStopped still arrives later
        // and asynchronously.
        isScanning = false
    }

}
