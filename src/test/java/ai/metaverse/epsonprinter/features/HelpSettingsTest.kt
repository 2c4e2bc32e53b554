/*
 * Drives the real MainActivity under Robolectric through the help center, the brand guides, every
 * settings row, both rating dialogs and the push message service, and checks the outcome through
 * started intents, bus events, log lines and files written to temp folders. Each test instance
 * starts the host and builds MainActivity in its field initializers. The init block then drains
 * the main looper and the intents the launch fired. The bus subscription records every post into
 * events, and tearDown disposes it before stopping Koin so the next instance starts with no
 * leftover subscriber or module context.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.SUPPORT_EMAIL
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuide
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuideDetail
import ai.metaverse.epsonprinter.base_lib.localevent.OpenManageSubscriptions
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.localevent.ShowChat
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.base_lib.model.SetupGuide
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.features.guide.HelpCenterFragment
import ai.metaverse.epsonprinter.features.guidedetail.GuideDetailFragment
import ai.metaverse.epsonprinter.features.guidedetail.HelpCenterDetailFragment
import ai.metaverse.epsonprinter.features.helpcenterdetail.GuideAdapter
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.ratingpopup.RatingDialog
import ai.metaverse.epsonprinter.features.ratingpopup.v2.RatingDialogV2
import ai.metaverse.epsonprinter.features.setting.SettingFragment
import ai.metaverse.epsonprinter.features.splash.SplashActivity
import ai.metaverse.epsonprinter.features.template.TemplateFragment
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.service.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.RatingEvent

/** Help center, guides, settings rows, the rating prompts and the push notification. */
@RunWith(RobolectricTestRunner::class)
class HelpSettingsTest {
    /**
     * Initializers run top to bottom, so the host is started before MainActivity is built and
     * before the bus is subscribed.
     */
    private val app = Host.start()
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val events = mutableListOf<Any>()
    /**
     * Subscribed only after MainActivity's setup, so events holds posts made from the test onward;
     * events.last() is always the latest post.
     */
    private val subscription = RxBus.publisher.subscribe { events += it }

    init {
        // Runs the launch's queued main-thread work before the intents are drained, so anything it
        // starts late is drained too.
        idle()
        // Each call pops one queued intent, so the loop empties the queue; without it, started()
        // in a test would return an intent fired by the launch.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() {
        // Disposed first so no bus post reaches this instance's list while Koin shuts down.
        subscription.dispose()
        stopKoin()
    }

    /**
     * Advances the paused main looper one second, running every task that falls due; called after
     * each step that posts UI work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The default tag is the class's simple name; when no fragment has the tag, the cast of null
     * to a non-null type throws, so a missing screen fails at the lookup.
     */
    private inline fun <reified F : Fragment> fragment(tag: String = F::class.java.simpleName) =
        main.supportFragmentManager.findFragmentByTag(tag) as F

    private fun settingsRows(): RecyclerView {
        // Selecting the bottom item swaps in the settings fragment, which is found under the menu
        // item's name.
        main.viewbinding.bottomNavigationView.selectedItemId = R.id.bottom_menu_setting
        idle()
        return fragment<SettingFragment>("bottom_menu_setting").viewbinding!!.listSetingView
    }

    /** Taps the row at [position] of [list] (or the view [part] finds in it), scrolled into view first. */
    private fun tap(list: RecyclerView, position: Int, part: (View) -> View = { it }) {
        // laid out in full, so every row has its view
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        // A 6000px height is a fixed bound: a position laid out below it would have no holder and
        // the !! below would throw.
        list.layout(0, 0, 1080, 6000)
        // performClick returns false when the view has no click listener, so a row that ignores
        // taps fails here.
        assertTrue(part(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick())
        idle()
    }

    /**
     * Pops the oldest queued started intent; the !! fails when the tap started nothing.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** How many times the live-support chat was opened. */
    private fun chatsOpened() = ShadowLog.getLogsForTag("FreshchatManager").count { it.msg.startsWith("conversations") }

    /** The intent a chooser offers. */
    @Suppress("DEPRECATION")
    private fun Intent.chosen(): Intent = getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun helpTopicsOpenTheirDetailGetHelpComposesAnEmailAndAGuideOpensItsSteps() {
        // Settings row 2 is the help center, as eachSettingsRowStartsItsScreenOrIntent also
        // checks.
        tap(settingsRows(), 2)
        val help = fragment<HelpCenterFragment>()
        assertTrue(help.isVisible)
        val topics = help.viewbinding!!.rvGuide
        tap(topics, 1)
        val detail = fragment<HelpCenterDetailFragment>()
        assertTrue(detail.isVisible)
        // Bound once and reused: later topic taps refill this same detail view instead of opening
        // a new one.
        val view = detail.viewbinding!!
        assertEquals(View.VISIBLE, view.tvHelpCenterContent.visibility)
        assertEquals(View.GONE, view.rvGuide.visibility)
        assertTrue(view.tvHelpCenterContent.text.isNotBlank())
        tap(topics, 0)
        // Topic 0 fills the guide list with 23 entries.
        assertEquals(23, view.rvGuide.adapter!!.itemCount)
        tap(topics, 3)
        assertEquals(View.GONE, view.tvHelpCenterContent.visibility)
        // Topic 3 hides the text and shows the brand list, which the guide step below taps.
        assertTrue(view.rvGuide.adapter is GuideAdapter)
        tap(topics, 4)
        // Topic 4 starts a SENDTO intent addressed to the support mailbox.
        val email = started()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:$SUPPORT_EMAIL", email.dataString)

        // a brand's guide: its steps, and touch tabs for HP and Epson only
        tap(view.rvGuide, 2)
        val guide = fragment<GuideDetailFragment>()
        assertTrue(guide.isVisible)
        assertEquals(PrinterBrand.EPSON, guide.type)
        assertEquals(View.VISIBLE, guide.viewbinding!!.groupTab.visibility)
        assertEquals(app.getString(R.string.with_lcd), guide.viewbinding!!.tvWithTouch.text.toString())
        val withTouch = guide.viewbinding!!.tvGuideContent.text.toString()
        // Clicked without idling; the assert after it expects the content to have changed at once.
        guide.viewbinding!!.tvWithoutTouch.performClick()
        assertFalse(withTouch == guide.viewbinding!!.tvGuideContent.text.toString())
        // Called directly to switch brands in place; Canon has no touch tabs, so the group hides.
        guide.updateGuide(PrinterBrand.CANON)
        assertEquals(View.GONE, guide.viewbinding!!.groupTab.visibility)
    }

    @Test
    fun guideSetupButtonOpensThePluginsStorePage() {
        // Posting the event opens the guide detail directly, skipping the help center.
        RxBus.post(OpenGuideDetail(SetupGuide(R.string.guide_epson, PrinterBrand.EPSON)))
        idle()
        val guide = fragment<GuideDetailFragment>()
        assertTrue(guide.viewbinding!!.btnSetup.performClick())
        idle()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + PrinterBrand.EPSON.urlStore.split("=")[1], store.dataString)
        guide.viewbinding!!.btnLiveSupport.performClick()
        assertEquals(ShowChat, events.last())
        idle()
        // After idling, the chat manager has logged exactly one line starting "conversations".
        assertEquals(1, chatsOpened())
    }

    @Test
    fun eachSettingsRowStartsItsScreenOrIntent() {
        val list = settingsRows()
        // Nine rows, and the taps below go through positions 0 to 8 in order.
        assertEquals(9, list.adapter!!.itemCount)
        tap(list, 0)
        // Row 0 starts an activity whose class name ends in StoreActivity.
        assertTrue(started().component!!.className.endsWith("StoreActivity"))
        tap(list, 1)
        assertEquals(ShowChat, events.last())
        assertEquals(1, chatsOpened())
        tap(list, 2)
        assertEquals(OpenGuide(ScreenType.SETTING), events.last())
        assertTrue(fragment<HelpCenterFragment>().isVisible)
        tap(list, 3)
        assertTrue(events.last() is OpenManageSubscriptions)
        // Row 3 both posts OpenManageSubscriptions and opens the Play subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", started().dataString)
        tap(list, 4)
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        tap(list, 5)
        // Row 5 wraps its ACTION_SEND in a chooser, so chosen() unwraps it; rows 7 and 8 are
        // wrapped the same way.
        val share = started().chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
        tap(list, 6)
        assertEquals("mailto:$SUPPORT_EMAIL", started().dataString)
        tap(list, 7)
        assertEquals(PRIVACY_POLICY, started().chosen().dataString)
        tap(list, 8)
        assertEquals(TERM_AND_CONDITIONS, started().chosen().dataString)
    }

    private fun ratingV2(stars: Float): RatingDialogV2 {
        // A fresh dialog each call, shown under the tag "rating"; the idles let it react to the
        // star count before and after the submit tap.
        val dialog = RatingDialogV2()
        dialog.show(main.supportFragmentManager, "rating")
        idle()
        dialog.viewbinding!!.ratingBar.rating = stars
        idle()
        assertTrue(dialog.viewbinding!!.btnRating.performClick())
        idle()
        return dialog
    }

    @Test
    fun ratingV2FiveStarsPostsHighRatingTwoStarsStoresTheFeedback() {
        ratingV2(5f)
        // Five stars posts HIGH_RATING.
        assertEquals(RatingEvent.HIGH_RATING, events.last())

        val store = Files.createTempDirectory("firestore").toFile()
        // Set before the two-star dialog is shown, so the feedback it sends is written under this
        // temp folder.
        System.setProperty("firebase.firestore.dir", store.path)
        val dialog = ratingV2(2f)
        // A low rating adds no second HIGH_RATING to the one the five-star pass posted.
        assertFalse(events.count { it == RatingEvent.HIGH_RATING } > 1)
        val form = dialog.viewbinding!!
        assertEquals(View.VISIBLE, form.feedback.visibility)
        form.feedback.setText("The print came out blank")
        idle()
        assertTrue(form.btnSend.performClick())
        idle()
        // single() requires exactly one document in the user_feedback folder.
        val saved = File(store, "user_feedback").listFiles()!!.single().readText()
        assertTrue(saved, saved.contains("The print came out blank"))
        // The star count is stored as a float: 2f is written as 2.0.
        assertTrue(saved, saved.contains("\"rating_star\":2.0"))
    }

    @Test
    fun pushMessageShowsANotificationThatOpensSplash() {
        // A data-only message carrying title and body keys.
        val message = RemoteMessage.Builder("app@fcm").addData("title", "Ink week").addData("body", "New templates").build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() requires exactly one notification to have been posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Ink week", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New templates", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(SplashActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    /**
     * The gallery's "see all" asks on its fifth tap: the rating manager counts from the third
     * (see_all_rating_threshold 3), and the lifetime limit shows at its own third (threshold 3);
     * once shown, its group is not asked again; rate opens the store.
     */
    @Test
    fun ratingPromptShowsAtTheThresholdAndOncePerGroup() {
        // The Koin context of this test's running app.
        val koin = GlobalContext.get()
        // the start's catalogue sync
        val catalogue = koin.get<LocalPrintableDao>().countAll().subscribeOn(Schedulers.io())
        // Polls up to 50 times, sleeping 100 ms and idling while the count is 0; blockingGet
        // re-subscribes on each call, so each poll reads a fresh count. The gallery needs the
        // catalogue for row 0 to exist.
        repeat(50) { if (catalogue.blockingGet() == 0) { Thread.sleep(100); idle() } }
        fun seeAll() {
            main.viewbinding.bottomNavigationView.selectedItemId = R.id.bottom_menu_gallery
            idle()
            tap(fragment<TemplateFragment>("bottom_menu_gallery").viewbinding!!.rvTemplate, 0) { it.findViewById(R.id.tvSeeAll)!! }
        }
        // The v1 prompt's fragment tag.
        fun prompt() = main.supportFragmentManager.findFragmentByTag("RatingDialog")
        repeat(4) { seeAll() }
        assertNull(prompt())
        seeAll()
        // the v1 prompt's rate button opens the store page and closes the prompt
        val rate = (prompt() as RatingDialog).viewbinding!!.btnRating
        // Idled after the prompt shows and before its button is tapped.
        idle()
        assertTrue(rate.performClick())
        idle()
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        assertNull(prompt())
        val limits = koin.get<LimitationWithAppLifeCycle>()
        // Asks again directly with the same SEE_ALL_GALLERY condition and a different lifetime
        // key; the check after idling expects no prompt.
        main.requestRating(koin.get<ClientRatingManager>(), limits, RatingRequestEvent.RatingConditionEventPram.SEE_ALL_GALLERY, LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON)
        idle()
        assertNull(prompt())
    }

    companion object {
        /** The template catalogue that the start syncs, for the gallery. */
        @BeforeClass
        @JvmStatic
        fun catalogue() {
            // A relative path resolved against the test JVM's working directory.
            System.setProperty("firebase.storage.dir", File("stubs/firebase-storage").absolutePath)
        }
    }
}
