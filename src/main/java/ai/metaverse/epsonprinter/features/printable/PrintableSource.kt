/*
 * Loads a printable catalogue JSON from Firebase Storage, localizes its names, keeps it in memory
 * in printables and replaces the local database rows with one row per item. downloadPrintable
 * separately fetches image files for given rows into the app's download_printable directory,
 * writes each new path back to the database and reports the collected paths through a callback.
 * Database work runs as Rx Completables on the io scheduler, and Firebase listeners fire
 * asynchronously, so results arrive after the methods return.
 */
package ai.metaverse.epsonprinter.features.printable

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.model.Printable
import android.content.ContextWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import io.reactivex.Completable
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider

class PrintableSource(private val localPrintableDao: LocalPrintableDao, private val schedulers: SchedulerProvider) {
    /**
     * fetchData clears and refills this same list instance, so holders of the reference see the
     * new catalogue.
     */
    val printables = mutableListOf<Printable>()
    var fetching = AtomicBoolean(false)

    enum class Category(var resTextId: Int) {
        ;

        var nameItem: String? = null

    }

    fun downloadPrintable(
        listOfPrintable: List<LocalPrintable>,
        result: (List<String>, Boolean) -> Unit
    ) {
        // Download callbacks can run on other threads, so every add and size check on this list is
        // synchronized on it; paths are appended in completion order, not input order.
        val listOfLocalPath = arrayListOf<String>()
        val storage = FirebaseStorage.getInstance()
        val cw = ContextWrapper(App.appContext)
        val directory = File(cw.filesDir.toString(), "download_printable")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // The result is reported once every printable has a local path
        listOfPrintable.forEach { pr ->
            if (pr.localPath.isNullOrEmpty()) {
                // Example: id 5, name "Cat", category "Animals" gives "5_Cat_Animals.png"; the
                // same triple reuses and overwrites the same file.
                val localFile = File(directory, "${pr.id}_${pr.name}_${pr.categoryName}.png")
                if (pr.url.isNullOrEmpty().not()) {
                    val storageRef = storage.getReferenceFromUrl(pr.url ?: "")
                    val fileDownloadTask = storageRef.getFile(localFile)
                    fileDownloadTask.addOnSuccessListener {
                        // The path only counts toward completion after the database update
                        // completes, so a successful callback means the rows already hold their
                        // paths.
                        val newPrintable = pr.copy(localPath = localFile.absolutePath)
                        updateLocalPrintable(newPrintable).subscribe({
                            synchronized(listOfLocalPath) {
                                listOfLocalPath.add(localFile.absolutePath)
                                // Completion is by count: with 3 printables, the add that brings
                                // the size to 3 invokes result with true.
                                if (listOfLocalPath.size == listOfPrintable.size) {
                                    result.invoke(listOfLocalPath, true)
                                }
                            }
                        }) { e -> ErrorReporter.report("update printable error ------ $e") }
                    }.addOnFailureListener { e ->
                        onDownloadError(
                            result,
                            listOfLocalPath,
                            e
                        )
                    }
                } else {
                    // Without a url nothing can be downloaded; report it like a failed download.
                    result.invoke(listOfLocalPath, false)
                }
            } else {
                // Rows that already have a local path count at once without any download.
                synchronized(listOfLocalPath) {
                    listOfLocalPath.add(pr.localPath ?: "")
                    if (listOfLocalPath.size == listOfPrintable.size) {
                        result.invoke(listOfLocalPath, true)
                    }
                }
            }
        }
    }

    private fun onDownloadError(
        result: ((List<String>, Boolean) -> Unit),
        listOfLocalPath: ArrayList<String>,
        exception: Exception
    ) {
        // Reports the paths gathered so far together with false.
        ErrorReporter.log("download error, force result ------ $exception")
        result.invoke(listOfLocalPath, false)
    }

    fun fetchData() {
        val listType = PrintableListTypeToken().type
        // The source of the printable database depends on the configured storage bucket
        val fullUrl = when (FirebaseApp.getInstance().options.storageBucket) {
            "firebase-project-id" -> {
                // For this bucket the URL comes from remote config; a URL containing the other
                // bucket's domain is blanked, and any empty URL skips the fetch.
                val urlRemote = RemoteConfigValues.PRINTABLE_CONFIG.second.toString()
                if (urlRemote.contains("firebase-project-id.example")) {
                    ""
                } else {
                    urlRemote
                }
            }

            "firebase-project-id.example" -> "gs://firebase-project-id.example/printable_db_2023_have_child_father_day.json"
            else -> ""
        }

        if (fullUrl.isNotEmpty()) {
            val storage = FirebaseStorage.getInstance()
            val storageRef = storage.getReferenceFromUrl(fullUrl)
            // getBytes accepts at most 1 * 1024 * 1024 = 1,048,576 bytes; a larger file fails the
            // task and goes to the failure listener.
            val fileDownloadTask = storageRef.getBytes(1 * 1024 * 1024)
            fileDownloadTask.addOnSuccessListener {
                // Decoded with the platform default charset.
                val jsonAsString = String(it)
                val arrayPrintable = Gson().fromJson<MutableList<Printable>>(
                    jsonAsString,
                    listType
                )

                // Localizing before the copy means both the in-memory list and the saved rows
                // carry the localized names.
                arrayPrintable.localizeNames()

                printables.clear()
                printables.addAll(arrayPrintable)

                // Old rows are deleted first and saving starts only after countAll emits, so the
                // new rows are inserted after the delete.
                localPrintableDao.deleteAll().subscribeOn(schedulers.io()).subscribe {
                    localPrintableDao.countAll().subscribeOn(schedulers.io()).subscribe { _ ->
                        saveItemsLocally()
                    }
                }
            }.addOnFailureListener { e -> logFetchError(e) }
        }
    }

    /**
     * Each row stores the item's category name and a null local path, which makes
     * downloadPrintable fetch its image later.
     */
    private fun saveItemsLocally() {
        printables.forEach { pr ->
            pr.items?.forEach { item ->
                val localPrintable = LocalPrintable(null, item.id, item.name, pr.name,
                    null, item.thumb, item.url, item.isLock, item.isSale)
                // Each insert is subscribed separately on the io scheduler, so inserts can run
                // concurrently and finish in any order.
                insertLocalPrintable(localPrintable)
                ErrorReporter.log("insertLocalPrintable success, $localPrintable")
            }
        }
    }

    private fun logFetchError(exception: Exception) {
        ErrorReporter.report(exception)
    }

    private fun insertLocalPrintable(printable: LocalPrintable) {
        Completable.create { emitter ->
            localPrintableDao.insert(printable)
            ErrorReporter.log("Complete insertLocalPrintable success, $printable")
        }.subscribeOn(schedulers.io()).subscribe()
    }

    fun List<Printable>.localizeNames() {
        // Language is an ISO code such as "fr" and is matched exactly against each langCode.
        val currentLang = Locale.getDefault().language
        forEach { category ->
            val localizeName = category.nameMultiLang.firstOrNull { it.langCode == currentLang }?.name ?: category.name
            category.name = localizeName
            category.items?.forEach { item ->
                val localizeItemName = item.nameMultiLang.firstOrNull { it.langCode == currentLang }?.name ?: item.name
                item.name = localizeItemName
            }
        }
    }

    /**
     * Returns a cold Completable: nothing is written until it is subscribed, and an exception from
     * update is delivered as onError.
     */
    private fun updateLocalPrintable(printable: LocalPrintable): Completable {
        return Completable.create { emitter ->
            try {
                localPrintableDao.update(printable)
                ErrorReporter.log("Complete updateLocalPrintable success, $printable")
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(schedulers.io())
    }

    companion object
}
