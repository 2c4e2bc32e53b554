/*
 * Checks the parsing and decision rules of the remote-config managers. Each manager is first fed
 * the default value from RemoteConfigValues and then a malformed string, to show that a failed
 * parse keeps the last parsed state. Each checkAndInvoke call gets callbacks that append a label
 * to calls, so the expected list records which branch ran, with what argument and in what order.
 * JUnit builds a new instance for each test, so calls starts empty each time.
 */
package ai.metaverse.epsonprinter.utils

import co.solvaza.library.managers.MultiAdsManager
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManagerImpl
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager.KeyTrueFalseConfiguration.SHOW_BANNER_PREMIUM
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager.KeyTrueFalseConfiguration.SHOW_STORE_AT_SETTINGS
import ai.metaverse.epsonprinter.utils.UIVersionManager.KeyUIVersion
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_SEE_ALL_GALLERY
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager.KeyLimitationWithDay
import ai.metaverse.epsonprinter.utils.limitationwithday.ThresholdWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.ThresholdWithAppLifeCycle.KeyThresholdWithAppLifeCycle.SHOW_DS_WITH_ADS_WHEN_BACK_HOME
import android.app.Application
import co.solvaza.library.managers.BillingClientManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each manager fed as App.remoteConfigFetched feeds it: the value as? String. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRulesTest {
    /**
     * The Robolectric application is a plain Application, so no app startup work runs.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    private val billing = BillingClientManager(ctx) // answers not purchased
    private val calls = mutableListOf<String>()

    @Test
    fun dayLimitCountsPerDayWithTheFirstDayLimitThenTheSecond() {
        // The counts are kept through PrefManagerImpl on the test context.
        val manager = LimitationWithDayManager(PrefManagerImpl(ctx))
        manager.fechFromRemoteConfig(RemoteConfigValues.LIMITATION_WITH_DAY.second as? String)
        manager.fechFromRemoteConfig("[{\"key\": ") // malformed: the defaults stay
        // The callbacks are, in order: available, limit reached, over the limit, disabled, and the
        // limit in force.
        fun check(key: KeyLimitationWithDay) = manager.checkAndInvoke(key,
            { calls += "available" }, { calls += "reached" }, { calls += "over" }, { calls += "disabled" }, { calls += "limit $it" })

        repeat(4) { check(KeyLimitationWithDay.PRINT_BTN) }
        check(KeyLimitationWithDay.ADD_PRINTER)
        check(KeyLimitationWithDay.ONBOARDING)
        // With the default config, PRINT_BTN has a limit of 3: uses one and two are available, the
        // third reaches it, the fourth is over. ADD_PRINTER is disabled and reports no limit, and
        // ONBOARDING reports -1 and comes out over.
        assertEquals(listOf("limit 3", "available", "limit 3", "available", "limit 3", "reached", "limit 3", "over",
            "disabled", "limit -1", "over"), calls)

        // a use on a later day restarts the count under the second day's limit
        manager.setDataToPref(KeyLimitationWithDay.PRINT_BTN,
            LimitationWithDayManager.DataFromSharePref(4, System.currentTimeMillis() - 86_400_000L * 2, true))
        calls.clear()
        check(KeyLimitationWithDay.PRINT_BTN)
        // The new day starts the count again under the second day's limit of 1, and the first use
        // reaches it.
        assertEquals(listOf("limit 1", "reached"), calls)
        assertFalse(manager.getDataFromPref(KeyLimitationWithDay.PRINT_BTN)!!.isFirstDay)

        // a key the config lacks is always available
        manager.fechFromRemoteConfig("[]")
        calls.clear()
        check(KeyLimitationWithDay.PRINT_BTN)
        // The limit callback is not called for a missing key.
        assertEquals(listOf("available"), calls)
    }

    @Test
    fun appLifeCycleLimitCountsPerKeyUntilItsGroupHasShown() {
        // Built on the billing manager, which reports not purchased.
        val manager = LimitationWithAppLifeCycle(billing)
        manager.fechFromRemoteConfig(RemoteConfigValues.LIMITATION_WITH_APP_LIFETIME.second as? String)
        manager.fechFromRemoteConfig("{oops") // malformed: the defaults stay
        fun check(key: LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle) = manager.checkAndInvoke(key, true,
            { calls += "raw $it" }, { calls += "equal $it" }, { calls += "over $it" }, { calls += "disabled $it" })

        repeat(3) { check(RATING_REQUEST_SEE_ALL_GALLERY) }
        repeat(2) { check(RATING_REQUEST_PRINT_BUTTON) }
        // With the defaults, three gallery checks give raw, raw, equal and two print-button checks
        // give equal, over; each callback gets the group name, not the key.
        assertEquals(listOf("raw rating_request", "raw rating_request", "equal rating_request",
            "equal rating_request", "over rating_request"), calls)

        // Once the group is marked shown, its keys run no callback at all, so the count of calls
        // stays at 5.
        manager.setHaveShowed("rating_request")
        check(RATING_REQUEST_PRINT_BUTTON)
        assertEquals(5, calls.size)

        val other = LimitationWithAppLifeCycle(billing)
        other.fechFromRemoteConfig("""[{"key":"rating_request_print_button","threshold":1,"groupMatching":"g","isEnable":false}]""")
        calls.clear()
        // A disabled entry reports its own group, here "g".
        other.checkAndInvoke(RATING_REQUEST_PRINT_BUTTON, invokeActionWhenEnableFalse = { calls += "disabled $it" })
        // A key the new config lacks runs no callback, not even the raw one.
        other.checkAndInvoke(RATING_REQUEST_SEE_ALL_GALLERY, invokeActionRaw = { calls += "raw" })
        assertEquals(listOf("disabled g"), calls)
    }

    @Test
    fun thresholdReportsTheBeginThenEveryAfterthUse() {
        ThresholdWithAppLifeCycle(billing).run {
            fechFromRemoteConfig(RemoteConfigValues.THRESHOLD_WITH_APP_LIFECYCLE.second as? String)
            checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" }, { begin, _ -> assertTrue(begin) })
            assertTrue(calls.isEmpty()) // the default (begin 1) is read
        }
        val manager = ThresholdWithAppLifeCycle(billing)
        // thresholdBegin 2 and thresholdAfter 3.
        manager.fechFromRemoteConfig("""[{"key":"show_ds_with_ads_when_back_home","thresholdBegin":2,"thresholdAfter":3,"isEnable":true}]""")
        manager.fechFromRemoteConfig("[{") // malformed: the list stays
        repeat(6) {
            manager.checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" }, { begin, bought -> calls += "$begin $bought" })
        }
        // Six uses report begin as false, true, true, false, false, true: true on the second use,
        // which equals thresholdBegin, and on the third and sixth. bought stays false because
        // billing reports not purchased.
        assertEquals(listOf("false false", "true false", "true false", "false false", "false false", "true false"), calls)

        manager.fechFromRemoteConfig("""[{"key":"show_ds_with_ads_when_back_home","thresholdBegin":1,"thresholdAfter":1,"isEnable":false}]""")
        calls.clear()
        // A disabled entry runs the disabled callback when one is given.
        manager.checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" }, { _, _ -> calls += "shown" }, { calls += "disabled" })
        // With no disabled callback, a disabled entry falls back.
        manager.checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" })
        manager.fechFromRemoteConfig("[]")
        // An empty list leaves the key unknown, which also falls back.
        manager.checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" })
        // an entry that leaves out isEnable is enabled
        manager.fechFromRemoteConfig("""[{"key":"show_ds_with_ads_when_back_home","thresholdBegin":1,"thresholdAfter":1}]""")
        manager.checkAndInvoke(SHOW_DS_WITH_ADS_WHEN_BACK_HOME, { calls += "fallback" }, { _, _ -> calls += "shown" }, { calls += "disabled" })
        // Each of the four checks adds exactly one label.
        assertEquals(listOf("disabled", "fallback", "fallback", "shown"), calls)
    }

    @Test
    fun uiVersionsComeFromTheConfigAndAreNullForAMissingKey() {
        val manager = UIVersionManager()
        manager.fechFromRemoteConfig(RemoteConfigValues.UI_VERSION_MANAGER.second as? String)
        manager.fechFromRemoteConfig("not json")
        manager.fechFromRemoteConfig(null)
        assertEquals(3, manager.getVersion(KeyUIVersion.ONBOARDING))
        // Neither "not json" nor null replaces the default list.
        assertEquals(1, manager.getVersion(KeyUIVersion.DS_ATLAUNCH))

        manager.fechFromRemoteConfig("""[{"key":"onboarding","version":2}]""")
        assertEquals(2, manager.getVersion(KeyUIVersion.ONBOARDING))
        // A new config replaces the whole list, so a key it leaves out reads null rather than its
        // old value.
        assertNull(manager.getVersion(KeyUIVersion.DS_ATLAUNCH))
    }

    @Test
    fun trueFalseFlagsOverrideTheCallersDefaultOnlyWhenConfigured() {
        val manager = TrueFalseConfigurationManager()
        manager.fechFromRemoteConfig(RemoteConfigValues.MANAGE_TRUE_FALSE_CONFIGURATION.second as? String)
        assertTrue(manager.isEnable(SHOW_STORE_AT_SETTINGS, true))
        // The default config does not set this flag, so the caller's default comes back either
        // way.
        assertFalse(manager.isEnable(SHOW_STORE_AT_SETTINGS, false))

        manager.fechFromRemoteConfig("""[{"key":"show_store_at_settings","descr":"","isEnable":false}]""")
        manager.fechFromRemoteConfig("[{]")
        // A configured false overrides the caller's true, and the malformed string after it keeps
        // that entry.
        assertFalse(manager.isEnable(SHOW_STORE_AT_SETTINGS, true))
        assertTrue(manager.isEnable(SHOW_BANNER_PREMIUM, true))
    }

    @Test
    fun intervalConfigParsesAndGivesNullForMalformedOrEmpty() {
        // The time and trigger list are read as given.
        assertEquals(IntervalConfig(30, listOf("switch_tab")),
            IntervalConfig.getIntervalConfig("""{"time":30,"triggers":["switch_tab"]}"""))
        assertNull(IntervalConfig.getIntervalConfig("{\"time\":"))
        // Both a cut-off object and an empty string give null rather than throwing.
        assertNull(IntervalConfig.getIntervalConfig(""))
    }

    @Test
    fun adUnitIdsFollowTheAdsTypeAndKeepTheLastGoodConfig() {
        val manager = AdUnitIdConfigManager()
        manager.fechFromRemoteConfig("""[{"key":"banner","maxAdUnitId":"max-b","mobAdUnitId":"mob-b"}]""")
        // Before adsTypeCurrent is set, the mob id is returned.
        assertEquals("mob-b", manager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.BANNER))
        manager.adsTypeCurrent = MultiAdsManager.AdsType.ADMAX
        manager.fechFromRemoteConfig("[{")
        // The ADMAX type switches to the max id, still from the entry parsed before the malformed
        // string.
        assertEquals("max-b", manager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.BANNER))
        // A key absent from the config gives an empty string rather than null.
        assertEquals("", manager.getAdUnitId(AdUnitIdConfigManager.KeyAdUnitId.NATIVE))
    }
}
