/*
 * Holds on/off flags that are read from a JSON array string, parsed with Gson, and looked up by
 * enum key. Until fechFromRemoteConfig loads a list, and for any key the list lacks, isEnable
 * returns the caller's default. A string that fails to parse is reported, and the previously
 * loaded entries stay in place.
 */
package ai.metaverse.epsonprinter.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ErrorReporter

class TrueFalseConfigurationManager {
    private val dataFromRemoteConfig = arrayListOf<DataFromRemoteConfig>()

    fun fechFromRemoteConfig(str: String?) {
        // A null string is ignored, so the current entries are kept.
        if (str != null) {
            try {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val list: List<DataFromRemoteConfig> = Gson().fromJson<List<DataFromRemoteConfig>>(str, type)
                // The list is cleared only after fromJson returns, so an exception from parsing
                // leaves the old entries.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(list)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    fun isEnable(keyUI: KeyTrueFalseConfiguration, defaultValue: Boolean): Boolean {
        // Keys are matched against the enum's value string. If the JSON repeats a key, the first
        // entry wins.
        dataFromRemoteConfig.firstOrNull { it.key == keyUI.value }?.let { data ->
            return data.isEnable
        } ?: return defaultValue
    }

    data class DataFromRemoteConfig(
        val key: String,
        val descr: String,
        val isEnable: Boolean,
    )


    /**
     * Each value must equal a key in the JSON for its flag to be found there.
     */
    enum class KeyTrueFalseConfiguration(val value: String, ) {
        SHOW_OPEN_APP_ADS_UPPER_DS_AT_LAUNCH(value = "show_open_app_ads_upper_ds_at_launch"),
        SHOW_STORE_AT_SETTINGS(value = "show_store_at_settings"),
        SHOW_BANNER_PREMIUM(value = "show_banner_premium"),
    }
}
