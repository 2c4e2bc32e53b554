/*
 * Wraps the app's SharedPreferences in typed accessors. Every write goes through put, which picks
 * the typed setter and saves asynchronously with apply().
 */
package co.solvaza.library.managers

import android.content.Context
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.objects.SavedPurchaseInfo
import com.google.gson.Gson

/** The library's own values, kept in the app's shared preferences. */
class BaseSharePreference(val context: Context) {
    private val preferences = context.sharedPreferences()

    fun put(key: String, value: Any?) {
        preferences.edit().apply {
            // Double, String and any other object are stored as their toString(), so a Double can
            // be read back only with getString.
            when (value) {
                // Removing the key makes the getters fall back to their defaults.
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * Marks that a remote config fetch has finished; isFetchedConfig reads false until then.
     */
    fun setFetchedConfig(fetched: Boolean) = put(KEY_FETCHED_CONFIG, fetched)

    fun isFetchedConfig(): Boolean = preferences.getBoolean(KEY_FETCHED_CONFIG, false)

    var isPremium: Boolean
        get() = preferences.getBoolean(KEY_PREMIUM, false)
        set(value) = put(KEY_PREMIUM, value)

    /**
     * A missing key gives a default SavedPurchaseInfo(); the value is stored as Gson JSON.
     */
    var savedPurchaseInfo: SavedPurchaseInfo
        get() = preferences.getString(KEY_SAVED_PURCHASE, null)
            ?.let { Gson().fromJson(it, SavedPurchaseInfo::class.java) } ?: SavedPurchaseInfo()
        set(value) = put(KEY_SAVED_PURCHASE, Gson().toJson(value))

    /** When the library first ran on this device (ms); stored on first read. */
    val installDate: Long
        get() = preferences.getLong(KEY_INSTALL_DATE, 0L).takeIf { it > 0L }
            ?: System.currentTimeMillis().also { put(KEY_INSTALL_DATE, it) }

    companion object {
        private const val KEY_FETCHED_CONFIG = "FETCHED_CONFIG"
        private const val KEY_PREMIUM = "IS_PREMIUM"
        private const val KEY_SAVED_PURCHASE = "SAVED_PURCHASE_INFO"
        private const val KEY_INSTALL_DATE = "INSTALL_DATE"
    }
}
