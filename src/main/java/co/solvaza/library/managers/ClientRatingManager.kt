package co.solvaza.library.managers

import android.content.Context
import unnamed.RatingEventInfo

/**
 * Counts the app's rating events (one type per key) across launches and tells when a type
 * reaches its threshold, so the rating prompt can be asked for. Thresholds start from the list
 * given here and follow the remote config through [updateConfig].
 */
class ClientRatingManager(context: Context, events: List<Pair<String, Int>>) {
    private val preferences = context.getSharedPreferences("client_rating", Context.MODE_PRIVATE)
    private val events = events.map { RatingEventInfo(it.first, it.second) }

    fun updateConfig(type: String, threshold: Int) {
        events.firstOrNull { it.type == type }?.threshold = threshold
    }

    /** Counts one more event of [type]; true once the count has reached its threshold. */
    fun logEvent(type: String): Boolean {
        val event = events.firstOrNull { it.type == type } ?: return false
        val count = preferences.getInt(type, 0) + 1
        preferences.edit().putInt(type, count).apply()
        return count >= event.threshold
    }
}
