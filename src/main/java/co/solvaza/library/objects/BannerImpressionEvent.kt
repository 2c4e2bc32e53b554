package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** A banner was shown on [pageName]. */
class BannerImpressionEvent(pageName: String, trackingInfo: Map<String, Any>) : EventInfo(
    eventName = "banner_impression",
    params = trackingInfo + ("page_name" to pageName)
)
