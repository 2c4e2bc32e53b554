package unnamed

import ai.metaverse.epsonprinter.base_lib.data.ConnectSprintType
import co.solvaza.library.views.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics user properties.
 */
object AnalyticsTracker {
    /** How the last printer search went: a printer found, none found, or no search yet. */
    fun setConnectSprintType(type: ConnectSprintType) {
        runCatching {
            FirebaseAnalytics.getInstance(BaseApplication.instance)
                .setUserProperty("connect_sprint", type.name.lowercase())
        }
    }
}
