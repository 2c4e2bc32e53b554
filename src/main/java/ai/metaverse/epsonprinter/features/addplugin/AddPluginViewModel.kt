/*
 * Saves a printer to the local database off the main thread and reports the outcome. It also
 * forwards the add-plugin screen's analytics events to EventTracker. insertPrinter runs the DAO
 * insert on the io scheduler. On success it publishes InsertPrinterSuccess through the LiveData
 * the fragment observes; on failure it posts an ErrorSnackBar behavior. The subscription is
 * registered with the view model through add.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedBackEvent
import ai.metaverse.epsonprinter.base_lib.management.Status
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.base_lib.model.PrinterPlugin
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.EventTracker
import ai.metaverse.epsonprinter.base_lib.management.InstallPrintAllowEvent
import ai.metaverse.epsonprinter.base_lib.management.InstallPrintStatusEvent
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.InsertPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.management.PrintServiceSelectedEvent
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.utils.add

class AddPluginViewModel(
    private val printerDao: PrinterDao,
    private val schedulers: SchedulerProvider
) : BaseViewModel() {

    /**
     * The property and the insertPrinter function share a name; the fragment observes this
     * property.
     */
    val insertPrinter = MutableLiveData<InsertPrinterSuccess>()

    fun insertPrinter(printer: Printer) {
        val disposable = Completable.create { emitter ->
            printerDao.insert(printer)
            // Completes only after insert returns; an exception thrown by insert reaches the error
            // callback instead.
            emitter.onComplete()
        }.subscribeOn(schedulers.io())
            .subscribe({ insertPrinter.postValue(InsertPrinterSuccess(printer.name)) },
                {
                    // The message comes from base_lib's R, not the app's R.
                    postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
                })
        disposable.add(this)
    }

    /**
     * Each log method builds one event and passes it straight to EventTracker, with no filtering
     * of repeats.
     */
    fun logInstallAllowedEvent() {
        EventTracker.track(InstallPrintAllowEvent())
    }

    fun logInstallStatusEvent(status: Status) {
        EventTracker.track(InstallPrintStatusEvent(status))
    }

    fun logPrintServiceSelectedBackEvent(didPrintService: PrintServiceSelectedBackEvent.DidPrintServiceParam) {
        EventTracker.track(PrintServiceSelectedBackEvent(didPrintService))
    }

    fun logPrintServiceSelectedEvent(printerPlugin: PrinterPlugin) {
        EventTracker.track(PrintServiceSelectedEvent(printerPlugin))
    }
}
