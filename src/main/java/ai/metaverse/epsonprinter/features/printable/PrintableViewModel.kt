/*
 * Loads printables for a name from the local DAO on the io scheduler and delivers the result on
 * main. A successful result is published through getPrintableByName. A failure is sent through
 * postEvent as an ErrorSnackBar with a common error text. Each subscription is registered with
 * this view model through add.
 */
package ai.metaverse.epsonprinter.features.printable

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

import ai.metaverse.epsonprinter.base_lib.localevent.GetLocalPrintableSuccess
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.utils.add

class PrintableViewModel(
    private val schedulers: SchedulerProvider,
    private val localPrintableDao: LocalPrintableDao
) : BaseViewModel() {
    /**
     * Keeps only the latest result, so an observer that attaches later still receives the last
     * loaded list.
     */
    val getPrintableByName: MutableLiveData<GetLocalPrintableSuccess> = MutableLiveData<GetLocalPrintableSuccess>()

    fun getPrintableName(name: String) {
        localPrintableDao.getLocalPrintableByName(name)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                getPrintableByName.postValue(GetLocalPrintableSuccess(listOfLocalPrintable = it))
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            })
            .add(this)
    }
}
