package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.PrintSpooler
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
import ai.metaverse.epsonprinter.utils.PrintWebPageWrapperAdapter
import ai.metaverse.epsonprinter.utils.WebBrowserHelper
import android.app.Activity
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.RxBus
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** Issue 8: the web page printer and the webmail printer, from Home's feature grid. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintSpooler::class, WebPrintTest.PrintableWebView::class])
class WebPrintTest {
    private val app = Host.start()
    private val main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val events = mutableListOf<Any>()
    private val subscription = RxBus.publisher.subscribe { events += it }

    /** Two pages on this machine; a page shows its path. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val page = "<html><body>${exchange.requestURI.path}</body></html>".toByteArray()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        start()
    }
    private val site = "127.0.0.1:${server.address.port}"

    /** Robolectric's WebView makes no print adapter (null); this one hands out one of its own. */
    @Implements(WebView::class)
    class PrintableWebView : ShadowWebView() {
        val printAdapter = object : PrintDocumentAdapter() {
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) = Unit
            override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, signal: CancellationSignal?, callback: WriteResultCallback?) = Unit
        }

        @Implementation
        fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = printAdapter
    }

    init {
        idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        PrintSpooler.jobs.clear()
    }

    @After
    fun tearDown() {
        server.stop(0)
        subscription.dispose()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun click(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    /** Lays [list] out in full and taps its row at [position]. */
    private fun tap(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun <T : Activity> opened(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private val home get() = main.supportFragmentManager.fragments.single { it.isVisible }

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
     * Robolectric's does not, the test fetches the page asked for and adds it to the history.
     */
    private fun type(view: ActivityWebpagePrinterBinding, text: String): String? {
        view.etSearch.setText(text)
        view.etSearch.onEditorAction(EditorInfo.IME_ACTION_GO)
        val url = view.webView.url!!
        val page = if (url.contains(site)) URL(url).readText().also { shadowOf(view.webView).pushEntryToHistory(url) } else null
        idle()
        return page
    }

    @Test
    fun typingAnAddressLoadsThePage() {
        val view = browser()
        assertTrue(type(view, "$site/one.html")!!.contains("/one.html"))
        assertEquals("http://$site/one.html", view.webView.url)
        assertEquals("http://$site/one.html", view.etSearch.text.toString())
    }

    @Test
    fun typingWordsSearchesForThem() {
        val view = browser()
        type(view, "wireless printer")
        assertEquals("https://www.google.com/search?q=wireless+printer", view.webView.url)
    }

    @Test
    fun backAndForwardMoveThroughTwoLoadedPages() {
        val view = browser()
        type(view, "$site/one.html")
        type(view, "$site/two.html")
        assertEquals(1f, view.icBack.alpha)
        click(view.icBack)
        assertEquals("http://$site/one.html", view.webView.url)
        click(view.icForward)
        assertEquals("http://$site/two.html", view.webView.url)
    }

    @Test
    fun printHandsTheWrappedPageAdapterToPrintManager() {
        val view = browser()
        type(view, "$site/one.html")
        click(view.btnPrint)
        val job = PrintSpooler.jobs.single() as PrintWebPageWrapperAdapter
        assertSame(Shadow.extract<PrintableWebView>(view.webView).printAdapter, job.documentAdapter)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun closeTellsMainAndEnds() {
        val view = browser()
        events.clear()
        click(view.btnClose)
        assertEquals(listOf(BackFromActivityToHome), events)
        assertTrue((view.root.context as Activity).isFinishing)
    }

    private fun chooseWebmail(position: Int): ActivityEmailPrinterBinding {
        feature(6)
        val sheet = home.childFragmentManager.findFragmentByTag("EmailSelectionBottomSheet") as EmailSelectionBottomSheet
        tap(sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!, position)
        return opened(EmailPrinterActivity::class.java).viewbinding
    }

    @Test
    fun eachWebmailChoiceOpensTheBrowserOnItsSite() {
        val sites = (home as HomeFragment).viewModel.listOfEmailSelection.map { it.url }
        for (position in 0..2) assertEquals(sites[position], chooseWebmail(position).webView.url)
    }

    @Test
    fun anEmptyOtherAddressIsNotLoadedButTheHomePageIs() {
        assertEquals("https://www.google.com/", chooseWebmail(3).webView.url)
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
        cases.forEach { (text, url) -> assertEquals(text, url, WebBrowserHelper.smartUrlFilter(text)) }
    }

    @Test
    fun wrapperHandsEachCallbackToThePageAdapterAndTellsThePreviewOnFinish() {
        val calls = mutableListOf<Any?>()
        val page = object : PrintDocumentAdapter() {
            override fun onStart() { calls += "start" }
            override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, signal: CancellationSignal?, callback: LayoutResultCallback?, extras: Bundle?) { calls.add(listOf(new, signal, callback, extras)) }
            override fun onWrite(pages: Array<out PageRange>?, out: ParcelFileDescriptor?, signal: CancellationSignal?, callback: WriteResultCallback?) { calls.add(listOf(pages, signal, callback)) }
            override fun onFinish() { calls += "finish"; assertTrue(events.isEmpty()) }
        }
        val wrapper = PrintWebPageWrapperAdapter(page, ScreenType.WEBPAGE_PRINTER)
        val attributes = PrintAttributes.Builder().build()
        val signal = CancellationSignal()
        val extras = Bundle()
        val pages = arrayOf(PageRange.ALL_PAGES)
        wrapper.onStart()
        wrapper.onLayout(null, attributes, signal, null, extras)
        wrapper.onWrite(pages, null, signal, null)
        events.clear()
        wrapper.onFinish()
        assertEquals(listOf("start", listOf(attributes, signal, null, extras), listOf(pages, signal, null), "finish"), calls)
        assertEquals(listOf(CloseFromPrintPreview(ScreenType.WEBPAGE_PRINTER)), events)
    }
}
