/*
 * Keeps an enable flag and a threshold for each ad slot, read from a JSON array and keyed by each
 * entry's name. Lookups use the string value of an AdUnitIdConfigManager.KeyAdUnitId. Before any
 * fetch, or for a name the JSON lacks, a slot reads as disabled with threshold 0.
 */
package ai.metaverse.epsonprinter.utils.adconfigenable

import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import co.solvaza.library.extension.handleException

object AdEnableThreshold {
    data class AdsEnableData(
        val name: String,
        val enable: Boolean,
        val threshold: Int
    )

    private val data: MutableMap<String, AdsEnableData> = mutableMapOf()

    fun fetchFromRemoteConfig(json: String?) {
        try {
            json?.let {
                val type = object : TypeToken<List<AdsEnableData>>() {}.type
                val list = Gson().fromJson<List<AdsEnableData>>(it, type)
                // Parsing finishes before the clear, so JSON that Gson rejects leaves the previous
                // entries in place.
                data.clear()
                // If two entries share a name, the later one wins.
                list.forEach { data[it.name] = it }
            }
        } catch (t: Exception) {
            t.handleException()
        }
    }

    fun getThreshold(adsName: AdUnitIdConfigManager.KeyAdUnitId): Int {
        return data[adsName.value]?.threshold ?: 0
    }

    fun isEnableAds(adsName: AdUnitIdConfigManager.KeyAdUnitId): Boolean {
        return data[adsName.value]?.enable ?: false
    }
}
