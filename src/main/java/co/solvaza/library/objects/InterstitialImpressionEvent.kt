package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** An interstitial was shown for [eventType]. */
class InterstitialImpressionEvent(eventType: String, trackingInfo: Map<String, Any>) : EventInfo(
    eventName = "interstitial_impression",
    params = trackingInfo + ("event_type" to eventType)
)
