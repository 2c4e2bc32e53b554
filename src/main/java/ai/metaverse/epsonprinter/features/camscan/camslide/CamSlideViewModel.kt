/*
 * Holds state for the scanned-photo slide screen and saves an edited bitmap as a JPEG that takes
 * the place of one path in the shared SourceManager image list. saveToInternalStorage returns a
 * Completable that does no work until it is subscribed. It then writes the file and updates the
 * list on the io scheduler, and delivers completion or error on the main scheduler.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.CamScanActionEvent
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.EventTracker
import ai.metaverse.epsonprinter.base_lib.extension.replace
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import io.reactivex.Completable

class CamSlideViewModel(
    private val schedulers: SchedulerProvider,
    private val pref: PrefManager,
    private val clientRatingManager: ClientRatingManager,
) : BaseViewModel() {
    var path: String? = null

    /**
     * Starts as Event(false), so observers see a not-loading state before any update.
     */
    val showDialogLoading = MutableLiveData<Event<Boolean>>(Event(false))

    fun logCamScanActionEvent(buttonName: CamScanButton) {
        EventTracker.track(CamScanActionEvent(buttonName))
    }

    /**
     * Example: at position 2 with distinct paths [a, b, c], the list ends as [a, b,
     * imageDir/uuid.jpeg]. Any exception inside is passed to onError instead of being thrown to
     * the caller.
     */
    fun saveToInternalStorage(bitmapImage: Bitmap, position: Int): Completable {
        return Completable.create { emitter ->
            try {
                val cw = ContextWrapper(App.instanceForApp)
                // getDir creates the app-private directory when it is missing. The random UUID
                // name keeps each save from overwriting an earlier one.
                val directory: File = cw.getDir("imageDir", Context.MODE_PRIVATE)
                val imageName = UUID.randomUUID().toString() + ".jpeg"
                val mypath = File(directory, imageName)
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(mypath)
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    if (!bitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, fos)) throw IOException("Could not write $mypath")
                } catch (e: Exception) {
                    // A failed write leaves the session as it is and reaches onError below.
                    throw e
                } finally {
                    // Closing in finally releases the stream on both success and failure. A close
                    // error is only printed, so it does not turn a written file into a failed
                    // save.
                    try {
                        fos?.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }

                val path = "${directory.absolutePath}/$imageName"
                // Reads the path currently at position. A null list gives null here, and an index
                // outside the list throws, which ends in onError.
                val sourcePath = SourceManager.getInstance().listOfImagePath?.get(position)
                // Builds the new list with a predicate that matches the old path, so the slot is
                // found by value rather than by index.
                val copyPhoto = SourceManager.getInstance().listOfImagePath?.let { originalList ->
                    originalList.replace(path) { element ->
                        element ==
                            sourcePath
                    }?.toMutableList()
                }
                // Refills the existing list in place instead of assigning a new one, so code
                // holding that same list object sees the new path. With a null list nothing
                // changes, and the Completable still completes.
                if (copyPhoto != null) {
                    SourceManager.getInstance().listOfImagePath?.clear()
                    SourceManager.getInstance().listOfImagePath?.addAll(copyPhoto)
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(schedulers.io()).observeOn(schedulers.main())
    }
}
