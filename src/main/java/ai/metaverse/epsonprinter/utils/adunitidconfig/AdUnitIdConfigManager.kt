/*
 * Maps each ad slot to a pair of ad unit ids, one for MAX and one for AdMob, parsed from a JSON
 * array and keyed by each entry's key field. getAdUnitId chooses between the pair using
 * adsTypeCurrent as it stands at call time.
 */
package ai.metaverse.epsonprinter.utils.adunitidconfig

import co.solvaza.library.managers.MultiAdsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import co.solvaza.library.extension.handleException

class AdUnitIdConfigManager {
    companion object {
        const val KEY_REMOTE_CONFIG = "ad_unit_id"
    }

    /**
     * Changing this affects later getAdUnitId calls without reloading the data.
     */
    var adsTypeCurrent: MultiAdsManager.AdsType = MultiAdsManager.AdsType.ADMOB

    data class DataFromRemoteConfig(
        val key: String,
        val maxAdUnitId: String,
        val mobAdUnitId: String
    )

    private val data: MutableMap<String, DataFromRemoteConfig> = mutableMapOf()

    fun fechFromRemoteConfig(json: String?) {
        try {
            json?.let {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val list = Gson().fromJson<List<DataFromRemoteConfig>>(it, type)
                data.clear()
                list.forEach { data[it.key] = it }
            }
        } catch (t: Exception) {
            t.handleException()
        }
    }

    fun getAdUnitId(
        key: KeyAdUnitId
    ): String {
        // Only ADMAX selects maxAdUnitId; every other type gets mobAdUnitId. A key missing from
        // the map yields an empty string.
        return if (adsTypeCurrent == MultiAdsManager.AdsType.ADMAX) {
            data[key.value]?.maxAdUnitId ?: ""
        } else {
            data[key.value]?.mobAdUnitId ?: ""
        }
    }

    /**
     * Each value must match a key in the remote JSON exactly; AdEnableThreshold also looks up
     * names by these values.
     */
    enum class KeyAdUnitId(val value: String) {
        BANNER("banner"),
        INTERSTITIAL("interstitial"),
        SPLASH_INTERSTITIAL("splash_interstitial"),
        OPEN_APP("open_app"),
        NATIVE("native"),
        NATIVE_DETAIL_CATEGORY("native_detail_category"),
        NATIVE_GALLERY("native_gallery")
    }
}
