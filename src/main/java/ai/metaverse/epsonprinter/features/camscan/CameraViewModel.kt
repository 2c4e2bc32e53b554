/*
 * Backs the camera screen with two fire-and-forget actions: deleting a file or directory tree on
 * the IO dispatcher in viewModelScope, and sending a cam-scan button event to EventTracker.
 */
package ai.metaverse.epsonprinter.features.camscan

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.CamScanActionEvent
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import androidx.lifecycle.viewModelScope
import co.solvaza.library.managers.EventTracker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraViewModel : BaseViewModel() {
    /**
     * Returns at once, so callers cannot tell when, or whether, the deletion finished.
     */
    fun clearFolderSaving(fileOrDirectory: File) {
        // One pass in one job: the children go before their directory is deleted.
        viewModelScope.launch(Dispatchers.IO) { fileOrDirectory.deleteRecursively() }
    }

    fun logCamScanActionEvent(buttonName: CamScanButton) {
        EventTracker.track(CamScanActionEvent(buttonName))
    }
}
