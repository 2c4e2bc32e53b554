/*
 * Each pair's default also fixes its value type, so RemoteConfigManager reads the fetched value as
 * a String, Boolean or Double to match.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.MyPair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The library's own remote config keys and their defaults. */
object RemoteConfigDefaults {
    val eventConfig: MyPair<String, Any> = MyPair("lib_event_config", "")
    val forceUpdateConfig: MyPair<String, Any> = MyPair("lib_force_update_config", "")
    val otherConfig: MyPair<String, Any> = MyPair("lib_other_config", "")
    val adjustEventConfig: MyPair<String, Any> = MyPair("lib_adjust_event_config", "")
    val fireStoreEnabled: MyPair<String, Any> = MyPair("lib_fire_store_enabled", false)
    /**
     * 1.0 is a Double, so a fetched ratio is read with asDouble.
     */
    val trackingRatio: MyPair<String, Any> = MyPair("lib_tracking_ratio", 1.0)
    val billingFlag: MyPair<String, Any> = MyPair("lib_billing_flag", true)
    val securityConfig: MyPair<String, Any> = MyPair("lib_security_config", "")
    val subscriptionConfig: MyPair<String, Any> = MyPair("lib_subscription_config", "")

    object Parser {
        /** A JSON array of strings; an empty or malformed value gives an empty list. */
        fun toStringList(json: String): List<String> = try {
            // A JSON null literal parses to null, which orEmpty turns into an empty list.
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
