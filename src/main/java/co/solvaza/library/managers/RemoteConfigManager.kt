package co.solvaza.library.managers

import androidx.annotation.XmlRes
import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfigSettings

/**
 * Fetches Firebase Remote Config and writes each key's value into its pair. The defaults come from
 * the XML resource when one is given, else from the pairs themselves; a failed fetch leaves the
 * defaults in place, and a key that neither the server nor the defaults know keeps its pair value.
 */
object RemoteConfigManager {
    private const val FETCH_INTERVAL_SECONDS = 3600L

    /**
     * [onResult] gets (isRequest, useDefault, hasFetch): a fetch was asked for, the values are the
     * defaults, the fetched values were activated.
     */
    fun fetchRemoteConfig(
        remoteConfig: FirebaseRemoteConfig,
        configs: List<MyPair<String, Any>>,
        @XmlRes defaultsXml: Int?,
        immediateFetch: Boolean,
        onResult: (Boolean, Boolean, Boolean) -> Unit,
    ) {
        val settings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = if (immediateFetch) 0L else FETCH_INTERVAL_SECONDS
        }
        val defaults = if (defaultsXml != null) remoteConfig.setDefaultsAsync(defaultsXml)
        else remoteConfig.setDefaultsAsync(configs.associate { it.first to it.second })
        remoteConfig.setConfigSettingsAsync(settings)
            .continueWithTask { defaults }
            .continueWithTask { remoteConfig.fetchAndActivate() }
            .addOnCompleteListener { task ->
                val hasFetch = task.isSuccessful
                configs.forEach { pair ->
                    val value = remoteConfig.getValue(pair.first)
                    if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                        pair.second = value.asTypeOf(pair.second)
                    }
                }
                onResult(true, !hasFetch, hasFetch)
            }
    }

    /** The value in the type of the pair's current value (Long, Boolean, String...). */
    private fun FirebaseRemoteConfigValue.asTypeOf(current: Any): Any = when (current) {
        is Boolean -> asBoolean()
        is Long -> asLong()
        is Int -> asLong().toInt()
        is Double -> asDouble()
        is Float -> asDouble().toFloat()
        else -> asString()
    }
}
