/*
 * Screen-level view model that checks and stores printers through the printer DAO, records
 * analytics events and rewrites premium flags on saved printables. Database work is subscribed on
 * the IO scheduler. Results come back through LiveData postValue, RxBus events or snackbar error
 * events. The subscriptions in the two printer methods are tied to the model through add.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.ErrorState
import ai.metaverse.epsonprinter.base_lib.management.DidPrintService
import ai.metaverse.epsonprinter.base_lib.management.FeatureName
import ai.metaverse.epsonprinter.base_lib.management.HomeFeatureEvent
import ai.metaverse.epsonprinter.base_lib.model.Printer
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.managers.RxBus
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.management.DeviceSelectedEvent
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.IsPrinterExistedSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.CheckExistedPrinter
import ai.metaverse.epsonprinter.base_lib.localevent.InsertPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.utils.add

class MainViewModel(
    private val schedulers: SchedulerProvider,
    private val printerDao: PrinterDao,
    internal val localPrintableDao: LocalPrintableDao,
    private val billingClientManager: BillingClientManager
) : BaseViewModel() {

    /**
     * Seeded with an event carrying null, so it already holds a value before any rating request is
     * posted.
     */
    val showPopupRating: MutableLiveData<Event<Int?>> =
        MutableLiveData(Event(null))

    val insertPrinter: MutableLiveData<InsertPrinterSuccess> = MutableLiveData()
    val checkExistedPrinter: MutableLiveData<IsPrinterExistedSuccess> = MutableLiveData()
    var timeShowHomeFragement = MutableLiveData(0)
    var saveStateFragmentTag: String = ""

    val isShowDs: MutableLiveData<Boolean> = MutableLiveData()
    val lastErrorState = MutableLiveData<ErrorState>()

    /**
     * Loads every stored printer and maps the list to whether any of them has the same name as the
     * given printer. The answer goes both to LiveData and onto RxBus. For example, stored names
     * Office and Home with a given name of Home yield true. Any DAO error shows the common error
     * snackbar instead.
     */
    fun checkExistedPrinter(printer: Printer, showDialog: Boolean = false) {
        ErrorReporter.log("printerDao ok")
        printerDao.getAll()
            .flatMap(PrinterExistsMapper(printer))
            .subscribeOn(schedulers.io())
            .subscribe({ exists ->
                checkExistedPrinter.postValue(IsPrinterExistedSuccess(exists))
                RxBus.post(CheckExistedPrinter(exists))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    fun insertPrinter(printer: Printer) {
         // Wraps the blocking insert so it runs on the IO scheduler. An exception thrown by insert
         // inside create reaches the error branch.
         Completable.create {
            printerDao.insert(printer)
            it.onComplete()
        }
            .subscribeOn(schedulers.io())
            .subscribe({
                // Success reports only the inserted printer's name.
                insertPrinter.postValue(InsertPrinterSuccess(printer.name))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }

    fun logDeviceSelectedEvent(addingPrinter: Printer, didPrintService: DidPrintService) {
        EventTracker.track(DeviceSelectedEvent(didPrintService, addingPrinter))
    }

    fun logHomeScreenFeatureEvent(featureName: FeatureName, place : HomeFeatureEvent.ButtonPlace? = null) {
        // Each event records the premium status read from the billing manager at the moment of the
        // call.
        EventTracker.track(HomeFeatureEvent(featureName, place , billingClientManager.isPremium))
    }

    /**
     * Rewrites the premium flag of the stored printables through PremiumFlagUpdater. Failures here
     * are only logged through ErrorLogConsumer and show no snackbar.
     */
    fun markUnlockPremium(isPremium: Boolean) {
        localPrintableDao.getAll()
            .subscribeOn(schedulers.io())
            .subscribe(PremiumFlagUpdater(isPremium, this), ErrorLogConsumer)
    }

    fun saveLastErrorState(state: ErrorState) {
        // Assigned through value, so callers must be on the main thread.
        lastErrorState.value = state
    }

}
