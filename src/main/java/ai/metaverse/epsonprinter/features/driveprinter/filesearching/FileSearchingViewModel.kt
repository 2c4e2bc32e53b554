/*
 * Runs Drive file searches by name and posts each response into one of two LiveData streams,
 * chosen by whether the caller starts a fresh search or asks for the next page. The Drive helper
 * is held by the injected repository, and setting it here passes the new helper on to that
 * repository, which performs the search.
 */
package ai.metaverse.epsonprinter.features.driveprinter.filesearching

import ai.metaverse.epsonprinter.remote.data.FileDriveResponse
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.data.remote.response.BaseResponse
import ai.metaverse.epsonprinter.features.driveprinter.DriveFileRepository
import ai.metaverse.epsonprinter.utils.DriveServiceHelperCoroutines
import androidx.lifecycle.MutableLiveData
import ai.metaverse.epsonprinter.base_lib.utils.Event

class FileSearchingViewModel(val driveFileRepository: DriveFileRepository) : BaseViewModel() {
    var querySearching: String? = null
    var driveServiceHelper: DriveServiceHelperCoroutines? = driveFileRepository.driveServiceHelper
        set(value) {
            driveFileRepository.driveServiceHelper = value
        }

    /**
     * Each stream starts with an Event wrapping an empty BaseResponse, so observers receive a
     * value before any search runs.
     */
    val resultQueryFilesLoadMore = MutableLiveData(Event(BaseResponse<FileDriveResponse>()))
    val resultQueryFilesLoadNew = MutableLiveData(Event(BaseResponse<FileDriveResponse>()))

    /**
     * A null pageToken is passed through as is; isLoadNew true routes the result to
     * resultQueryFilesLoadNew, false to resultQueryFilesLoadMore.
     */
    fun searchFileByName(query: String, pageToken: String? = null, isLoadNew: Boolean) {
        launchResponsibility(false, if (isLoadNew) resultQueryFilesLoadNew else resultQueryFilesLoadMore) {
            this.driveFileRepository.searchFileByName(pageToken = pageToken, searchQuery = query)
        }
    }
}
