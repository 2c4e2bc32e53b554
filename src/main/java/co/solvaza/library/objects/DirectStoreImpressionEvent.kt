package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** A direct store was shown, on [dsCondition]. */
class DirectStoreImpressionEvent(dsCondition: String, extraInfo: Map<String, String>) : EventInfo(
    eventName = "ds_impression",
    params = extraInfo + ("ds_condition" to dsCondition)
) {
    override fun toString() = "$eventName $params"
}
