/*
 * Drives the web page printer and the webmail printer end to end under Robolectric, starting from
 * a live MainActivity. Helpers tap Home's feature grid, take the activity intent that the tap
 * starts, build that activity from it, type an address and press Print. A local HttpServer serves
 * pages whose length is set by their path. A print is checked two ways: through the job that
 * PrintSpooler holds on the class, which is spooled to a temp PDF to count its pages, and through
 * the RxBus events that a subscription made at construction collects. Initializers run top to
 * bottom, so the host starts before MainActivity is built and the server starts before its port is
 * read.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PdfPages
import ai.metaverse.epsonprinter.PrintSpooler
import ai.metaverse.epsonprinter.PrintableWebView
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityEmailPrinterBinding
import ai.metaverse.epsonprinter.databinding.ActivityWebpagePrinterBinding
import ai.metaverse.epsonprinter.features.emailprinter.EmailPrinterActivity
import ai.metaverse.epsonprinter.features.emailprinter.EmailSelectionBottomSheet
import ai.metaverse.epsonprinter.features.home.HomeFragment
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.webpageprinter.WebpagePrinterActivity
import ai.metaverse.epsonprinter.utils.WebBrowserHelper
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.RxBus
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The web page printer and the webmail printer, from Home's feature grid, printed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PrintSpooler::class, PrintableWebView::class, PdfPages::class])
class WebPrintTest {
    private val app = Host.start()
    /**
     * setup() takes MainActivity through create, start and resume, so Home's fragments exist
     * before any test taps them.
     */
    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter rather than a stored value, so after mainScreen.recreate() it returns the new
     * activity instance.
     */
    private val main: MainActivity get() = mainScreen.get()
    private val events = mutableListOf<Any>()
    /**
     * Subscribed at construction, so it also sees events from startup; tests clear events before
     * the step they check.
     */
    private val subscription = RxBus.publisher.subscribe { events += it }

    /** Pages on this machine: /N.html is a page of N lines, each showing the path. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A single context at "/" answers every path, including ones with no digits.
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The path's digits give the line count, and no digits means one line: "/150.html"
            // gives 150, while "/one.html" and "/two.html" give 1.
            val lines = path.filter { it.isDigit() }.ifEmpty { "1" }.toInt()
            // Each line repeats the path, so page height grows with N and a 150-line page runs
            // past one printed page.
            val page = "<html><body>${"<p>$path</p>".repeat(lines)}</body></html>".toByteArray()
            // The length is the exact byte count of the body written below.
            exchange.sendResponseHeaders(200, page.size.toLong())
            // use closes the response stream, which ends the exchange.
            exchange.responseBody.use { it.write(page) }
        }
        // Port 0 lets the system pick a free port; the real one is read below after start.
        start()
    }
    private val site = "127.0.0.1:${server.address.port}"

    init {
        // Runs MainActivity's startup work before the queues below are drained.
        idle()
        // nextStartedActivity removes one intent per call, so this empties the queue and opened()
        // sees only intents from the test's own taps.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The job list lives on the class and can hold jobs from startup or a previous test.
        PrintSpooler.jobs.clear()
    }

    @After
    fun tearDown() {
        server.stop(0)
        subscription.dispose()
        // Closes the global Koin context so the next test's app start does not find one already
        // running.
        stopKoin()
    }

    /**
     * Advances the paused main looper's clock by one second and runs every task that falls due,
     * delayed posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun click(view: View) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(view.performClick())
        idle()
    }

    /** Lays [list] out in full and taps its row at [position]. */
    private fun tap(list: RecyclerView, position: Int) {
        // Unlaid rows have no view holder; measuring 1080 by 4000 exactly lays out every row that
        // fits, and the lookup below fails with a null for any row past that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun <T : Activity> opened(type: Class<T>): T {
        // Takes the oldest started intent; a null or a different component fails the assertion.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // The activity is built from the same intent, so its extras reach it, and the looper is
        // idled so its first load callbacks run.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * single throws unless exactly one fragment is visible.
     */
    private val home get() = main.supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Grid position 5 opens the web page printer and position 6 the webmail sheet, as the tests
     * below use them.
     */
    private fun feature(position: Int) = tap(home.requireView().findViewById<RecyclerView>(R.id.rvFeature)!!, position)

    private fun browser(): ActivityWebpagePrinterBinding {
        feature(5)
        val view = opened(WebpagePrinterActivity::class.java).viewbinding
        // Robolectric's WebView loads nothing; it calls the page callbacks of each load when told to
        shadowOf(view.webView).performSuccessfulPageLoadClientCallbacks()
        return view
    }

    /**
     * Types [text] in the address bar and sends it. For what the WebView's engine does and
     * Robolectric's does not, the test adds each page of this machine to the history.
     */
    private fun type(search: EditText, web: WebView, text: String) {
        search.setText(text)
        // Sends IME_ACTION_GO to the field's editor-action listener, which starts the load.
        search.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Records the URL that the load just set, so canGoBack and canGoForward see one more
        // entry.
        shadowOf(web).pushEntryToHistory(web.url)
        idle()
    }

    /** Types the address of the page [path] of this machine, taps Print and spools the job; gives its page count. */
    private fun print(search: EditText, web: WebView, print: View, path: String, from: ScreenType): Int {
        type(search, web, "$site$path")
        click(print)
        // single also asserts that one tap on Print queues exactly one job; clearing the list lets
        // the next print find its own job.
        val job = PrintSpooler.jobs.single().also { PrintSpooler.jobs.clear() }
        // Cleared so the list holds only what spooling posts.
        events.clear()
        // Writes the job to a fresh temp PDF and returns its page count.
        val pages = PrintSpooler.spool(job, File.createTempFile("web", ".pdf"))
        assertEquals(listOf(CloseFromPrintPreview(from)), events)
        // Printing must open no other activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        return pages
    }

    /** A one-line page prints on one page, a 150-line page on more. */
    private fun printsAShortAndALongPage(search: EditText, web: WebView, print: View, from: ScreenType) {
        // The short page goes first; each print clears the spooler, so the two counts stay apart.
        val short = print(search, web, print, "/1.html", from)
        val long = print(search, web, print, "/150.html", from)
        assertEquals(1, short)
        assertTrue("$long pages", long > short)
    }

    @Test
    fun printPrintsTheTypedPageOverAsManyPagesAsItNeeds() {
        val view = browser()
        printsAShortAndALongPage(view.etSearch, view.webView, view.btnPrint, ScreenType.WEBPAGE_PRINTER)
    }

    @Test
    fun backAndForwardMoveThroughTwoLoadedPages() {
        val view = browser()
        type(view.etSearch, view.webView, "$site/one.html")
        type(view.etSearch, view.webView, "$site/two.html")
        // The back icon is fully opaque once there is history to go back to.
        assertEquals(1f, view.icBack.alpha)
        click(view.icBack)
        // Back returns to the first page, with the scheme the browser added to the typed address.
        assertEquals("http://$site/one.html", view.webView.url)
        click(view.icForward)
        assertEquals("http://$site/two.html", view.webView.url)
    }

    @Test
    fun closeTellsMainAndEnds() {
        val view = browser()
        events.clear()
        click(view.btnClose)
        // Equality of the whole list means closing posts this one event and no other.
        assertEquals(listOf(BackFromActivityToHome), events)
        // The activity is read from the binding's context because only the binding is returned by
        // browser().
        assertTrue((view.root.context as Activity).isFinishing)
    }

    private fun chooseWebmail(position: Int): ActivityEmailPrinterBinding {
        feature(6)
        // The sheet is found under this tag in Home's child fragment manager.
        val sheet = home.childFragmentManager.findFragmentByTag("EmailSelectionBottomSheet") as EmailSelectionBottomSheet
        tap(sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!, position)
        // Returns the binding of the EmailPrinterActivity that the row's tap starts.
        return opened(EmailPrinterActivity::class.java).viewbinding
    }

    /** Re-created by the system, Home closes the webmail sheet it can no longer fill. */
    @Test
    fun aRecreatedHomeClosesTheWebmailSheet() {
        feature(6)
        // Destroys and rebuilds MainActivity, so home afterwards is the recreated fragment.
        mainScreen.recreate()
        idle()
        assertNull(home.childFragmentManager.findFragmentByTag("EmailSelectionBottomSheet"))
    }

    @Test
    fun eachWebmailChoiceOpensTheBrowserOnItsSite() {
        val sites = (home as HomeFragment).viewModel.listOfEmailSelection.map { it.url }
        // Each pass taps Home's grid again, since MainActivity stays on screen under the opened
        // activity.
        for (position in 0..2) assertEquals(sites[position], chooseWebmail(position).webView.url)
    }

    @Test
    fun otherWebmailOpensTheHomePageAndPrintsATypedPage() {
        val view = chooseWebmail(3)
        // Row 3 has no site of its own and opens the search engine's home page instead.
        assertEquals("https://www.google.com/", view.webView.url)
        // The same print checks as the web page printer, reported under the webmail printer's
        // screen type.
        printsAShortAndALongPage(view.etSearch, view.webView, view.btnPrint, ScreenType.EMAIl_PRINTER)
    }

    @Test
    fun textBecomesAnAddressOrASearch() {
        val cases = mapOf(
            "HTTPS://Example.com/A" to "https://Example.com/A",
            "example.com" to "http://example.com/",
            "  file:///sdcard/a.html " to "file:///sdcard/a.html",
            "about:blank" to "about:blank",
            "printer" to "https://www.google.com/search?q=printer",
            "a.com b" to "https://www.google.com/search?q=a.com+b",
        )
        // The input text is the assertion message, so a failure names the case.
        cases.forEach { (text, url) -> assertEquals(text, url, WebBrowserHelper.smartUrlFilter(text)) }
    }
}
