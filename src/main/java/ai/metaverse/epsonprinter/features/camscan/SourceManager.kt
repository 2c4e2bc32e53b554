/*
 * Keeps one lazily created shared holder for a list of image paths. clear() discards that holder
 * and deletes the captured and PDF folders under the app files directory, so the next
 * getInstance() starts with an empty list.
 */
package ai.metaverse.epsonprinter.features.camscan

import ai.metaverse.epsonprinter.App
import java.io.File
import java.util.ArrayList
import timber.log.Timber

class SourceManager(internal var listOfImagePath: MutableList<String>? = null) {

    companion object {
        private var instance: SourceManager? = null

        fun getInstance() = instance ?: init()

        private fun init() = SourceManager(ArrayList()).also {
            instance = it
        }

        fun clear() {
            try {
                // If no instance exists, this creates one only to null its list.
                getInstance()?.apply {
                    listOfImagePath = null
                }

                instance = null

                File(App.appContext.filesDir, "captured").apply {
                    deleteRecursively()
                }

                File(App.appContext.filesDir, "My PDF Folder").apply {
                    deleteRecursively()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
