// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served). Documents are
// kept on this machine: each added document is one JSON file,
// <dir>/<collection path>/<document id>.json, where the system property "firebase.firestore.dir"
// names <dir> (default: <java.io.tmpdir>/firebase-firestore).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.io.File

class FirebaseFirestore internal constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)
}

class CollectionReference internal constructor(private val path: String) {

    /**
     * Writes [data] (a map or any object Gson can write) as a new document with a fresh random id;
     * the task's result is that id.
     */
    fun add(data: Any): Task<String> {
        val id = (1..ID_LENGTH).map { ID_CHARS.random() }.joinToString("")
        val folder = File(
            System.getProperty("firebase.firestore.dir")
                ?: File(System.getProperty("java.io.tmpdir"), "firebase-firestore").path,
            path
        )
        return try {
            folder.mkdirs()
            File(folder, "$id.json").writeText(Gson().toJson(data))
            Tasks.forResult(id)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    private companion object {
        const val ID_LENGTH = 20
        val ID_CHARS = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    }
}
