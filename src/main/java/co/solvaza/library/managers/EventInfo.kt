package co.solvaza.library.managers

/** An analytics event: its name and parameters, as sent by [EventTracker]. */
open class EventInfo(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(),
)
