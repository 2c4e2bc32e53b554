/*
 * Exercises how printers are found and set up from Home under Robolectric. NetworkPrinters is
 * installed as the shadow of the system's service discovery, and each test picks which printers
 * answer by setting NetworkPrinters.services. Each test builds MainActivity through start() and
 * drives it with tap and idle. It then reads the results from the shown fragment's views, the
 * PrinterDao table, the shadow activity's started intents and RxBus events. idle pairs real sleeps
 * with looper time because some of the work runs on other threads, and list measures and lays out
 * a RecyclerView so its view holders exist. tearDown destroys Main, restores the default services
 * and stops Koin.
 */
package ai.metaverse.epsonprinter.features

import ai.metaverse.epsonprinter.Host
import ai.metaverse.epsonprinter.NetworkPrinters
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.data.local.dao.PrinterDao
import ai.metaverse.epsonprinter.base_lib.localevent.RetryScanPrinter
import ai.metaverse.epsonprinter.base_lib.localevent.ShowMessageNotification
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.features.addplugin.AddPluginFragment
import ai.metaverse.epsonprinter.features.addplugin.InstallPluginFragment
import ai.metaverse.epsonprinter.features.addprinter.AddPrinterFragment
import ai.metaverse.epsonprinter.features.errorprinter.ErrorPrinterFragment
import ai.metaverse.epsonprinter.features.guidedetail.HelpCenterDetailFragment
import ai.metaverse.epsonprinter.features.helpcenterdetail.GuideAdapter
import ai.metaverse.epsonprinter.features.home.HomeFragment
import ai.metaverse.epsonprinter.features.home.ItemDropDownPrinterAdapter
import ai.metaverse.epsonprinter.features.main.MainActivity
import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterFragment
import ai.metaverse.epsonprinter.features.searchprinter.SearchPrinterFragment
import ai.metaverse.epsonprinter.service.PrinterPluginService
import ai.metaverse.epsonprinter.utils.Utils
import android.app.Activity
import android.content.pm.PackageInfo
import android.net.nsd.NsdManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.RxBus
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.concurrent.thread
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog

/** Find, list, search and save printers from Home; the error screen; the print plugin's screens and download. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NetworkPrinters::class])
class PrintersTest {
    /**
     * Runs as the instance is built, before any test method, and JUnit builds a new instance for
     * each test. The application it returns is kept for system-service and shadow lookups.
     */
    private val app = Host.start()
    /**
     * Set only by start(). Tests that never call it leave it unset, which tearDown checks with
     * isInitialized.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private val main get() = screen.get()

    @After
    fun tearDown() {
        // destroyed, so that it leaves the app's event bus to the next test
        if (::screen.isInitialized) screen.pause().stop().destroy()
        // services lives in the shadow's static state and outlives the test, so a test that
        // changed it would otherwise change the next test's scan.
        NetworkPrinters.services = NetworkPrinters.DEFAULT
        stopKoin()
    }

    private fun start() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** Runs the main looper [seconds] of app time, letting background work (a resolve sleeps 0.5 s a service) go on. */
    private fun idle(seconds: Int = 1) = repeat(seconds * 4) {
        // Each quarter second of app time comes with 100 ms of real sleep, so idle(8) is 32
        // rounds: about 3.2 s of real time and 8 s of app time.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    private inline fun <reified F : Fragment> shown(): F =
        main.supportFragmentManager.fragments.single { it.isVisible } as F

    /**
     * Measures and lays out the list at 1080 by 4000 pixels, which binds the rows of these short
     * lists so findViewHolderForAdapterPosition returns them.
     */
    private fun list(fragment: Fragment, id: Int): RecyclerView = fragment.requireView().findViewById<RecyclerView>(id)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Reads one TextView per adapter position, in adapter order. It fails on the !! if a row is
     * not bound, so use it on a list returned by list().
     */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id)!!.text.toString()
    }

    private fun tap(view: View) {
        // performClick returns false when the view has no click listener, so the assertion catches
        // a tap on a view that does nothing.
        assertTrue(view.performClick())
        idle()
    }

    /** Taps Home's add-printer button and waits out the scan (5 s) and the resolves. */
    private fun addPrinter(): Fragment {
        tap(shown<HomeFragment>().viewbinding!!.btnAddPrinter)
        idle(8)
        // Returns whatever screen follows the scan, AddPrinterFragment or ErrorPrinterFragment as
        // the tests below show, so callers cast the result.
        return main.supportFragmentManager.fragments.single { it.isVisible }
    }

    private fun printers() = GlobalContext.get().get<PrinterDao>()

    /**
     * True while the shadow NsdManager holds at least one discovery listener for printer services.
     * A null from the shadow counts as not discovering.
     */
    private fun discovering() =
        Shadow.extract<NetworkPrinters>(app.getSystemService(NsdManager::class.java)).getDiscoveryListeners("_printer._tcp")?.isNotEmpty() == true

    @Test
    fun addPrinterListsEachFoundPrinterOnceAndTheChosenOneIsSavedAndShownOnHomeAndASecondAddKeepsItsPick() {
        start()
        // With the default services, the scan lists each of the two printers once, in this order,
        // with its address.
        val found = list(addPrinter() as AddPrinterFragment, R.id.rvPrinter)
        assertEquals(listOf("EPSON ET-2850", "HP OfficeJet 8010"), found.texts(R.id.tvPrinterName))
        assertEquals(listOf("127.0.0.2", "127.0.0.3"), found.texts(R.id.tvIpAddress))
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView)

        // its plugins: Mopria and the brand's; the store trip comes back with Mopria installed
        val plugins = list(shown<AddPluginFragment>(), R.id.rvPlugin)
        assertEquals(listOf("Mopria Print Service", "Epson Print Enabler"), plugins.texts(R.id.tvPrinterName))
        tap(plugins.findViewHolderForAdapterPosition(0)!!.itemView)
        // The plugin row starts the store for a result. nextStartedActivityForResult takes that
        // intent so the test can answer it.
        val store = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("market://details?id=org.mopria.printplugin", store.dataString)
        // The package is installed in the shadow package manager before the result arrives, so the
        // app finds Mopria installed when the store returns.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.mopria.printplugin" })
        shadowOf(main).receiveResult(store, Activity.RESULT_OK, null)
        idle(2)

        // Room refuses the main thread, so the read subscribes on the IO scheduler and blocks for
        // the result.
        val saved = printers().getAll().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf("EPSON ET-2850" to "127.0.0.2"), saved.map { it.name to it.ipAddress })
        val home = shown<HomeFragment>().viewbinding!!
        assertEquals(View.VISIBLE, home.layoutCurrentPrinter.root.visibility)
        assertEquals(listOf("EPSON ET-2850"), list(shown<HomeFragment>(), R.id.rvAvailablePrinter).texts(R.id.tvPrinterName))

        // a second add, from Home's card: no rows until its own scan's result, and the row picked then stays picked
        tap(home.layoutCurrentPrinter.ivAdd)
        val rows = shown<AddPrinterFragment>().viewbinding!!.rvPrinter
        // The list is INVISIBLE while the new scan runs. The loop then idles up to 30 more times,
        // one second of app time each, until the rows show.
        assertEquals(View.INVISIBLE, rows.visibility)
        repeat(30) { if (rows.visibility != View.VISIBLE) idle() }
        assertEquals(View.VISIBLE, rows.visibility)
        // Picks the HP printer at position 1. Its being saved below shows the pick was kept and
        // not reset by the scan's result.
        tap(list(shown<AddPrinterFragment>(), R.id.rvPrinter).findViewHolderForAdapterPosition(1)!!.itemView)
        idle(3)
        tap(list(shown<AddPluginFragment>(), R.id.rvPlugin).findViewHolderForAdapterPosition(0)!!.itemView)
        // The store's result is answered with OK. Both printers being in the table afterwards
        // shows the second add saved HP beside the first.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle(2)
        val both = printers().getAll().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(setOf("EPSON ET-2850", "HP OfficeJet 8010"), both.map { it.name }.toSet())
    }

    @Test
    fun anUnknownScanErrorShowsTheErrorScreenAndItsMessageAndSendsSupportNothingAfterSettingsOpened() {
        // A single service whose second value is null, which the assertions below show ends the
        // scan on the error screen.
        NetworkPrinters.services = listOf("EPSON ET-2850" to null)
        // a new process has sent no support message
        Utils.isSentSupportMes = false
        start()
        // Opening Settings and coming back to Home before the scan sets up the case the test name
        // describes.
        tap(main.findViewById<View>(R.id.bottom_menu_setting)!!)
        tap(main.findViewById<View>(R.id.bottom_menu_home)!!)
        // Subscribes before the scan so the error's notification is recorded; test() keeps every
        // value it receives.
        val messages = RxBus.publisher.ofType(ShowMessageNotification::class.java).test()
        val error = addPrinter() as ErrorPrinterFragment
        assertEquals(View.VISIBLE, error.viewbinding!!.errorContainer.visibility)
        // Exactly one notification arrives, and it is an error.
        assertEquals(listOf(true), messages.values().map { it.isError })
        // No log line of this tag starts with "message", which is how the test sees that nothing
        // went to support.
        assertTrue(ShadowLog.getLogsForTag("FreshchatManager").none { it.msg.startsWith("message") })
    }

    @Test
    fun searchFiltersThePrintersByNameAndByAddress() {
        start()
        val printers = listOf(Printer("1", "EPSON ET-2850", "127.0.0.2"), Printer("2", "HP OfficeJet 8010", "127.0.0.3"))
        // nothing in the app opens the search screen: it is shown here as Main shows its screens
        val search = SearchPrinterFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.content, search).commitNow()
        search.updateData(printers)
        val field = search.viewbinding!!.edtSearch
        // Types each query and idles once so the filter applies before the list is laid out and
        // read.
        fun names(query: String): List<String> {
            field.setText(query)
            idle()
            return list(search, R.id.rvPrinter).texts(R.id.tvPrinterName)
        }
        assertEquals(listOf("HP OfficeJet 8010"), names("officejet"))
        assertEquals(listOf("EPSON ET-2850"), names("0.0.2"))
        assertEquals(2, names("").size)
        assertEquals(emptyList<String>(), names("canon"))
    }

    @Test
    fun noPrinterFoundShowsTheErrorScreenWhoseRetryScansAgainAndLists() {
        NetworkPrinters.services = emptyList()
        start()
        val error = addPrinter() as ErrorPrinterFragment
        assertEquals(View.VISIBLE, error.viewbinding!!.notFoundContainer.visibility)
        // The default services are restored before Retry so that the second scan finds both
        // printers.
        NetworkPrinters.services = NetworkPrinters.DEFAULT
        tap(error.viewbinding!!.btnRetry)
        // Retry shows the scan screen at once.
        assertTrue(shown<Fragment>() is ScanPrinterFragment)
        idle(10)
        // A real 1.5 s between idles lets the background resolves finish; at 0.5 s a service, two
        // printers need about 1 s.
        Thread.sleep(1500)
        idle(2)
        assertEquals(2, list(shown<AddPrinterFragment>(), R.id.rvPrinter).adapter!!.itemCount)
    }

    @Test
    fun theErrorScreensSetupGuideOpensTheConnectionGuide() {
        NetworkPrinters.services = emptyList()
        start()
        tap((addPrinter() as ErrorPrinterFragment).viewbinding!!.btnSetupGuide)
        val guide = shown<HelpCenterDetailFragment>().viewbinding!!
        // The guide's list is visible and backed by GuideAdapter.
        assertEquals(View.VISIBLE, guide.rvGuide.visibility)
        assertTrue(guide.rvGuide.adapter is GuideAdapter)
    }

    @Test
    fun aMissingPluginKeepsThePrinterUnsavedAndItsPackageDownloadsFromTheConfiguredAddress() {
        start()
        val found = list(addPrinter() as AddPrinterFragment, R.id.rvPrinter)
        // Position 1 is the HP printer, and the next line shows its plugin is missing.
        tap(found.findViewHolderForAdapterPosition(1)!!.itemView)
        val addPlugin = shown<AddPluginFragment>()
        assertNotNull(addPlugin.childFragmentManager.findFragmentByTag("missingPlugin"))
        tap(list(addPlugin, R.id.rvPlugin).findViewHolderForAdapterPosition(0)!!.itemView)
        // A cancelled store trip leaves the printer table empty.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(printers().getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty())

        // the package, served on this machine at the address the setting gives
        val apk = ByteArray(4096) { it.toByte() }
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/mopria.apk") { it.sendResponseHeaders(200, apk.size.toLong()); it.responseBody.use { out -> out.write(apk) } }
            start()
        }
        try {
            // Points the address the app downloads the plugin from at this local server's file.
            RemoteConfigValues.LINK_MOPRIA_SERVICE.second = "http://127.0.0.1:${server.address.port}/mopria.apk"
            // nothing in the app opens the install screen: it is shown here as Main shows its screens
            val install = InstallPluginFragment()
            main.supportFragmentManager.beginTransaction().add(R.id.content, install).commitNow()
            install.startInstallForLog(Printer("2", "HP OfficeJet 8010", "127.0.0.3"))
            // Robolectric only queues the service intent, so the test builds PrinterPluginService
            // from it and calls startCommand itself.
            val service = shadowOf(app).nextStartedService
            assertEquals(PrinterPluginService::class.java.name, service.component!!.className)
            Robolectric.buildService(PrinterPluginService::class.java, service).create().startCommand(0, 1)
            // Two seconds of app time, with real sleeps, let the download finish before the file
            // is compared.
            idle(2)
            assertArrayEquals(apk, File(PrinterPluginService.apkPath()).readBytes())
            val installer = shadowOf(app).nextStartedActivity
            // After the download the app starts an installer whose data is a content URI for
            // printer_plugin.apk.
            assertEquals("content://ai.metaverse.epsonprinter.provider/files/printer_plugin.apk", installer.dataString)
        } finally {
            // Stops the server with no delay even when an assertion fails, which frees its port
            // and thread.
            server.stop(0)
        }
    }

    @Test
    fun savedPrintersAreReadyOnlyWhenTheScanFindsThem() {
        // The inserts run on their own thread, joined before Main starts, because Room refuses the
        // main thread. Canon's address is not among the default services.
        thread { listOf(Printer("1", "EPSON ET-2850", "127.0.0.2"), Printer("2", "Canon G3020", "127.0.0.9")).forEach(printers()::insert) }.join()
        start()
        // Taken once and read again after the waits, so the assertion sees each printer's isReady
        // as the adapter holds it then.
        val printers = (shown<HomeFragment>().viewbinding!!.layoutCurrentPrinter.rvAvailablePrinter.adapter as ItemDropDownPrinterAdapter).listOfPrinter
        // Home's check stops discovery after 5 s of clock time, then resolves
        Thread.sleep(5000)
        // Idles up to 20 times while every printer is still marked ready, and stops once any of
        // them is not.
        repeat(20) { if (printers.all { it.isReady }) idle() }
        assertEquals(listOf("Canon G3020" to false, "EPSON ET-2850" to true), printers.map { it.name to it.isReady })
    }

    @Test
    fun theScanShowsItsProgressAndStopsAtItsTimeOut() {
        start()
        // Posting RetryScanPrinter on the bus is enough to open the scan screen and start
        // discovery.
        RxBus.post(RetryScanPrinter)
        idle(4)
        val scan = shown<ScanPrinterFragment>().viewbinding!!
        // The label shows the bar's progress followed by " %". After 4 s of app time that progress
        // is between 30 and 50.
        assertEquals("${scan.scanProgress.progress} %", scan.tvScanValue.text.toString())
        assertTrue(scan.scanProgress.progress in 30..50)
        assertTrue(discovering())
        // Seven more seconds, 11 in all, pass the scan's time-out, after which no discovery
        // listener is left.
        idle(7)
        assertFalse(discovering())
    }
}
