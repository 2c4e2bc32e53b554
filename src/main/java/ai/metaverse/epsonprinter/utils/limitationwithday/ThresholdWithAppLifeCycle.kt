/*
 * Counts how often each keyed event happens and decides, from per-key thresholds parsed out of a
 * JSON remote-config string, whether this occurrence should trigger. fechFromRemoteConfig has to
 * load the entries first; until it does, every checkAndInvoke call goes to onFallback.
 * checkAndInvoke finds the key's entry, bumps that key's in-memory counter, and then
 * checkUsageWithLimit picks one of three outcomes. Usage below thresholdBegin gives false, usage
 * equal to it gives true, and after that only every thresholdAfter-th count gives true. Each
 * result comes with the billing manager's premium flag.
 */
package ai.metaverse.epsonprinter.utils.limitationwithday

import co.solvaza.library.managers.BillingClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.ErrorReporter

class ThresholdWithAppLifeCycle(
    private val billingClientManager: BillingClientManager,
) {

    companion object {
        const val KEY_REMOTE_CONFIG = "threshold_with_app_lifecycle"
    }

    /**
     * Looked up by matching key strings, and replaced as a whole only after a successful parse.
     */
    private val dataFromRemoteConfig = arrayListOf<DataFromRemoteConfig>()
    /**
     * Counters live only in this instance's memory, so a new instance starts every key from zero.
     */
    private val usageMap = mutableMapOf<KeyThresholdWithAppLifeCycle, Int>()


    /**
     * Each value string has to equal the key field of an entry in the remote JSON for that entry
     * to apply.
     */
    enum class KeyThresholdWithAppLifeCycle(val value: String) {
        SHOW_DS_WITH_ADS_WHEN_BACK_HOME("show_ds_with_ads_when_back_home")
    }

    data class DataFromRemoteConfig(
        // Unique identify of this configuration.
        val key: String = "",

        // The threshold when this component is first appeared, AKA the threshold of isBegin.
        val thresholdBegin: Int = 0,

        // When the component is appeared, increase the usage number. When it is over the threshold what happen.
        // By default, calculate modulo threshold. When (increaseNumberUsage % thresholdAfter) == 0, isBegin of after threshold is true.
        val thresholdAfter: Int = 0,

        // Control whether the entire component is enable.
        val isEnable: Boolean = true,
    )

    private fun getDataFromRemoteConfig(keyThresholdWithAppLifeCycle: KeyThresholdWithAppLifeCycle): DataFromRemoteConfig? {
        /**
         * If the JSON repeats a key, the first matching entry wins.
         */
        return dataFromRemoteConfig.find { it.key == keyThresholdWithAppLifeCycle.value }
    }

    /**
     * A null string leaves the current entries unchanged. A parse failure is reported, and the old
     * entries survive because clearing happens only after parsing succeeds.
     */
    fun fechFromRemoteConfig(dataFromRemoteConfig: String?) {
        try {
            dataFromRemoteConfig?.let {
                val gson = Gson()
                val dataListType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val data: List<DataFromRemoteConfig> =
                    gson.fromJson(dataFromRemoteConfig, dataListType)
                this@ThresholdWithAppLifeCycle.dataFromRemoteConfig.clear()
                this@ThresholdWithAppLifeCycle.dataFromRemoteConfig.addAll(data)
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    private fun getUsageFromMap(keyThresholdWithAppLifeCycle: KeyThresholdWithAppLifeCycle): Int? {
        return usageMap[keyThresholdWithAppLifeCycle]
    }

    /**
     * The first call for a key stores and returns 1, and each later call stores and returns the
     * previous count plus one.
     */
    private fun increaseUsage(keyThresholdWithAppLifeCycle: KeyThresholdWithAppLifeCycle): Int {
        val usageFromMap = getUsageFromMap(keyThresholdWithAppLifeCycle)
        usageFromMap?.plus(1)?.let {
            setUsageToMap(keyThresholdWithAppLifeCycle, it)
            return it
        } ?: kotlin.run {
            setUsageToMap(keyThresholdWithAppLifeCycle, 1)
        }
        return 1
    }

    private fun setUsageToMap(
        keyThresholdWithAppLifeCycle: KeyThresholdWithAppLifeCycle,
        usageNumber: Int
    ) {
        usageMap[keyThresholdWithAppLifeCycle] = usageNumber
    }

    fun checkAndInvoke(
        key: KeyThresholdWithAppLifeCycle,
        onFallback: (() -> Unit)? = null,
        onReachThresholdOrNot: ((isBegin: Boolean, isPurchase: Boolean) -> Unit)? = null,
        onDisabled: (() -> Unit)? = null
    ) {
        // Falls back when there is no config for the key, or when it is disabled without an onDisabled handler.
        getDataFromRemoteConfig(key)?.let { dataFromRemoteConfig ->
            if (dataFromRemoteConfig.isEnable) {
                val isPurchase = billingClientManager.isPremium
                // The count only grows when an entry exists and is enabled, so fallback and
                // disabled calls are not counted.
                val currentUsage = increaseUsage(key)
                // For example, with thresholdBegin 3 and thresholdAfter 2, usages 1 and 2 give
                // false, 3 gives true, 4 gives true, 5 gives false and 6 gives true.
                checkUsageWithLimit(
                    currentUsage = currentUsage,
                    thresholdBegin = dataFromRemoteConfig.thresholdBegin,
                    onReachLimitOrNot = {
                        onReachThresholdOrNot?.invoke(it, isPurchase)
                    },
                    onOverLimit = {
                        onReachThresholdOrNot?.invoke(
                            currentUsage % dataFromRemoteConfig.thresholdAfter == 0, isPurchase
                        )
                    }
                )
            } else {
                onDisabled?.invoke()
            }
        } ?: onFallback?.invoke()
    }

    fun checkUsageWithLimit(
        currentUsage: Int,
        thresholdBegin: Int,
        onReachLimitOrNot: (Boolean) -> Unit,
        onOverLimit: (() -> Unit)? = null
    ) {
        // Equality is checked before greater-than, so the exact begin count always reports true,
        // even if it is not a multiple of thresholdAfter.
        when {
            currentUsage == thresholdBegin -> {
                onReachLimitOrNot.invoke(true)
                return
            }

            currentUsage > thresholdBegin -> {
                onOverLimit?.invoke()
                return
            }

            else -> onReachLimitOrNot.invoke(false)
        }
    }

}
