// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): one object in
// the local folder that FirebaseStorage maps the bucket to. Downloads are local file reads, so each
// returned Task is already complete; its listeners still run on the main thread, as with the real
// client.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException

class StorageReference internal constructor(private val bucket: String, private val path: String) {

    private fun localFile() = File(FirebaseStorage.folder(), path)

    /** Copies the object to [destinationFile]; the task's result is that file. */
    fun getFile(destinationFile: File): Task<File> = complete {
        localFile().copyTo(destinationFile, overwrite = true)
    }

    /** Reads the whole object; one larger than [maxDownloadSizeBytes] fails the task. */
    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = complete {
        val file = localFile()
        if (file.length() > maxDownloadSizeBytes) {
            throw IOException("$this is ${file.length()} bytes, over the limit of $maxDownloadSizeBytes")
        }
        file.readBytes()
    }

    private fun <T> complete(download: () -> T): Task<T> = try {
        Tasks.forResult(download())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    override fun equals(other: Any?) =
        other is StorageReference && other.bucket == bucket && other.path == path

    override fun hashCode() = 31 * bucket.hashCode() + path.hashCode()

    override fun toString() = "gs://$bucket/$path"
}
