/*
 * For each category in printableSource, looks up the stored printables with the same name through
 * LocalPrintableDao and collects them in templateHashMap, keyed by the category. When the
 * enclosing Completable completes on the main scheduler, the map is posted to getTemplate inside
 * GetTemplateSuccess, and lookup errors become an error snackbar event. markUnlockPremium rewrites
 * the premium flags of one category's stored printables on the io scheduler.
 */
package ai.metaverse.epsonprinter.features.template

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.model.Printable
import ai.metaverse.epsonprinter.features.printable.PrintableSource

import androidx.lifecycle.MutableLiveData

import ai.metaverse.epsonprinter.base_lib.localevent.GetTemplateSuccess
import co.solvaza.library.managers.ClientRatingManager
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.TEMPLATE_CALENDAR
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.utils.add

class TemplateViewModel(
    private val schedulers: SchedulerProvider,
    private val localPrintableDao: LocalPrintableDao,
    private val printableSource: PrintableSource,
    private val clientRatingManager: ClientRatingManager
) : BaseViewModel() {

    val getTemplate: MutableLiveData<GetTemplateSuccess> =
        MutableLiveData()

    /**
     * The map is never cleared, so entries from earlier getTemplate calls persist, and a
     * category's list is replaced when it is looked up again.
     */
    private val templateHashMap = mutableMapOf<Printable, List<LocalPrintable>>()

    fun getTemplate() {
        Completable.create { emitter ->
            val listAllCategory: List<Printable> = printableSource.printables

            listAllCategory.forEach { printable ->
                localPrintableDao.getLocalPrintableByName(printable.name).subscribe({ listOfLocal ->
                    val item =
                        printableSource.printables.find { it.name == printable.name }


                    // The key is the first category in the current source list with that name, so
                    // categories sharing a name share one entry.
                    item?.let {
                        templateHashMap[item] = listOfLocal
                    }
                }, {
                    // A failed lookup for one category posts a snackbar but does not stop the loop
                    // over the others.
                    postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
                })
            }
            emitter.onComplete()
        }.subscribeOn(schedulers.io()).observeOn(schedulers.main()).subscribe({
            getTemplate.postValue(
                GetTemplateSuccess(templateHashMap)
            )
        }, {
            postEvent(
                BaseBehavior.ErrorSnackBar(
                    R.string.error_common
                )
            )
        }).add(this)
    }

    fun getTemplateSize(): Int {
        // Returns 0 when there is no TEMPLATE_CALENDAR category or its items are null.
        return printableSource.printables.find { it.name == TEMPLATE_CALENDAR }?.items?.size
            ?: 0
    }

    // A negative size unlocks every printable; otherwise only the first unlockPremiumPrintableSize are unlocked
    fun markUnlockPremium(unlockPremiumPrintableSize: Int, subName: String) {
        localPrintableDao.getLocalPrintableByName(subName).subscribeOn(schedulers.io()).subscribe({
            if (unlockPremiumPrintableSize < 0) {
                for (localPrintable in it) {
                    val newData = localPrintable.copy(
                        isPremium = false
                    )
                    localPrintableDao.update(newData)
                }

            } else {
                // For a size of zero or more, every printable is locked first; with a size of 0
                // they all stay locked.
                for (localPrintable in it) {
                    val newData = localPrintable.copy(
                        isPremium = true
                    )
                    localPrintableDao.update(newData)
                }
                if (unlockPremiumPrintableSize > 0) {
                    // take keeps list order and stops at the list length. With 10 printables and a
                    // size of 3, the first 3 are unlocked again and are updated twice, while the
                    // other 7 stay premium; a size of 15 unlocks all 10.
                    it.take(unlockPremiumPrintableSize).forEach { localPrintable ->
                        val newData = localPrintable.copy(
                            isPremium = false
                        )
                        localPrintableDao.update(newData)
                    }
                }

            }
        }, {
            // Load errors go only to ErrorReporter; no event reaches the UI.
            ErrorReporter.report(it)
        })
    }
}
