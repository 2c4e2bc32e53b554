package co.solvaza.library.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One product of the item store config: its id ([item]), the title shown for it, and whether it
 * is promoted. [type] is the Play Billing product type ("subs" or "inapp").
 */
data class IAPItem(
    val item: String = "",
    val title: String = "",
    val format: String = "",
    val type: String = "",
    val isPromoted: Boolean = false,
) {
    /** One-time ("inapp") products are the lifetime ones. */
    val isLifetime: Boolean
        get() = type == "inapp"

    companion object {
        /** The items of a JSON array; a malformed config gives an empty list. */
        fun parseList(json: String?): List<IAPItem> = try {
            Gson().fromJson<List<IAPItem>>(json, object : TypeToken<List<IAPItem>>() {}.type).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
