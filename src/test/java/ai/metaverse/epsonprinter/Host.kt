package ai.metaverse.epsonprinter

import ai.metaverse.epsonprinter.base_lib.data.local.PrinterDatabase
import android.app.Application
import co.solvaza.library.managers.RxBus
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.FirebaseApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What a device gives the app before its first screen and Robolectric does not: Firebase set up
 * (the manifest's FirebaseInitProvider does it on a device), an active Wi-Fi network, and a
 * database and event bus of its own.
 */
object Host {
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // the database is held for the process, and each test is a new process to the app
        PrinterDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // and the screens of an earlier test no longer listen to the app's events
        RxBus.tracking.values.forEach { it.dispose() }
        RxBus.tracking.clear()
        setConnected(true)
        return app
    }

    /** Wi-Fi on or off, as the app's network check and its network callback see it. */
    fun setConnected(connected: Boolean) {
        // Robolectric would also tell the callbacks of new capabilities, later, as an onAvailable
        // that undoes a loss; the calls below are the one report.
        System.setProperty("robolectric.notifyCapabilityChanges", "false")
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        shadowOf(manager).networkCallbacks.forEach {
            if (connected) it.onAvailable(manager.activeNetwork!!) else it.onLost(manager.activeNetwork!!)
        }
    }
}
