package co.solvaza.library.managers

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.random.Random

/**
 * Sends analytics events to Firebase Analytics. The remote event config can switch single events
 * off, and the tracking ratio sends only that share of the events.
 */
object EventTracker {
    private var analytics: FirebaseAnalytics? = null
    private var eventEnabled: Map<String, Boolean> = emptyMap()
    private var trackingRatio = 1f

    /** Without Google Play services analytics can't start; events are then dropped. */
    fun init(context: Context) {
        analytics = runCatching { FirebaseAnalytics.getInstance(context) }.getOrNull()
    }

    /** [json] maps event names to whether they are sent; events it doesn't name are sent. */
    fun setEventConfig(json: String) {
        eventEnabled = try {
            Gson().fromJson<Map<String, Boolean>>(json, object : TypeToken<Map<String, Boolean>>() {}.type)
                .orEmpty()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun setTrackingRatio(ratio: Float) {
        trackingRatio = ratio
    }

    fun track(event: EventInfo) {
        if (eventEnabled[event.eventName] == false || Random.nextFloat() >= trackingRatio) return
        analytics?.logEvent(event.eventName, event.params.toBundle())
        AdjustEventTrackingManager.trackEvent(event)
    }

    /** Reports the revenue of an AppLovin MAX ad impression. */
    fun trackRevenue(ad: MaxAd) {
        track(
            EventInfo(
                eventName = FirebaseAnalytics.Event.AD_IMPRESSION,
                params = mapOf(
                    FirebaseAnalytics.Param.AD_PLATFORM to "appLovin",
                    FirebaseAnalytics.Param.AD_SOURCE to ad.networkName.orEmpty(),
                    FirebaseAnalytics.Param.AD_FORMAT to ad.format.label,
                    FirebaseAnalytics.Param.AD_UNIT_NAME to ad.adUnitId,
                    FirebaseAnalytics.Param.VALUE to ad.revenue,
                    FirebaseAnalytics.Param.CURRENCY to "USD",
                )
            )
        )
    }

    private fun Map<String, Any>.toBundle() = Bundle().also { bundle ->
        forEach { (key, value) ->
            when (value) {
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Boolean -> bundle.putString(key, value.toString())
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
