/*
 * Saves changes to a local printable record for the print preview screen, running the database
 * update on the io scheduler so the caller returns at once.
 */
package ai.metaverse.epsonprinter.features.printpreview

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.utils.add

class PrintPreviewViewModel(
    private val pref: PrefManager,
    private val localPrintableDao: LocalPrintableDao,
    private val schedulers: SchedulerProvider,
    private val clientRatingManager: ClientRatingManager
) : BaseViewModel() {

    fun updatePrintableLocalPath(target: LocalPrintable) {
        // The update runs only when subscribed. Its result and any error are discarded, and the
        // subscription is handed to add with this view model.
        Completable.fromAction {
            localPrintableDao.update(target)
        }.subscribeOn(schedulers.io())
            .subscribe({}, {})
            .add(this)
    }


}
