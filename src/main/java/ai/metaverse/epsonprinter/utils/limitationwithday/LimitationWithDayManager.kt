/*
 * Gates feature actions by a daily usage count per key, with limits parsed by Gson from a JSON
 * list held in memory and usage records stored through PrefManager under "limitation_with_day_"
 * plus the key value. fechFromRemoteConfig has to load the limits first; until then checkAndInvoke
 * treats every key as available, while checkAndInvokeWithPurchaseStatus calls nothing for
 * non-premium users. Each check first adds one to the stored usage, then compares the new count
 * with the first-day or later-day limit and picks one callback.
 */
package ai.metaverse.epsonprinter.utils.limitationwithday

import co.solvaza.library.managers.BillingClientManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

class LimitationWithDayManager(private val pref: PrefManager) {
    /**
     * Shared by the loader and both checks, and replaced in full on each successful parse.
     */
    private val dataFromRemoteConfig = mutableListOf<DataFromRemoteConfig>()

    enum class KeyLimitationWithDay(val value: String) {
        ONBOARDING("onboarding"),

        AT_LAUNCH("at_launch"),

        ADD_PRINTER("add_printer"),

        PREMIUM_TEMPLATE("premium_template"),

        PRINT_BTN("print_btn"),

        PREMIUM_PRINT_FILE_DRIVE("premium_print_file_drive"),

        PREMIUM_PRINT_WEB_PAGE("premium_print_webpage"),

        PREMIUM_PRINT_EMAIL("premium_print_email"),

        LOCK_SELECT_BRAND_PRINTER("lock_select_brand_printer")
    }

    fun fechFromRemoteConfig(value: String?) {
        if (value != null) {
            try {
                val listType = object : TypeToken<List<DataFromRemoteConfig>>() {}.type
                val data = Gson().fromJson<List<DataFromRemoteConfig>>(value, listType)
                // Cleared only after parsing succeeds, so malformed JSON leaves the previous
                // limits in place.
                dataFromRemoteConfig.clear()
                dataFromRemoteConfig.addAll(data)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    fun checkAndInvoke(
        key: KeyLimitationWithDay,
        onAvailable: (() -> Unit)? = null,
        onReachLimit: (() -> Unit)? = null,
        onOverLimit: (() -> Unit)? = null,
        onDisabled: (() -> Unit)? = null,
        onLimit: ((Int) -> Unit)? = null
    ) {
        // A key with no configured limit runs onAvailable and records no usage.
        val dataRemote = getDataFromRemoteConfig(key) ?: return onAvailable?.invoke() ?: Unit
        if (!dataRemote.isEnable) return onDisabled?.invoke() ?: Unit

        // Usage is increased before it is read, so the current call counts; with limitFirstDay 3,
        // calls one and two get onAvailable, the third gets onReachLimit and the fourth gets
        // onOverLimit.
        increaseUsageToPref(key)

        val data = getDataFromPref(key)
        if (data != null) {
            var limit = dataRemote.limitSecondDay
            if (data.isFirstDay) limit = dataRemote.limitFirstDay

            onLimit?.invoke(limit)

            val invoked = when {
                data.usage < limit -> onAvailable?.invoke()
                data.usage == limit -> onReachLimit?.invoke()
                else -> onOverLimit?.invoke()
            }
            if (invoked != null) return
        }
        // Falls back to onAvailable when there is no stored usage or the matching callback is missing
        onAvailable?.invoke()
    }

    fun checkAndInvokeWithPurchaseStatus(
        key: KeyLimitationWithDay,
        billingClientManager: BillingClientManager,
        onAvailable: (() -> Unit)? = null,
        onReachLimit: (() -> Unit)? = null,
        onOverLimit: (() -> Unit)? = null,
        onDisabled: (() -> Unit)? = null,
        onLimit: ((Int) -> Unit)? = null
    ) {
        // When billingClientManager.isPremium is true, onAvailable runs without counting usage.
        if (billingClientManager.isPremium) return onAvailable?.invoke() ?: Unit
        // For a key with no configured limit this returns without calling any callback, unlike
        // checkAndInvoke.
        val dataRemote = getDataFromRemoteConfig(key) ?: return
        if (!dataRemote.isEnable) return onDisabled?.invoke() ?: Unit

        increaseUsageToPref(key)

        val data = getDataFromPref(key)
        if (data != null) {
            var limit = dataRemote.limitSecondDay
            if (data.isFirstDay) limit = dataRemote.limitFirstDay

            onLimit?.invoke(limit)

            when {
                data.usage < limit -> onAvailable?.invoke()
                data.usage == limit -> onReachLimit?.invoke()
                else -> onOverLimit?.invoke()
            }
        }

    }

    /**
     * On the same calendar day the count rises by one; on a later day it restarts at 1 and
     * isFirstDay is cleared and never set again, so the first-day limit applies only to the first
     * day of use, which is the day with no stored record.
     */
    private fun increaseUsageToPref(key: KeyLimitationWithDay) {
        val data = getDataFromPref(key)
        if (data != null) {
            if (data.isLastestUsageDateBelongThisDay()) {
                data.usage += 1
            } else {
                data.isFirstDay = false
                data.usage = 1
            }
            data.lastestUsageDate = Date().time
            setDataToPref(key, data)
        } else setDataToPref(key, DataFromSharePref(1, Date().time, true))
    }

    fun getDataFromPref(key: KeyLimitationWithDay): DataFromSharePref? {
        return pref.getObject("limitation_with_day_${key.value}", DataFromSharePref::class.java)
    }

    fun setDataToPref(key: KeyLimitationWithDay, data: DataFromSharePref) {
        pref.putObject("limitation_with_day_${key.value}", data)
    }

    fun getDataFromRemoteConfig(key: KeyLimitationWithDay): DataFromRemoteConfig? {
        return dataFromRemoteConfig.firstOrNull { it.key == key.value }
    }

    data class DataFromSharePref(
        var usage: Int,
        var lastestUsageDate: Long,
        var isFirstDay: Boolean
    ) {
        /**
         * Both timestamps are formatted as yyyy-MM-dd by SimpleDateFormat in the default time
         * zone, so the day boundary is local midnight.
         */
        fun isLastestUsageDateBelongThisDay(): Boolean {
            val dateFormat = "yyyy-MM-dd"
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            val lastestUsageDateInDateFormat = simpleDateFormat.format(Date(this.lastestUsageDate))
            val currentDateInDateFormat = simpleDateFormat.format(Date())
            return lastestUsageDateInDateFormat == currentDateInDateFormat
        }
    }

    data class DataFromRemoteConfig(
        val key: String,
        val limitFirstDay: Int,
        val limitSecondDay: Int,
        val isEnable: Boolean = true
    )

    companion object {
        const val KEY_REMOTE_CONFIG = "limitation_with_day"
    }
}
