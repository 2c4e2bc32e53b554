/*
 * Decorates an optional ad listener so that closes and impressions reach the manager or the event
 * tracker before the wrapped listener.
 */
package co.solvaza.library.managers

import unnamed.AdEventListener
import unnamed.ImpressionEvent

internal class AdImpressionWrapper(
    private val markClosed: Boolean,
    private val manager: AdsManager,
    private val listener: AdEventListener?,
    private val adsId: String,
    private val params: Map<String, Any>
) : AdEventListener {
    override fun onAdClosed() {
        // The manager hears of the close only when markClosed is set, but the wrapped listener is
        // told either way.
        if (markClosed) {
            manager.markAdsClosed()
        }
        listener?.onAdClosed()
    }

    override fun onImpression() {
        EventTracker.track(ImpressionEvent(id = adsId, params = params))
        listener?.onImpression()
    }
}
