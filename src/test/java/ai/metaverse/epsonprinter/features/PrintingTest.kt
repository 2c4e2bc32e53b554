/*
 * Runs photo, document and template printing end to end under Robolectric, with PrintSpooler and
 * PdfPages installed as shadows. Each print job is collected in PrintSpooler.jobs, and spool turns
 * a job into a file whose result the tests compare with the expected page count. A class-wide
 * system property points the template catalogue at a sample directory, and startMain waits until
 * the catalogue's four rows are in the database. The helpers below open Home's features, the
 * gallery, a category's list or a category's templates the way a user would. Waits pair looper
 * time with real sleeps, because Room reads and the catalogue sync run off the main thread.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PdfPages
import ai.metaverse.epsonprinter.PrintSpooler
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.data.local.dao.LocalPrintableDao
import ai.metaverse.epsonprinter.features.home.HomeFragment
import ai.metaverse.epsonprinter.features.main.HomeFragmentProvider
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.printable.PrintableAdapter
import ai.metaverse.epsonprinter.features.printable.PrintableFragment
import ai.metaverse.epsonprinter.features.printable.PrintableSource
import ai.metaverse.epsonprinter.features.subprintable.SubPrintableFragment
import ai.metaverse.epsonprinter.features.template.TemplateFragment
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingClientManager
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Photos, documents and printable templates end in a printed PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintSpooler::class, PdfPages::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintingTest {

    @org.junit.Before
    fun setUp() {
        // jobs is static on the shadow and survives between tests, so it is emptied first to keep
        // each test's counts its own.
        PrintSpooler.jobs.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPhotoAndADocumentPickedFromHomePrint() {
        val main = startMain()
        val home = home(main)
        // Each feature tap opens a content picker, which pick() answers with the file.
        tapFeature(home, PRINT_PHOTO)
        pick(main, jpeg())
        tapFeature(home, PRINT_DOC)
        pick(main, pdf(3))

        // The photo spools to one page and the three-page PDF to three.
        assertEquals(2, PrintSpooler.jobs.size)
        assertEquals(1, spool(0))
        assertEquals(3, spool(1))
    }

    @Test
    fun aPasswordPdfPrintsWithItsPasswordAndAsksAgainWithAWrongOne() {
        val main = startMain()
        val home = home(main)
        tapFeature(home, PRINT_DOC)
        pick(main, pdf(2, password = "secret"))
        // A locked PDF raises this toast before the password prompt is used.
        assertEquals(main.getString(R.string.pdf_has_lock), ShadowToast.getTextOfLatestToast())

        enterPassword("wrong")
        // A wrong password prints nothing.
        assertTrue(PrintSpooler.jobs.isEmpty())
        // the code names its error by asking for the password again
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).title.contains(main.getString(R.string.pdf_pass_title)))

        enterPassword("secret")
        // The right password gives one job with both pages.
        assertEquals(1, PrintSpooler.jobs.size)
        assertEquals(2, spool(0))
    }

    @Test
    fun twoTemplatesOfOneCategoryPrintAsTwoPages() {
        val main = startMain()
        val sub = category(main, "calendar")
        // purchased by the test alone: the sample's second template of each category is premium
        koin<BillingClientManager>().isPremium = true
        // Two templates checked in the same category and printed once give one job of two pages.
        select(sub, 0)
        select(sub, 1)
        tap(printButton(sub))
        // waitFor polls because the job may arrive only after several rounds.
        waitFor { PrintSpooler.jobs.isNotEmpty() }

        assertEquals(1, PrintSpooler.jobs.size)
        assertEquals(2, spool(0))
    }

    /** Seen after the calendar's list, another category's list opens its items as its own, not as calendar pages. */
    @Test
    fun aListSeenAfterTheCalendarsOpensItsItemsAsItsOwn() {
        val main = startMain()
        // Opening the calendar's list and going back through the dispatcher, so Main's back
        // callbacks run, sets up the order the KDoc describes.
        seeAll(main, "calendar")
        main.onBackPressedDispatcher.onBackPressed()
        tap(seeAll(main, "cards").findViewHolderForAdapterPosition(0)!!.itemView)
        // The test takes the absence of SubPrintableFragment after the tap to mean the item was
        // not opened as calendar pages.
        assertTrue(main.supportFragmentManager.fragments.none { it is SubPrintableFragment })
    }

    @Test
    fun aFreeUserMeetsThePremiumGateAndTheDailyPrintLimit() {
        val main = startMain()
        val sub = category(main, "cards")
        // Drains the queue of started activities, so later storeOpened calls see only the launches
        // that come after this point.
        storeOpened(main)
        val items = sub.subPrintableAdapter.currentList
        // The category holds one free and one premium template; templates whose isPremium is null
        // are left out.
        assertEquals(listOf(false, true), items.mapNotNull { it.isPremium }.sorted())
        val premium = items.indexOfFirst { it.isPremium == true }

        // a premium template opens the store and prints nothing
        select(sub, premium)
        tap(printButton(sub))
        assertTrue(storeOpened(main))
        assertTrue(PrintSpooler.jobs.isEmpty())
        select(sub, premium)

        // a free one prints three times on the first day (print_btn: 3), then the store opens
        select(sub, 1 - premium)
        repeat(3) {
            tap(printButton(sub))
            // Each print is waited for before the next tap so the count stays exact. tap's idles
            // also keep taps more than 600 ms apart.
            waitFor { PrintSpooler.jobs.size == it + 1 }
        }
        assertEquals(3, PrintSpooler.jobs.size)
        // storeOpened both checks the queue and drains it, so the next check sees only what the
        // fourth tap launches.
        assertTrue(!storeOpened(main))
        tap(printButton(sub))
        assertTrue(storeOpened(main))
        assertEquals(3, PrintSpooler.jobs.size)
    }

    @Test
    fun theCatalogueSyncReplacesTheRows() {
        val main = startMain()
        val dao = koin<LocalPrintableDao>()
        // The sample catalogue gives four rows.
        assertEquals(4, read(dao.countAll()))

        // a newer catalogue replaces the rows, it does not add to them
        val newer = File(RuntimeEnvironment.getApplication().cacheDir, "storage").apply { mkdirs() }
        File(newer, CATALOGUE).writeText(
            File(SAMPLE, CATALOGUE).readText().replace("\"name\": \"thank you\"", "\"name\": \"get well\"")
        )
        // Points the catalogue directory at the copy for this one fetch. finally restores the
        // sample so later steps and tests read it.
        System.setProperty(STORAGE_DIR, newer.absolutePath)
        try {
            koin<PrintableSource>().fetchData()
            // The wait needs four rows and the new name at the same time, so a sync that added
            // rows instead of replacing them would time out.
            waitFor { read(dao.getAll()).let { rows -> rows.size == 4 && rows.any { it.name == "get well" } } }
        } finally {
            System.setProperty(STORAGE_DIR, SAMPLE.absolutePath)
        }
        // Only the cards category changed: "thank you" is gone and "get well" has taken its place.
        assertEquals(listOf("birthday", "get well"), read(dao.getLocalPrintableByName("cards")).mapNotNull { it.name }.sorted())

    }

    // --- the app's screens, opened as the app opens them ---

    /** MainActivity after the start's remote-config fallback has synced the template catalogue. */
    private fun startMain(): MainActivity {
        Host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Once the four catalogue rows are in, the gallery and category screens have data to show.
        waitFor { read(koin<LocalPrintableDao>().countAll()) == 4 }
        return main
    }

    /** Home as Main's first tab shows it. */
    private fun home(main: MainActivity): HomeFragment = shown(main) { HomeFragmentProvider() }

    /** Category [name]'s row in the gallery tab. */
    private fun galleryRow(main: MainActivity, name: String): android.view.View {
        // Selecting the gallery item brings up TemplateFragment.
        main.viewbinding.bottomNavigationView.selectedItemId = R.id.bottom_menu_gallery
        val dao = koin<LocalPrintableDao>()
        // a free user's gallery leaves each category's first template free (premium_template: 1)
        // (which one is free follows the order the catalogue's rows were written in, in parallel)
        waitFor { read(dao.getAll()).groupBy { it.categoryName }.values.all { rows -> rows.mapNotNull { it.isPremium }.sorted() == listOf(false, true) } }
        val gallery = main.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
        val rows = laidOut(gallery.requireView().findViewById(R.id.rvTemplate)!!)
        // Finds the gallery row whose title matches name, ignoring case. single fails when none or
        // several match.
        val row = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvTemplateName)!!.text.toString().equals(name, ignoreCase = true) }
        return row
    }

    /** Category [name]'s list, opened with its row's "see all". */
    private fun seeAll(main: MainActivity, name: String): RecyclerView {
        // "See all" opens PrintableFragment. The wait below keeps the list from being read before
        // items of the named category arrive.
        tap(galleryRow(main, name).findViewById(R.id.tvSeeAll)!!)
        val printable = main.supportFragmentManager.fragments.filterIsInstance<PrintableFragment>().single()
        val list = printable.requireView().findViewById<RecyclerView>(R.id.rvPrintable)!!
        waitFor { (list.adapter as PrintableAdapter).currentList.any { it.categoryName == name } }
        return laidOut(list)
    }

    /** One category's templates, opened by tapping its first template in the gallery. */
    private fun category(main: MainActivity, name: String): SubPrintableFragment {
        // Each gallery row holds its own template list, and tapping its first item opens
        // SubPrintableFragment.
        tap(laidOut(galleryRow(main, name).findViewById(R.id.rvTemplate)!!).findViewHolderForAdapterPosition(0)!!.itemView)
        val sub = main.supportFragmentManager.fragments.filterIsInstance<SubPrintableFragment>().single()
        waitFor { sub.subPrintableAdapter.itemCount > 0 }
        idle(2)
        return sub
    }

    /** Whether the paywall opened since the last look. */
    private fun storeOpened(main: Activity): Boolean =
        generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .any { it.component?.className?.contains("DSOnBoarding") == true }

    private inline fun <reified F : Fragment> shown(main: MainActivity, create: () -> F): F {
        // Returns a fragment of this type that is already added, such as Home shown as Main's
        // first tab. Only when there is none does it add a new one to R.id.content.
        main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.let { return it }
        val fragment = create()
        // commitNow applies the transaction at once, so the fragment's view exists when this
        // returns.
        main.supportFragmentManager.beginTransaction().add(R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun tapFeature(home: HomeFragment, position: Int) {
        val list = laidOut(home.requireView().findViewById(R.id.rvFeature)!!)
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun select(sub: SubPrintableFragment, position: Int) {
        val list = laidOut(sub.requireView().findViewById(R.id.rvPrintable)!!)
        // The click goes to the row's check button, not the row itself, so the template is
        // selected.
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.rbCheck)!!)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Idles first so pending adapter updates are applied before measuring.
        idle()
        // Lays out the whole window root at 1080 by 2400 pixels, which binds the list's rows so
        // findViewHolderForAdapterPosition can return them.
        val root = list.rootView
        root.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(2400, android.view.View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2400)
        return list
    }

    private fun printButton(sub: SubPrintableFragment): android.view.View =
        sub.requireView().findViewById<android.view.View>(R.id.btnPrint)!!


    /** Answers the content picker that the app opened with [file]. */
    private fun pick(main: Activity, file: File) {
        // Takes the picker from the queue of for-result launches and answers it with OK and a file
        // URI, so the app reads the test's file.
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle(2)
    }

    private fun enterPassword(password: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The EditText is found by walking the dialog's decor view, and the !! fails if the prompt
        // has none.
        findEditText(dialog.window!!.decorView)!!.setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null when the tree has none.
     */
    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    /** Single-click views ignore taps within 600 ms of the last one. */
    private fun tap(view: android.view.View) {
        // One second of looper time before the click keeps it outside the 600 ms window after any
        // earlier tap.
        idle()
        view.performClick()
        idle()
    }

    private fun spool(job: Int) =
        PrintSpooler.spool(PrintSpooler.jobs[job], File.createTempFile("spooled", ".pdf"))

    // --- files the test makes ---

    private fun jpeg(): File = File.createTempFile("photo", ".jpg").apply {
        // A solid 60 by 40 bitmap is enough to make a one-page JPEG.
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun pdf(pages: Int, password: String? = null): File = File.createTempFile("document", ".pdf").apply {
        // PdfBox-Android needs its resources loaded before it builds a document.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        PDDocument().use { document ->
            repeat(pages) { document.addPage(PDPage()) }
            password?.let {
                // The password is set as the user password, with "owner" as the owner password, so
                // opening the file needs it. The key length is 128 bits.
                document.protect(StandardProtectionPolicy("owner", it, AccessPermission()).apply { encryptionKeyLength = 128 })
            }
            document.save(this)
        }
    }

    // --- waiting ---

    private fun idle(seconds: Long = 1) {
        // Advances only the main looper, with no real sleep, unlike waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 rounds, each with 100 ms of real sleep and one second of looper time, which is
        // about 10 s of real time. Then a last check fails with "timed out".
        repeat(100) {
            if (condition()) return
            Thread.sleep(100)
            idle()
        }
        assertTrue("timed out", condition())
    }

    /** Room refuses the main thread. */
    private fun <T : Any> read(query: Single<T>): T = query.subscribeOn(Schedulers.io()).blockingGet()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    companion object {
        // Positions in Home's feature grid.
        private const val PRINT_PHOTO = 1
        private const val PRINT_DOC = 2
        // System property naming the directory the catalogue is read from.
        private const val STORAGE_DIR = "firebase.storage.dir"
        private const val CATALOGUE = "printable_db_2023_multi_lang.json"
        // Resolved against the working directory the tests run in.
        private val SAMPLE = File("stubs/firebase-storage").absoluteFile

        @BeforeClass
        @JvmStatic
        fun catalogue() {
            // Set once before any test, so the first start reads the sample catalogue.
            System.setProperty(STORAGE_DIR, SAMPLE.absolutePath)
        }
    }
}
