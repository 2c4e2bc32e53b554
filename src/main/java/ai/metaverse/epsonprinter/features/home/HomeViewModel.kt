/*
 * Holds home-screen state: a fixed list of email choices, the selected printer, the chosen feature
 * and a PDF password. getAllPrinter reads saved printers on the IO scheduler and publishes a
 * deduplicated list through loadAllPrinter, or posts an error snackbar event. markOpenedFirstTime
 * sets a first-run flag in preferences.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.model.EmailSelection
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.LoadAllPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import ai.metaverse.epsonprinter.base_lib.utils.add

class HomeViewModel(
    private val pref: PrefManager,
    private val printerDao: PrinterDao,
    private val schedulers: SchedulerProvider,
    private val clientRatingManager: ClientRatingManager
) : BaseViewModel() {

    /**
     * The display order follows this list, and each entry pairs a string resource with a URL.
     */
    val listOfEmailSelection =
        listOf(
            EmailSelection(R.string.gmail, "https://mail.google.com/mail/u/0/"),
            EmailSelection(
                R.string.outlook_mail,
                "https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1672287503&rver=7.0.6737.0&" +
                        "wp=MBI_SSL&wreply=https%3a%2f%2foutlook.live.com%2fowa%2f%3fnlp%3d" +
                        "1%26RpsCsrfState%3d7de28db1-0e49-1b6d-1a0f-e621e5f035b2&id=292841&aadredir=1&" +
                        "whr=outlook.com&CBCXT=out&lw=1&fl=dob%2cflname%2cwld&cobrandid=90015"
            ),
            EmailSelection(R.string.aol_mail, "https://mail.aol.com/"),
            EmailSelection(R.string.other, "")
        )

    val loadAllPrinter = MutableLiveData<LoadAllPrinterSuccess>()

    /**
     * Starts as PRINT_DOCUMENT until callers reassign it.
     */
    var featureEvent = PrintButton.PRINT_DOCUMENT

    var selectedPrinter: MutableLiveData<Printer?> = MutableLiveData()

    var passwordPdf: String? = null

    /**
     * The subscription runs on the IO scheduler with no observeOn, so results leave through
     * postValue, which is allowed from a background thread.
     */
    fun getAllPrinter() {
        printerDao.getAll()
            .toObservable()
            .subscribeOn(schedulers.io())
            .subscribe({
                // Keep only one printer per IP address
                loadAllPrinter.postValue(
                    LoadAllPrinterSuccess(
                        it.distinctBy { item -> item.ipAddress }
                    )
                )
            }, {
                // Any DAO error ends the stream with the common error message and leaves
                // loadAllPrinter unchanged.
                postEvent(
                    BaseBehavior.ErrorSnackBar(ai.metaverse.epsonprinter.base_lib.R.string.error_common)
                )
            }).add(this)
    }

    fun markOpenedFirstTime() {
        // A missing key reads as false, so the first call writes true and later calls skip the
        // write.
        if (!pref.getBoolean("PREF_RUN_FIRST_TIME", false)) {
            pref.putBoolean("PREF_RUN_FIRST_TIME", true)
        }
    }

}
