package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.management.FeatureName
import ai.metaverse.epsonprinter.base_lib.management.HomeFeatureEvent
import ai.metaverse.epsonprinter.databinding.ActivityHomeBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.enableEdgeToEdge

/**
 * The main screen: the bottom menu's tabs shown one at a time in R.id.content, the banner under
 * them. A tab's fragment is kept under its menu item's name in maintainFragmentList.
 */
class MainActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::class.java) {

    override val viewModel: MainViewModel by viewModel()
    val billingClientManager: BillingClientManager by inject()
    val adsManager: MultiAdsManager by inject()
    var balloon: Balloon? = null

    override val billingManager: BillingClientManager
        get() = billingClientManager

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        viewbinding.bottomNavigationView.menu.clear()
        viewbinding.bottomNavigationView.inflateMenu(R.menu.menu)
        viewbinding.bottomNavigationView.setOnItemSelectedListener { onBottomMenuSelected(it.itemId) }
        viewbinding.content.setOnClickListener(BalloonDismissListener(this))

        // The banner shows for free users only.
        val showAds = BooleanRef()
        InitFragmentsCallback(showAds, this).invoke()
        lifecycleScope.launch { checkIsShowBanner(!showAds.element, this@MainActivity) }
        billingClientManager.premiumLiveData.observe(this) { isPremium ->
            viewModel.markUnlockPremium(isPremium)
            lifecycleScope.launch { checkIsShowBanner(isPremium, this@MainActivity) }
        }

        showTab(viewModel.saveStateFragmentTag.ifEmpty { TAB_HOME })
    }

    private fun onBottomMenuSelected(itemId: Int): Boolean {
        val (tag, feature) = when (itemId) {
            R.id.bottom_menu_scan -> TAB_SCAN to FeatureName.CAMERA_SCAN_BOTTOM_BAR
            R.id.bottom_menu_gallery -> TAB_GALLERY to FeatureName.GALLERY_BOTTOM_BAR
            R.id.bottom_menu_setting -> TAB_SETTING to FeatureName.SETTINGS_BOTTOM_BAR
            else -> TAB_HOME to FeatureName.HOME_BOTTOM_BAR
        }
        viewModel.logHomeScreenFeatureEvent(feature, HomeFeatureEvent.ButtonPlace.BOTTOM_MENU)
        return showTab(tag)
    }

    /** Shows the tab's fragment and hides the one shown before; false when the tab has none. */
    private fun showTab(tag: String): Boolean {
        val fragment = getMaintainFragment<Fragment>(tag) ?: return false
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(viewModel.saveStateFragmentTag)
            ?.takeIf { it !== fragment }
            ?.let { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.content, fragment, tag)
        transaction.commitAllowingStateLoss()
        viewModel.saveStateFragmentTag = tag
        return true
    }

    /** Back leads to Home first, then leaves. */
    override fun onBackPressed() {
        if (viewModel.saveStateFragmentTag != TAB_HOME && showTab(TAB_HOME)) {
            viewbinding.bottomNavigationView.menu.findItem(R.id.bottom_menu_home).isChecked = true
        } else {
            finish()
        }
    }

    companion object {
        private const val TAB_HOME = "bottom_menu_home"
        private const val TAB_SCAN = "bottom_menu_scan"
        private const val TAB_GALLERY = "bottom_menu_gallery"
        private const val TAB_SETTING = "bottom_menu_setting"

        fun start(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
