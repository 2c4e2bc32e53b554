/*
 * Parses JSON into an IntervalConfig holding a time value and a list of trigger names; any parse
 * exception goes to handleException and yields null.
 */
package ai.metaverse.epsonprinter.utils

import androidx.annotation.Keep
import co.solvaza.library.extension.getGson
import co.solvaza.library.extension.handleException
import com.google.gson.reflect.TypeToken

@Keep
data class IntervalConfig(val time: Long, val triggers: List<String>) {
    companion object {
        fun getIntervalConfig(json: String): IntervalConfig? {
            return try {
                getGson().fromJson(json, object : TypeToken<IntervalConfig>() {}.type)
            } catch (ex: Exception) {
                ex.handleException()
                null
            }
        }
    }
}
