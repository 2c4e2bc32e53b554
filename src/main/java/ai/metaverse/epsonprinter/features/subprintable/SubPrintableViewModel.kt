/*
 * Loads printers and printable templates from the local DAOs on the io scheduler and passes the
 * results to the UI through single-shot live events, one event per kind of query. Failures in
 * these queries show a common-error snackbar through postEvent, except in unlockPremium, which
 * only logs them. unlockPremium rewrites each matching row and then calls getSubByName, so
 * observers of getCategoryRefByName receive a new load of that name. Gallery category analytics go
 * straight to EventTracker.
 */
package ai.metaverse.epsonprinter.features.subprintable

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.GetLocalPrintableSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.GetPrintableSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.LoadAllPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.management.GalleryCategoryEvent
import ai.metaverse.epsonprinter.base_lib.management.UserType
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.utils.add
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.objects.SingleLiveEvent
import timber.log.Timber

class SubPrintableViewModel(
    private val schedulers: SchedulerProvider,
    private val localPrintableDao: LocalPrintableDao,
    private val pref: PrefManager,
    private val printerDao: PrinterDao,
    private val clientRatingManager: ClientRatingManager,
) : BaseViewModel() {

    /**
     * Receives the rows for a name from getSubByName, in the order the DAO returns them, including
     * the reload after unlockPremium.
     */
    val getCategoryRefByName = SingleLiveEvent<GetPrintableSuccess>()
    /**
     * Receives the same query's rows sorted by itemId, from getLocalPrintableByName.
     */
    val getLocalPrintablePath = SingleLiveEvent<GetLocalPrintableSuccess>()
    val loadAllPrinter = SingleLiveEvent<LoadAllPrinterSuccess>()
    val showDialogLoading = MutableLiveData<Event<Boolean>>(Event(false))

    fun getAllPrinter() {
        val disposable = printerDao.getAll()
            .toObservable()
            .subscribeOn(schedulers.io())
            .subscribe({
                // Keeps the first printer seen for each IP address; for example, three rows where
                // two share an address give a list of two.
                val uniqueObjects = it.distinctBy { obj -> obj.ipAddress }
                // There is no observeOn in this chain, so the result arrives on the io thread, and
                // postValue hands it to the main thread.
                loadAllPrinter.postValue(LoadAllPrinterSuccess(uniqueObjects))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
        disposable.add(this)
    }

    fun getSubByName(subName: String) {
        // Runs the same DAO query as getLocalPrintableByName, but keeps the DAO's order and
        // observes the results on the ui scheduler.
        val disposable = localPrintableDao.getLocalPrintableByName(subName)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                getCategoryRefByName.postValue(GetPrintableSuccess(it))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })

        disposable.add(this)
    }

    fun getLocalPrintableByName(name: String) {
        val disposable = localPrintableDao.getLocalPrintableByName(name)
            .subscribeOn(schedulers.io())
            .subscribe({ it ->
                val items = it.sortedBy {
                    it.itemId
                }
                getLocalPrintablePath.postValue(GetLocalPrintableSuccess(items))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })

        disposable.add(this)
    }

    fun unlockPremium(subName: String) {
        localPrintableDao.getLocalPrintableByName(subName)
            .subscribeOn(schedulers.io())
            .subscribe({ it ->
                it.forEach {
                    // Each row is rewritten one at a time with isPremium cleared, on the io thread.
                    val itemCopied = it.copy(isPremium = false)
                    localPrintableDao.update(itemCopied)
                }
                // Starts a reload through getSubByName once the loop over all rows has finished.
                getSubByName(subName)
            }, {
                // Errors here are only logged, and no snackbar is posted.
                Timber.e(it)
            })
    }

    /**
     * Wraps the three values in a GalleryCategoryEvent and sends it to EventTracker without using
     * any DAO.
     */
    fun logGalleryCategoryEvent(galleryCategoryName: String, galleryTemplateName: String, userStatus: UserType){
        EventTracker.track(
            GalleryCategoryEvent(galleryCategoryName, galleryTemplateName, userStatus)
        )
    }
}
