package unnamed

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.data.ConnectSprintType
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics user properties.
 */
object AnalyticsTracker {
    /** How the last printer search went: a printer found, none found, or no search yet. */
    fun setConnectSprintType(type: ConnectSprintType) {
        runCatching {
            FirebaseAnalytics.getInstance(App.appContext)
                .setUserProperty("connect_sprint", type.name.lowercase())
        }
    }
}
