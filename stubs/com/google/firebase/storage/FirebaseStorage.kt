// Stand-in for Firebase Storage's entry point (com.google.firebase:firebase-storage is not served).
// Files are read from a folder on this machine instead of a bucket: the system property
// "firebase.storage.dir" names it (default: <java.io.tmpdir>/firebase-storage), and
// gs://<bucket>/<path> maps to <dir>/<path> whatever the bucket. stubs/firebase-storage holds a
// sample: the printable catalogue the remote-config default names and its images.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {

    /** Only gs://<bucket>/<path> addresses are understood; anything else is refused, as a bad address is. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        require(fullUrl.startsWith(GS_SCHEME)) { "Not a gs:// storage address: '$fullUrl'" }
        val bucketAndPath = fullUrl.removePrefix(GS_SCHEME)
        val bucket = bucketAndPath.substringBefore('/')
        require(bucket.isNotEmpty()) { "No bucket in storage address: '$fullUrl'" }
        return StorageReference(bucket, bucketAndPath.substringAfter('/', "").trim('/'))
    }

    companion object {
        private const val GS_SCHEME = "gs://"
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance

        /** Read on each use, so a test may point it elsewhere at run time. */
        internal fun folder(): File = File(
            System.getProperty("firebase.storage.dir")
                ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path
        )
    }
}
