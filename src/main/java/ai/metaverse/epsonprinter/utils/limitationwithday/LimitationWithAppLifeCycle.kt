package ai.metaverse.epsonprinter.utils.limitationwithday

import co.solvaza.library.managers.BillingClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import co.solvaza.library.extension.handleException

class LimitationWithAppLifeCycle(
    private val billingClientManager: BillingClientManager
) {
    companion object {
        const val KEY_REMOTE_CONFIG = "limitation_with_app_lifecycle"
    }

    data class DataFromRemoteConfig(
        val key: String,
        val threshold: Int,
        val groupMatching: String,
        val isEnable: Boolean = true
    )

    private val dataFromRemoteConfig: MutableList<DataFromRemoteConfig> = mutableListOf()
    /**
     * Counts exist only in memory for this instance's lifetime.
     */
    private val usageMap: MutableMap<KeyLimitationWithAppLifeCycle, Int> = mutableMapOf()
    private val listGroupMatchingHaveShowed: MutableList<String> = mutableListOf()

    fun checkAndInvoke(
        key: KeyLimitationWithAppLifeCycle,
        isRequestPremium: Boolean = false,
        invokeActionRaw: ((String?) -> Unit)? = null,
        invokeActionWhenEqual: ((String?) -> Unit)? = null,
        invokeActionWhenOver: ((String?) -> Unit)? = null,
        invokeActionWhenEnableFalse: ((String?) -> Unit)? = null,
        onValueThreshHold: ((Int) -> Unit)? = null
    ) {
        /**
         * Null when no entry matches. Duplicate keys resolve to the first entry in the fetched
         * list.
         */
        val dataFromRemoteConfig = getDataFromRemoteConfig(key)

        /**
         * Once a group is marked shown through setHaveShowed, every key in that group is skipped
         * with no callback and no counting.
         */
        if (
            !listGroupMatchingHaveShowed.contains(dataFromRemoteConfig?.groupMatching) ||
            listGroupMatchingHaveShowed.size == 0
        ) {
            // A premium user on a premium-gated request gets invokeActionRaw without counting
            // usage. The group passed is null if the key has no config.
            if (
                !(isRequestPremium && billingClientManager.isPremium)
            ) {
                // With no config for the key, nothing runs and usage is not counted.
                if (dataFromRemoteConfig != null) {
                    // A disabled entry calls its callback without counting usage.
                    if (!dataFromRemoteConfig.isEnable) {
                        invokeActionWhenEnableFalse?.invoke(dataFromRemoteConfig.groupMatching)
                    } else {
                        // Increase usage for this key
                        increaseUsage(key)

                        // Get current usage
                        getUsageFromMap(key)?.let { usage ->
                            val threshold = dataFromRemoteConfig.threshold
                            // The usage was just incremented, so the first call compares 1. With
                            // threshold 3, calls 1 and 2 are raw, call 3 is equal, and call 4 and
                            // later are over. Threshold 0 makes the first call over.
                            onValueThreshHold?.invoke(threshold)

                            when {
                                usage < threshold -> {
                                    invokeActionRaw?.invoke(dataFromRemoteConfig.groupMatching)
                                }
                                usage == threshold -> {
                                    invokeActionWhenEqual?.invoke(dataFromRemoteConfig.groupMatching)
                                }
                                else -> {
                                    invokeActionWhenOver?.invoke(dataFromRemoteConfig.groupMatching)
                                }
                            }
                        }
                    }
                }
            } else {
                invokeActionRaw?.invoke(dataFromRemoteConfig?.groupMatching)
            }
        }
    }

    /**
     * This swaps the entries only. Usage counts and shown groups stay, so new thresholds apply to
     * existing counts.
     */
    fun fechFromRemoteConfig(json: String?) {
        try {
            json?.let {
                val type = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val list = Gson().fromJson<List<DataFromRemoteConfig>>(it, type)
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(list)
            }
        } catch (t: Exception) {
            t.handleException()
        }
    }

    private fun getDataFromRemoteConfig(key: KeyLimitationWithAppLifeCycle): DataFromRemoteConfig? {
        return dataFromRemoteConfig.firstOrNull { it.key == key.value }
    }

    fun setHaveShowed(groupMatching: String) {
        listGroupMatchingHaveShowed.add(groupMatching)
    }

    private fun getUsageFromMap(key: KeyLimitationWithAppLifeCycle): Int? {
        return usageMap[key]
    }

    private fun increaseUsage(key: KeyLimitationWithAppLifeCycle) {
        val usage = getUsageFromMap(key)

        usage?.let {
            setUsageToMap(key, it + 1)
        } ?: run {
            setUsageToMap(key, 1)
        }
    }

    private fun setUsageToMap(key: KeyLimitationWithAppLifeCycle, usage: Int) {
        usageMap[key] = usage
    }

    enum class KeyLimitationWithAppLifeCycle(val value: String) {
        RATING_REQUEST_SEE_ALL_GALLERY("rating_request_see_all_gallery"),

        RATING_REQUEST_PRINT_BUTTON("rating_request_print_button"),
    }
}
