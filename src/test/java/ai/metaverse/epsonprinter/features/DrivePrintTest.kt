package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PdfPages
import ai.metaverse.epsonprinter.PrintSpooler
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.features.driveprinter.DrivePrinterActivity
import ai.metaverse.epsonprinter.features.driveprinter.SignOutGoogleAccountDialog
import ai.metaverse.epsonprinter.features.driveprinter.filebrowser.FileBrowserFragment
import ai.metaverse.epsonprinter.features.driveprinter.filebrowser.FileSearchingFragment
import ai.metaverse.epsonprinter.features.driveprinter.googlesignin.GoogleSigninFragment
import ai.metaverse.epsonprinter.features.main.MainActivity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.drive.DriveServer
import stubs.signin.LocalGoogleSignIn

/** Google Drive from Home: sign in, browse, search, print a PDF, an image and a document, sign out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrintSpooler::class, PdfPages::class])
class DrivePrintTest {
    private val app = Host.start()
    private val server = DriveServer.startOnSampleCopy()
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var drive: DrivePrinterActivity

    @After
    fun tearDown() {
        // a screen left open would answer the next test's events on the bus
        screens.forEach { it.pause().stop().destroy() }
        LocalGoogleSignIn.signOut()
        PrintSpooler.jobs.clear()
        server.stop()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper with short real waits until [done] (Drive answers off the main thread). */
    private fun await(done: () -> Boolean) {
        repeat(300) { if (done()) return; Thread.sleep(50); idle() }
        assertTrue("timed out", done())
    }

    /** Home's cloud item opens Drive, whose sign-in button signs in and lists the root folder. */
    private fun signIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val home = main.supportFragmentManager.fragments.single { it.isVisible }
        tap(laidOut(home.requireView().findViewById(R.id.rvFeature)!!).findViewHolderForAdapterPosition(CLOUD)!!.itemView)
        drive = Robolectric.buildActivity(DrivePrinterActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { screens += it }.get()
        idle()
        tap(fragment<GoogleSigninFragment>(GoogleSigninFragment.getTag()).viewbinding!!.signInButton)
        await { browser.adapter.itemCount > 0 }
    }

    private fun <F> fragment(tag: String): F {
        @Suppress("UNCHECKED_CAST")
        return drive.supportFragmentManager.findFragmentByTag(tag) as F
    }

    private val browser get() = fragment<FileBrowserFragment>(FileBrowserFragment.TAG)
    private val search get() = fragment<FileSearchingFragment>(FileSearchingFragment.getTag())

    private fun tap(view: View) {
        idle()
        assertTrue(view.performClick())
        idle()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /** The names the list shows, a loading row as null. */
    private fun rows(list: RecyclerView): List<String?> = laidOut(list).let {
        (0 until it.adapter!!.itemCount).map { i ->
            val row = it.findViewHolderForAdapterPosition(i)!!.itemView
            DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
            row.findViewById<TextView>(R.id.tvName)!!.takeIf { name -> name.isShown }?.text?.toString()
        }
    }

    /** The names listed once the list is more than its loading row. */
    private fun names(list: RecyclerView = browser.viewbinding!!.rvFile): List<String?> {
        await { rows(list) != listOf(null) }
        return rows(list)
    }

    /** Taps [name] once the list shows it (a folder's list is empty for a moment between two loads). */
    private fun open(name: String, list: RecyclerView = browser.viewbinding!!.rvFile) {
        await { name in rows(list) }
        tap(list.findViewHolderForAdapterPosition(rows(list).indexOf(name))!!.itemView)
    }

    private fun spool(i: Int) = PrintSpooler.spool(PrintSpooler.jobs[i], File.createTempFile("drive", ".pdf"))

    @Test
    fun signInListsTheRootAndAFolderOpensAndBackReturns() {
        signIn()
        assertEquals(LocalGoogleSignIn.EMAIL, LocalGoogleSignIn.account!!.email)
        assertEquals(View.VISIBLE, drive.viewbinding.viewAvatarGoogle.visibility)
        assertEquals(listOf("Documents", "Photos", "Meeting Agenda", "Notes.txt"), names())
        assertEquals("My Drive", drive.viewbinding.tvHeader.text.toString())
        open("Documents")
        assertEquals(listOf("Sample Report.pdf"), names())
        assertEquals("Documents", drive.viewbinding.tvHeader.text.toString())
        drive.onBackPressed()
        idle()
        assertEquals("Documents", names()[0])
        assertEquals("My Drive", drive.viewbinding.tvHeader.text.toString())
        assertFalse(drive.isFinishing)
        drive.onBackPressed()
        assertTrue(drive.isFinishing)
    }

    /** Typed into the search box and sent with the keyboard's action. */
    private fun find(text: String) = with(drive.viewbinding.etSearch) {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    @Test
    fun searchFindsByPartOfTheNameAndAFoundFolderOpensInTheBrowser() {
        signIn()
        tap(browser.viewbinding!!.floatingSearchButton)
        assertTrue(search.isVisible)
        find("flow")
        assertEquals(listOf("Flower.png"), names(search.viewbinding!!.rvFile))
        find("nothing like it")
        assertEquals(emptyList<String?>(), names(search.viewbinding!!.rvFile))
        assertEquals(View.VISIBLE, search.viewbinding!!.tvNoResult.visibility)
        find("doc")
        open("Documents", search.viewbinding!!.rvFile)
        assertTrue(browser.isVisible)
        assertEquals(listOf("Sample Report.pdf"), names())
    }

    @Test
    fun aPickedPdfAndImageDownloadAndPrint() {
        signIn()
        open("Documents")
        open("Sample Report.pdf")
        await { PrintSpooler.jobs.size == 1 }
        assertEquals(1, spool(0))
        drive.onBackPressed()
        idle()
        open("Photos")
        open("Flower.png")
        await { PrintSpooler.jobs.size == 2 }
        assertEquals(1, spool(1))
    }

    /** A text file is uploaded as a Google document and exported; a Google document is exported. */
    @Test
    fun documentsAreConvertedToPdfAndPrint() {
        signIn()
        open("Notes.txt")
        await { PrintSpooler.jobs.size == 1 }
        assertEquals(1, spool(0))
        // the converted copy is deleted from Drive once exported
        assertEquals(0, File(server.root, "Android_Printer").list()!!.size)
        open("Meeting Agenda")
        await { PrintSpooler.jobs.size == 2 }
        assertEquals(1, spool(1))
    }

    @Test
    fun signOutFromTheAccountDialogReturnsToSignIn() {
        signIn()
        tap(drive.viewbinding.viewAvatarGoogle)
        // re-created by the system, the screen closes the dialog it can no longer fill
        drive = screens.last().recreate().get() as DrivePrinterActivity
        idle()
        assertNull(drive.supportFragmentManager.findFragmentByTag(SignOutGoogleAccountDialog.TAG))
        tap(drive.viewbinding.viewAvatarGoogle)
        val dialog = fragment<SignOutGoogleAccountDialog>(SignOutGoogleAccountDialog.TAG)
        assertEquals(LocalGoogleSignIn.EMAIL, dialog.viewbinding!!.tvEmail.text.toString())
        tap(dialog.viewbinding!!.tvSignOut)
        assertNull(LocalGoogleSignIn.account)
        assertTrue(fragment<GoogleSigninFragment>(GoogleSigninFragment.getTag()).isVisible)
        assertEquals(View.GONE, drive.viewbinding.viewAvatarGoogle.visibility)
    }

    /** A folder holds more than a page (50): the token loads the rest; types the app can't print stay out. */
    @Test
    fun pagesFollowTheTokenAndUnsupportedTypesAreLeftOut() {
        val big = File(server.root, "Many").apply { mkdir() }
        repeat(55) { File(big, "note %02d.txt".format(it)).writeText("$it") }
        File(big, "archive.zip").writeText("zip")
        signIn()
        open("Many")
        // a page of 50 and the loading row, which asks for the next page when it shows
        await { browser.adapter.itemCount == 51 }
        await { rows(browser.viewbinding!!.rvFile).size == 55 }
        assertEquals((0..54).map { "note %02d.txt".format(it) }, names())
    }

    @Test
    fun aFileGoneFromDriveShowsTheDownloadError() {
        signIn()
        open("Documents")
        // gone once the folder lists it
        await { "Sample Report.pdf" in rows(browser.viewbinding!!.rvFile) }
        File(server.root, "Documents/Sample Report.pdf").delete()
        open("Sample Report.pdf")
        await { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(PrintSpooler.jobs.isEmpty())
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("404"))
    }

    private companion object {
        const val CLOUD = 7
    }
}
