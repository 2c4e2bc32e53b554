/*
 * A pass-through screen with no UI of its own: during setup it marks the first open on the home
 * view model, starts MainActivity and finishes itself. Koin supplies both dependencies lazily.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.databinding.FragmentInstallPluginBinding
import ai.metaverse.epsonprinter.features.home.HomeViewModel
import ai.metaverse.epsonprinter.features.main.MainActivity
import android.content.Intent
import android.os.Bundle
import co.solvaza.library.managers.BillingClientManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class InstallPluginActivity : BaseActivity<FragmentInstallPluginBinding>(FragmentInstallPluginBinding::class.java) {

    override val viewModel: HomeViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Resolved lazily without locking on first access; the override below hands this same instance
     * to the base class.
     */
    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)

    override val billingManager: BillingClientManager
        get() = billingClientManager

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.markOpenedFirstTime()
        val callBackIntent = Intent(this@InstallPluginActivity, MainActivity::class.java)
        // The flag is set on callBackIntent so no second MainActivity is stacked in the task
        callBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(callBackIntent)
        // Finishing here keeps this screen out of the back stack, so Back from MainActivity does
        // not return to it.
        finish()
    }
}
