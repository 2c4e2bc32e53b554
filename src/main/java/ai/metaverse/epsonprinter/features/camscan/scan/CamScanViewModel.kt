/*
 * Logs camera-scan button events through EventTracker and saves captured bitmaps as JPEG files off
 * the main thread. saveToInternalStorage wraps the file write in a Completable that runs on the io
 * scheduler and is observed on the main scheduler. The resulting disposable is handed to this view
 * model through add. After a successful write, the file's absolute path goes into the same
 * SourceManager list that the fragment counts for its badge.
 */
package ai.metaverse.epsonprinter.features.camscan.scan

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import android.content.ContextWrapper
import android.graphics.Bitmap
import co.solvaza.library.managers.EventTracker
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import ai.metaverse.epsonprinter.base_lib.management.CamScanActionEvent
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.utils.add

class CamScanViewModel(private val schedulers: SchedulerProvider) : BaseViewModel() {

    companion object {
        /**
         * This is the subfolder under the app's filesDir where every capture is stored.
         */
        private const val ROOT_PATH = "captured"
    }

    fun logCamScanActionEvent(buttonName: CamScanButton) {
        EventTracker.track(CamScanActionEvent(buttonName))
    }

    // Writes the bitmap as a JPEG into the app's files dir and records its path
    fun saveToInternalStorage(bitmapImage: Bitmap) {
        Completable.create { emit ->
            try {
                val fileName = ContextWrapper(App.instanceForApp).filesDir
                    .toString()
                val cw = File(fileName, ROOT_PATH)
                // The folder is created on the first save, and later saves reuse it.
                if (!cw.exists()) {
                    cw.mkdirs()
                }
                // A random UUID name keeps each save from overwriting an earlier file.
                val fileEx = UUID.randomUUID().toString() + ".jpeg"
                val myPath = File(cw, fileEx)

                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(myPath)
                    // The quality is 60 on JPEG's 0–100 scale.
                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emit.onComplete()
                    return@create
                } finally {
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // This builds the same path as myPath.absolutePath.
                val outputUri = cw.absolutePath + "/" + fileEx
                SourceManager.getInstance().listOfImagePath?.add(outputUri)
                emit.onComplete()
            } catch (e: Exception) {
                // Failures outside the inner write block, such as resolving filesDir, are reported
                // through onError.
                emit.onError(e)
            }
        }.subscribeOn(schedulers.io()).observeOn(schedulers.main()).subscribe().add(this)
    }
}
