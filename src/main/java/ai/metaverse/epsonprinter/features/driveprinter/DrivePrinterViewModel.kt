/*
 * Backs a Google Drive browsing screen that downloads, converts or exports a chosen file for
 * printing. Folders the user opens are kept as a stack in _treeFiles, and its size is copied into
 * liveDataSizeOfTreeFiles so observers can react when the depth changes. File work is handed to
 * driveFileRepository inside launchResponsibility, which reports to resultDowloadedSupported, and
 * it uses whichever helper was set on the repository. Sign-out revokes access through
 * googleSignInClient and reports progress on resultSignOut.
 */
package ai.metaverse.epsonprinter.features.driveprinter

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.BillingClientManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.model.File
import com.hp.mss.hpprint.model.PrintJobData
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.model.DownloadedFileWithMimeType

class DrivePrinterViewModel(
    val driveFileRepository: DriveFileRepository,
    val limitationWithDayManager: LimitationWithDayManager,
    val billingClientManager: BillingClientManager,
) : BaseViewModel() {

    var googleSignInClient: GoogleSignInClient? = null

    private var printJobData: PrintJobData? = null

    /**
     * Sign-in options requesting the e-mail, an ID token and read access to Google Drive.
     */
    val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestScopes(
            Scope("https://www.googleapis.com/auth/drive.readonly"),
            Scope("https://www.googleapis.com/auth/drive.file")
        )
        .build()


    // LiveData
    var isSearchMode = MutableLiveData<Event<Any?>>(Event(null))
    var googleAccount = MutableLiveData<Event<Any?>>(Event(null))
    var isHaveSignedBefore = MutableLiveData<Event<Any?>>(Event(null))
    var fileSelected = MutableLiveData<Event<Any?>>(Event(null))


    var outExportPDF = "data.pdf"
    var outDownloadedFile = "data"

    /**
     * Path of opened folders from the root downward, with the folder being shown last. For
     * example, opening A then B gives [A, B], a size of 2 and currentParentFolder B.
     */
    private val _treeFiles = mutableListOf<File>()
    /**
     * Returns a copy, so callers can change the stack only through the add, clear and remove
     * methods below.
     */
    fun getTreeFiles() = _treeFiles.toList()
    var liveDataSizeOfTreeFiles = MutableLiveData(0)
    /**
     * Null when no folder has been opened, which means the browser is at its root.
     */
    val currentParentFolder: File?
        get() =
            _treeFiles.lastOrNull()


    /**
     * The helper is stored on the repository, so this getter, the setter and every repository call
     * share one instance.
     */
    fun getDriveServiceHelper() = driveFileRepository.driveServiceHelper

    fun setDriveServiceHelper(value: DriveServiceHelperCoroutines?) {
        driveFileRepository.driveServiceHelper = value
    }

    fun convertFilePDF(
        file: File,
        pathDownloadOriginalNoExtension: String = outDownloadedFile,
        pathFileOutputPDF: String = outExportPDF,
    ) {

        // Passes false as the first argument and publishes the repository result to
        // resultDowloadedSupported. The convert, export and save-without-converting paths all
        // report to this same LiveData.
        launchResponsibility(false, resultDowloadedSupported) {
            driveFileRepository.convertFilePDF(
                pathDownloadOriginalNoExtension,
                file,
                pathFileOutputPDF
            )
        }
    }

    fun exportPdfFile(
        file: File,
        pathFileOutputPDF: String = outExportPDF,
    ) {
        launchResponsibility(false, resultDowloadedSupported) {
            driveFileRepository.exportFilePDF(pathFileOutputPDF, file, false)
        }
    }

    /**
     * Sets the loading counter back to zero before clearing, so a pending count does not outlive
     * this ViewModel.
     */
    override fun onCleared() {
        loadingCounter.value = 0
        super.onCleared()
    }

    fun addToFileTree(file: File) {
        liveDataSizeOfTreeFiles.value = liveDataSizeOfTreeFiles.value?.plus(1)
        _treeFiles.add(file)
    }

    fun clearFileTree() {
        liveDataSizeOfTreeFiles.value = 0
        _treeFiles.clear()
    }

    /**
     * Pops the current folder and lowers the count to match, so [A, B] with size 2 becomes [A]
     * with size 1.
     */
    fun removeLastOfFileTree() {
        liveDataSizeOfTreeFiles.value = liveDataSizeOfTreeFiles.value?.minus(1)
        _treeFiles.removeLast()
    }

    fun saveFileNotConvert(
        file: File,
        pathFileOutputPDF: String = outExportPDF,
    ) {
        launchResponsibility(false, resultDowloadedSupported) {
            driveFileRepository.saveFileNotConvert(file, pathFileOutputPDF)
        }
    }

    /**
     * Starts as an empty BaseResponse wrapped in an Event, so observers have an initial value.
     */
    val resultDowloadedSupported = MutableLiveData<Event<BaseResponse<DownloadedFileWithMimeType>>>(
        Event(
            BaseResponse()
        )
    )

    val resultSignOut = MutableLiveData<Event<BaseResponse<Unit>>>(
        Event(
            BaseResponse()
        )
    )

    /**
     * Revokes access of the signed-in Google account.
     */
    fun signOut(loading: Boolean = true) {
        // Without a client there is nothing to revoke, so success is reported at once and the
        // loading flag is left unchanged.
        if (googleSignInClient == null) {
            resultSignOut.value = Event(BaseResponse.success(null))
            return
        }
        // Each INCREASE here is matched by one DECREASE in whichever listener fires, and both are
        // guarded by the same loading argument.
        if (loading) loadingFlag.value = Event(Loading.INCREASE)

        resultSignOut.value = Event(BaseResponse.loading(null))
        googleSignInClient?.revokeAccess()
            ?.addOnSuccessListener {
                resultSignOut.value = Event(BaseResponse.success(null))
                if (loading) loadingFlag.value = Event(Loading.DECREASE)
            }
            ?.addOnFailureListener {
                resultSignOut.value = Event(BaseResponse.error(null, BaseResponse.getErrorMessage(it)))
                if (loading) loadingFlag.value = Event(Loading.DECREASE)
            }
    }

    val loadingCounter = MutableLiveData(0)
    val showDialogLoading = MutableLiveData(Event(false))
}
