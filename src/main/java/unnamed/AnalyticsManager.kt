package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's handle on Firebase Analytics, shared through Koin; events go through EventTracker. */
class AnalyticsManager(val context: Context, val analytics: FirebaseAnalytics)
