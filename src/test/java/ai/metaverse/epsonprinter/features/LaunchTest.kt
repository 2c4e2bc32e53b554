/*
 * Drives the app under Robolectric from the splash screen through onboarding, the paywall and
 * Main, then checks Main's tabs, the no-network screen and the rules by which
 * DirectStoreUtils.showDS either opens a paywall or runs its task. Each test calls Host.start()
 * before it builds any activity, and tearDown stops Koin after it. Navigation is read from the
 * shadow application's queue of started intents: run advances the main looper until something is
 * queued, opened takes that intent, checks its class and builds the activity from it, and tap
 * clicks a view and then runs the looper again. nextStartedActivity consumes the queue, so each
 * launch can be taken only once, and the order of opened calls must follow the app's order of
 * launches.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.utils.network.NoNetworkActivity
import ai.metaverse.epsonprinter.features.camscan.CameraActivity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v1.DSOnBoardingV1Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v2.DSOnBoardingV2Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v3.DSOnBoardingV3Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v4.DSOnBoardingV4Activity
import ai.metaverse.epsonprinter.features.directstoreonboarding.v5.DSOnBoardingV5Activity
import ai.metaverse.epsonprinter.features.home.HomeFragment
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.onboarding.v3.OnboardingV3Activity
import ai.metaverse.epsonprinter.features.setting.SettingFragment
import ai.metaverse.epsonprinter.features.splash.SplashActivity
import ai.metaverse.epsonprinter.features.template.TemplateFragment
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.UIVersionManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingClientManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The launch flow, Main with its tabs and Home, the no-network screen and the paywall rules. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Stops the global Koin context after each test, so singletons looked up through koin(), such
     * as PrefManager with its flags or BillingClientManager with isPremium, are not carried into
     * the next test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so each use fetches the application of the test now running rather than one
     * captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Looks up a singleton by its reified class in the global Koin context, and fails if no
     * context has been started.
     */
    private inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    /** Runs the main looper until an activity is started or [seconds] of app time pass. */
    private fun run(seconds: Int = 20) = repeat(seconds) {
        // idleFor only moves the paused main looper's clock and runs the tasks that come due, so
        // the short real sleep gives work on other threads time to post its results. Each round is
        // one second of app time, so the default 20 rounds cover 20 s of timers.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Stops once an activity is queued but does not consume it, so opened can take it next.
        // repeat's lambda is inline, so this return leaves run itself, not just the current round.
        if (shadowOf(app).peekNextStartedActivity() != null) return
    }

    /** The activity the app started last, which must be a [type], brought on screen. */
    private fun <T : Activity> opened(type: Class<T>): T {
        // Removes the intent from the queue, so a later call sees the launch after it. When
        // nothing was started it is null, and the assertion then fails on a null class name rather
        // than throwing.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // Builds the activity from the very intent the app sent, so its extras reach it. setup()
        // takes it through create, start and resume to a visible state.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun tap(activity: Activity, id: Int) {
        // The !! makes a missing id on this screen fail at once. run() afterwards waits for any
        // screen the click launches.
        activity.findViewById<View>(id)!!.performClick()
        run()
    }

    /**
     * single fails unless exactly one added fragment is visible, so it also checks that a switch
     * hides the previous screen.
     */
    private fun shown(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun firstRunGoesThroughOnboardingAndPaywallToMainWithHome() {
        Host.start()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        run()
        val onboarding = opened(OnboardingV3Activity::class.java)
        // Each round peeks first, so taps stop once the next screen is queued, which allows any
        // number of onboarding pages up to five.
        repeat(5) { if (shadowOf(app).peekNextStartedActivity() == null) tap(onboarding, R.id.text_next) }
        val paywall = opened(DSOnBoardingV1Activity::class.java)
        tap(paywall, R.id.ic_close)
        assertTrue(paywall.isFinishing)
        val main = opened(MainActivity::class.java)
        assertTrue(onboarding.isFinishing)
        assertTrue(shown(main) is HomeFragment)

        // the notification permission is asked once, by Main, and a grant runs the app's answer
        assertNull(shadowOf(onboarding).lastRequestedPermission)
        // onboarding's null request above and this one together show that Main alone asks.
        val ask = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        // Robolectric does not call back by itself, so the result is delivered by hand with Main's
        // own request code. The grant is also set on the application, so any check of the
        // permission made in the callback sees it granted.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        // The app's response to a grant is seen only through this log line, which ShadowLog
        // captures.
        assertTrue(ShadowLog.getLogs().any { it.msg == "notifications allowed" })
    }

    @Test
    fun anOfflineFirstRunOpensOneOnboarding() {
        Host.start()
        Host.setConnected(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs all 30 rounds without stopping at the first launch, so a second, duplicate launch
        // of onboarding would also be queued and counted.
        repeat(30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Drains the whole queue, since generateSequence stops at the first null that
        // nextStartedActivity returns.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(1, started.count { it == OnboardingV3Activity::class.java.name })
    }

    @Test
    fun secondRunGoesThroughThePaywallToMain() {
        Host.start()
        // With the onboarding flag false, the splash goes straight to the paywall.
        koin<PrefManager>().putBoolean("PREF_ONBOARDING", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run()
        tap(opened(DSOnBoardingV1Activity::class.java), R.id.ic_close)
        opened(MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachBottomItemShowsItsScreenAndBackLeadsHomeThenOut() {
        Host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottom = main.viewbinding.bottomNavigationView
        // Setting selectedItemId runs the bottom view's selection handling, as a tap on the item
        // would.
        bottom.selectedItemId = R.id.bottom_menu_gallery
        assertTrue(shown(main) is TemplateFragment)
        bottom.selectedItemId = R.id.bottom_menu_setting
        assertTrue(shown(main) is SettingFragment)
        bottom.selectedItemId = R.id.bottom_menu_scan
        // The scan item starts CameraActivity instead of switching fragments, so the setting
        // screen stays shown.
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(shown(main) is SettingFragment)
        // Back from another tab returns to Home and reselects its item; back from Home finishes
        // Main.
        main.onBackPressed()
        assertTrue(shown(main) is HomeFragment)
        assertEquals(R.id.bottom_menu_home, bottom.selectedItemId)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTemplatesItemSelectsTheGalleryTab() {
        Host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets Home's feature grid fill, because findViewHolderForAdapterPosition returns null for
        // a row that has not been bound.
        run(2)
        val grid = shown(main).requireView().findViewById<RecyclerView>(R.id.rvFeature)!!
        // Position 4 is the item this test expects to be templates, so a change in the grid's
        // order would click another feature.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        run(2)
        assertEquals(R.id.bottom_menu_gallery, main.viewbinding.bottomNavigationView.selectedItemId)
        assertTrue(shown(main) is TemplateFragment)
    }

    @Test
    fun losingTheConnectionOnMainShowsNoNetworkUntilItReturns() {
        Host.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The connection is lost only after Main is set up, so the no-network screen is started
        // from Main.
        Host.setConnected(false)
        run(2)
        val noNetwork = opened(NoNetworkActivity::class.java)
        // Restoring the connection is enough to finish the no-network screen; the test does
        // nothing else.
        Host.setConnected(true)
        run(2)
        assertTrue(noNetwork.isFinishing)
    }

    /** A screen of the app's, with the app's start-up work done, to open the paywall from. */
    private fun screen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { run() }

    /** showDS at launch from [from]: the screen it opened (null if none) and whether the task ran. */
    private fun showDS(
        from: Activity,
        day: LimitationWithDayManager.KeyLimitationWithDay? = LimitationWithDayManager.KeyLimitationWithDay.AT_LAUNCH,
    ): Pair<String?, Boolean> {
        // Set by showDS's actualTask, so each call reports whether the task ran as well as which
        // screen it opened.
        var taskRan = false
        koin<DirectStoreUtils>().showDS(
            from, ScreenType.SPLASH, day, DirectStoreUtils.DSCondition.AT_LAUNCH, actualTask = { taskRan = true }
        )
        // Takes the launch off the queue, so each call sees only its own. The pair reads as the
        // class name or null, then whether the task ran.
        return shadowOf(app).nextStartedActivity?.component?.className to taskRan
    }

    @Test
    fun showDSRunsTheTaskUntilTheDayLimitIsPassedAndWhenDisabled() {
        Host.start()
        val from = screen()
        val limits = koin<LimitationWithDayManager>()
        // With a first-day limit of 2, the first call is available and the second reaches the
        // limit, and both run the task. The third is over the limit, so it opens the V1 paywall
        // and runs no task.
        limits.fechFromRemoteConfig("""[{"key":"at_launch","limitFirstDay":2,"limitSecondDay":2,"isEnable":true}]""")
        assertEquals("available", null to true, showDS(from))
        assertEquals("reached", null to true, showDS(from))
        assertEquals("over", DSOnBoardingV1Activity::class.java.name to false, showDS(from))
        // Once the key is disabled the count no longer matters: the task runs and no paywall
        // opens.
        limits.fechFromRemoteConfig("""[{"key":"at_launch","limitFirstDay":2,"limitSecondDay":2,"isEnable":false}]""")
        assertEquals("disabled", null to true, showDS(from))
    }

    @Test
    fun showDSOpensThePaywallOfTheLaunchVersionV4ForUnknown() {
        Host.start()
        val from = screen()
        val versions = koin<UIVersionManager>()
        // Each remote version picks its paywall, and 9, which matches none, gets V4. With day =
        // null the paywall opens every time and the task never runs.
        listOf(
            1 to DSOnBoardingV1Activity::class.java, 2 to DSOnBoardingV2Activity::class.java,
            3 to DSOnBoardingV3Activity::class.java, 4 to DSOnBoardingV4Activity::class.java,
            5 to DSOnBoardingV5Activity::class.java, 9 to DSOnBoardingV4Activity::class.java,
        ).forEach { (version, screen) ->
            versions.fechFromRemoteConfig("""[{"key":"ds_atlaunch","version":$version}]""")
            assertEquals("version $version", screen.name to false, showDS(from, day = null))
        }
    }

    @Test
    fun aPurchasedUserGetsTheTaskAndNoPaywall() {
        Host.start()
        val from = screen()
        // A premium user skips the paywall both with the day limit and without it.
        koin<BillingClientManager>().isPremium = true
        assertEquals(null to true, showDS(from))
        assertEquals(null to true, showDS(from, day = null))
    }
}
