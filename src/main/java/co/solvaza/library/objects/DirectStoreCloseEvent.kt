package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/** A direct store shown on [dsCondition] was closed. */
class DirectStoreCloseEvent(dsCondition: String, extraInfo: Map<String, String>) : EventInfo(
    eventName = "ds_close",
    params = extraInfo + ("ds_condition" to dsCondition)
) {
    override fun toString() = "$eventName $params"
}
