package co.solvaza.library.objects

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * One store screen of the store config: the product ids it lists, the promoted one (an id
 * suffix) and its type ("direct" for the direct store, "store" for the store list).
 */
data class StoreConfigItem(
    val name: String = "",
    val items: List<String> = emptyList(),
    val promoted: String = "",
    @SerializedName("trial_items")
    val trialItems: List<String> = emptyList(),
    val type: String = "",
    val enabled: Boolean = false,
) {
    companion object {
        const val defaultDSType = "direct"

        /** The entries of a JSON array; a malformed config gives an empty list. */
        fun parseList(json: String?): List<StoreConfigItem> = try {
            Gson().fromJson<List<StoreConfigItem>>(json, object : TypeToken<List<StoreConfigItem>>() {}.type)
                .orEmpty()
        } catch (e: Exception) {
            emptyList()
        }

        /** The first entry of the config, or null when it has none. */
        fun parse(json: String?): StoreConfigItem? = parseList(json).firstOrNull()
    }
}
