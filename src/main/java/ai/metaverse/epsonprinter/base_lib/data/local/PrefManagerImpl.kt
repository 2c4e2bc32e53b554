/*
 * Booleans, string sets and JSON-encoded objects share one private preferences file. Each write
 * goes through apply, which returns before the disk write finishes, while a read made right
 * afterwards already sees the new value in memory.
 */
package ai.metaverse.epsonprinter.base_lib.data.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * PrefManager on SharedPreferences; objects are stored as Gson JSON strings.
 */
class PrefManagerImpl(context: Context) : PrefManager {
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    override fun getStringSet(key: String): Set<String> =
        prefs.getStringSet(key, null)?.toSet() ?: emptySet()

    override fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun putObject(key: String, value: Any) {
        // The JSON is written from the value's runtime class, so getObject needs a class that can
        // read it back.
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    companion object {
        private const val PREF_NAME = "printer_pref"
    }
}
