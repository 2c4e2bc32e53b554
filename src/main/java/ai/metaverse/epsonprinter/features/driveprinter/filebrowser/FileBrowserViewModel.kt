package ai.metaverse.epsonprinter.features.driveprinter.filebrowser

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.features.driveprinter.DriveFileRepository

import androidx.lifecycle.MutableLiveData

import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.remote.data.FileDriveResponse

class FileBrowserViewModel(
    val driveFileRepository: DriveFileRepository
) :
    BaseViewModel() {

    // Setting forwards the helper to the repository; the value read here stays the one taken at construction.
    var driveServiceHelper = driveFileRepository.driveServiceHelper
        set(value) {
            driveFileRepository.driveServiceHelper = value
        }


    /**
     * Replacing and appending results arrive on separate LiveData so the fragment can tell a fresh
     * listing from an extra page.
     */
    val resultQueryFilesByParentLoadMore =
        MutableLiveData(Event(BaseResponse<FileDriveResponse>()))
    val resultQueryFilesByParentLoadNew =
        MutableLiveData(Event(BaseResponse<FileDriveResponse>()))

    val resultQueryFile =
        MutableLiveData(Event(BaseResponse<com.google.api.services.drive.model.File>()))

    fun queryFile(id: String) {
        launchResponsibility(liveData = resultQueryFile) {
            driveFileRepository.queryFile(id)
        }
    }

    fun queryFilesByParent(
        currentParentFolder: com.google.api.services.drive.model.File,
        pageToken: String? = null,
        loadNew: Boolean,
    ) {
        // loadNew picks the target: a fresh listing or an appended page. Page queries pass
        // showLoading = false, unlike queryFile, which keeps the default.
        launchResponsibility(
            showLoading = false,
            liveData = (if (loadNew) resultQueryFilesByParentLoadNew else resultQueryFilesByParentLoadMore)
        ) {
            driveFileRepository.queryFilesByParent(
                pageToken = pageToken,
                folderId = currentParentFolder.id
            )
        }
    }

}
