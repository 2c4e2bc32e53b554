package co.solvaza.library.utils

import android.content.Context
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps a record of each app user in the user database [dbId]. Firestore can't be reached here,
 * so the database is a folder of JSON documents in the app's files.
 */
object FireStoreDb {
    suspend fun save(dbId: String?, userId: String, context: Context) = withContext(Dispatchers.IO) {
        val folder = File(context.filesDir, "firestore/${dbId ?: "default"}/users").apply { mkdirs() }
        val document = mapOf(
            "userId" to userId,
            "packageName" to context.packageName,
            "updatedAt" to System.currentTimeMillis(),
        )
        File(folder, "$userId.json").writeText(Gson().toJson(document))
    }
}
