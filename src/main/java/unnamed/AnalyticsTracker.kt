package unnamed

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.data.ConnectSprintType
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Keeps the outcome of the printer connection as an analytics user property, so the events sent
 * after it are grouped by it.
 */
object AnalyticsTracker {
    /** Without Google Play services analytics can't start; the value is then dropped. */
    fun setConnectSprintType(type: ConnectSprintType) {
        runCatching {
            FirebaseAnalytics.getInstance(App.appContext).setUserProperty("connect_sprint_type", type.name.lowercase())
        }
    }
}
