/*
 * Stores integer UI versions parsed with Gson from a JSON array string. getVersion looks one up by
 * enum key. It returns null until data loads and for any key that is absent. A parse failure is
 * reported, and the previously loaded list is kept.
 */
package ai.metaverse.epsonprinter.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ErrorReporter

class UIVersionManager {
    private val dataFromRemoteConfig = arrayListOf<DataFromRemoteConfig>()

    fun fechFromRemoteConfig(str: String?) {
        if (str != null) {
            try {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val list: List<DataFromRemoteConfig> = Gson().fromJson<List<DataFromRemoteConfig>>(str, type)
                // The old entries are cleared only after parsing succeeds.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(list)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * null means there is no entry for the key. The caller picks the fallback; when the JSON
     * repeats a key, the first matching entry wins.
     */
    fun getVersion(keyUI: KeyUIVersion): Int? {
        dataFromRemoteConfig.firstOrNull { it.key == keyUI.value }?.let { data ->
            return data.version
        } ?: return null
    }

    data class DataFromRemoteConfig(
        val key: String,
        val version: Int
    )


    enum class KeyUIVersion(val value: String, ) {
        ONBOARDING(value = "onboarding"),
        DS_ONBOARDING(value = "ds_onboarding"),
        DS_ATLAUNCH(value = "ds_atlaunch"),
    }
}
