package co.solvaza.library.managers

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends the events that the remote Adjust config gives a token to Adjust as well. */
object AdjustEventTrackingManager {
    private var eventTokens: Map<String, String> = emptyMap()

    /** Event names to Adjust event tokens. */
    fun setEventTokens(tokens: HashMap<String, String>) {
        eventTokens = tokens.toMap()
    }

    fun trackEvent(event: EventInfo) {
        val token = eventTokens[event.eventName] ?: return
        Adjust.trackEvent(AdjustEvent(token))
    }
}
