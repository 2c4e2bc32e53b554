/*
 * Starts remote config through initConnect in a minimal BaseApplication and checks what it does
 * when no server answers. The test polls the main looper until liveDataFirstInit holds a value,
 * then checks that remoteConfigFetched was called exactly once with the default flags. It also
 * checks that the single configured key reads from the XML defaults with the same string as the
 * code's default.
 */
package co.solvaza.library

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import android.os.Looper
import co.solvaza.library.extension.initConnect
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ReferrerManager
import co.solvaza.library.objects.MyPair
import co.solvaza.library.views.BaseApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteConfigTest.ConfigApp::class)
class RemoteConfigTest {

    /** The smallest BaseApplication: one of the app's remote-config keys and the XML defaults. */
    class ConfigApp : BaseApplication() {
        /**
         * Each callback's arguments in call order, so both how many calls came and their flags can
         * be checked.
         */
        val fetched = mutableListOf<Triple<Boolean, Boolean, Boolean>>()
        override fun remoteConfigFetched(isRequest: Boolean, useDefault: Boolean, hasFetch: Boolean) {
            fetched += Triple(isRequest, useDefault, hasFetch)
        }
        override val publicKeyOfGoogle = ""
        override val referrerManager by lazy { ReferrerManager(this) }
        override val billingManager by lazy { BillingClientManager(this) }
        override val directStoreJsonConfig get() = RemoteConfigValues.STORE_CONFIG.second.toString()
        override val iapItemJsonConfig get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()
        /**
         * Keeps event logging off during the test.
         */
        override fun allowLoggingEventTracking() = false
        override fun applyTestVersion() = true
        override val remoteConfigDefault: Int? = R.xml.remote_config_defaults
        /**
         * Only this key is read, so the check below covers just its value.
         */
        override val remoteConfigList: List<MyPair<String, Any>> = listOf(RemoteConfigValues.UI_VERSION_MANAGER)
    }

    @Test
    fun theStartServesTheXmlDefaultsAndReportsThemOnce() {
        val app = RuntimeEnvironment.getApplication() as ConfigApp
        FirebaseApp.initializeApp(app) // what the manifest's FirebaseInitProvider does on a device
        initConnect(app, app)
        // A 20-second cap: past it the loop ends and the assertion below fails instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (app.liveDataFirstInit.value == null && System.currentTimeMillis() < deadline) {
            // Runs the callbacks that background fetch work posts to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the background threads time to finish between idles.
            Thread.sleep(50)
        }

        // no server answers here: the fetch fails and the defaults are served
        assertEquals(listOf(Triple(true, true, false)), app.fetched)
        val value = Firebase.remoteConfig.getValue(RemoteConfigValues.UI_VERSION_MANAGER.first)
        // The source shows the value came from the defaults, not from a fetch.
        assertEquals(FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT, value.source)
        // The XML default must match the default string kept in code for this key.
        assertEquals(RemoteConfigValues.UI_VERSION_MANAGER.second.toString(), value.asString())
    }
}
