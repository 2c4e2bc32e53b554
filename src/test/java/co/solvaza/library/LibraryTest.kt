/*
 * Covers library pieces under Robolectric with a plain Application: the real billing client with
 * no store to reach, RxBus delivery by type, StoreConfigItem's JSON list parsing, and
 * CommonBaseActivity's view binding through a small subclass. Each test builds what it needs and
 * releases or disposes it before ending.
 */
package co.solvaza.library

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemPluginBinding
import android.app.Application
import android.os.Bundle
import android.os.Looper
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.CommonBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the manifest's, so the app's own startup does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryTest {

    @Test
    fun billingAgainstTheRealClientReportsNotPurchased() {
        val billing = BillingClientManager(RuntimeEnvironment.getApplication())
        // Product ids are set before the connection starts.
        billing.setProductIds(listOf("premium_weekly"))
        billing.startConnection("")
        // Runs the setup result that the client posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // no store app here: the real client's setup ends disconnected
        assertEquals(BillingStatus.DISCONNECTED, billing.billingStateLiveData.value?.connectionStatus)
        assertFalse(billing.isPremium)
        assertEquals(false, billing.premiumLiveData.value)
        assertEquals(emptyList<Any>(), billing.purchaseList.value)
        // Ends the client's connection so it outlives the test in no way.
        billing.release()
    }

    @Test
    fun rxBusDeliversAnEventToSubscribersOfItsTypeOnly() {
        val strings = mutableListOf<String>()
        val numbers = mutableListOf<Int>()
        val a = RxBus.publisher.ofType(String::class.java).subscribe { strings += it }
        // Integer rather than Int: a posted Kotlin Int is boxed as java.lang.Integer, and ofType
        // with the primitive class would match nothing.
        val b = RxBus.publisher.ofType(Integer::class.java).subscribe { numbers += it.toInt() }

        // The assertions follow without idling, so delivery happens within this call.
        RxBus.post("printed")

        assertEquals(listOf("printed"), strings)
        assertTrue(numbers.isEmpty())
        // The publisher is shared, so both subscriptions are ended here.
        a.dispose(); b.dispose()
    }

    @Test
    fun storeConfigParsesItsListAndGivesNothingForAMalformedOne() {
        val items = StoreConfigItem.parseList(
            """[{"name":"ds","items":["weekly","yearly"],"promoted":"yearly","trial_items":["weekly"],"type":"direct","enabled":true}]"""
        )
        assertEquals(1, items.size)
        assertEquals(listOf("weekly", "yearly"), items[0].items)
        // The JSON key "trial_items" fills trialItems.
        assertEquals(listOf("weekly"), items[0].trialItems)
        assertTrue(items[0].enabled)

        // A malformed list yields an empty list instead of an exception.
        assertTrue(StoreConfigItem.parseList("{not json").isEmpty())
    }

    @Test
    fun baseActivityInflatesItsBinding() {
        // setup runs onCreate, which inflates the binding and calls setupView.
        val activity = Robolectric.buildActivity(PluginActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.tvPrinterName))
        assertEquals("shown", activity.viewbinding.tvPrinterName.text.toString())
    }

    /**
     * The binding class passed to the constructor decides the layout that gets inflated.
     */
    class PluginActivity : CommonBaseActivity<ItemPluginBinding>(ItemPluginBinding::class.java) {
        /**
         * Lazy, so a billing client is made only if something asks for it.
         */
        override val billingManager by lazy { BillingClientManager(this) }
        override fun setupView(savedInstanceState: Bundle?) {
            viewbinding.tvPrinterName.text = "shown"
        }
    }
}
