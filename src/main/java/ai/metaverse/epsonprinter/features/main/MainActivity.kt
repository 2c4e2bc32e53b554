/*
 * Hosts the bottom-menu tabs and every screen that RxBus events from the fragments ask for, one at
 * a time in R.id.content. The fragments are fetched from the maintained list by key: a tab's menu
 * name or a class name. show hides the fragment named by viewModel.saveStateFragmentTag, shows or
 * adds the new one, then records its tag, so that field always names the fragment on screen and
 * survives recreation through the view model. Event handlers are subscribed through `on`, and most
 * route through `open` and then fill the opened fragment. The add-printer flow spans several
 * events and keeps addingPrinter between the existence check and the insert.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.localevent.ActionAddPrinterAtHomeClicked
import ai.metaverse.epsonprinter.base_lib.localevent.AddPrinterAfterCheckInstallPlugin
import ai.metaverse.epsonprinter.base_lib.localevent.AddPrinterEvent
import ai.metaverse.epsonprinter.base_lib.localevent.BackFromActivityToHome
import ai.metaverse.epsonprinter.base_lib.localevent.BuyProduct
import ai.metaverse.epsonprinter.base_lib.localevent.CheckExistedPrinter
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import ai.metaverse.epsonprinter.base_lib.localevent.GoHomeEvent
import ai.metaverse.epsonprinter.base_lib.localevent.GoToCamScan
import ai.metaverse.epsonprinter.base_lib.localevent.GoToPrintable
import ai.metaverse.epsonprinter.base_lib.localevent.InsertPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.InterAdsEvent
import ai.metaverse.epsonprinter.base_lib.localevent.OnPremiumBannerClick
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuide
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuideDetail
import ai.metaverse.epsonprinter.base_lib.localevent.OpenHelpCenterDetail
import ai.metaverse.epsonprinter.base_lib.localevent.OpenManageSubscriptions
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintPreviewEvent
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintableEvent
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterData
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterError
import ai.metaverse.epsonprinter.base_lib.localevent.RetryScanPrinter
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.localevent.ShowChat
import ai.metaverse.epsonprinter.base_lib.management.FeatureName
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.base_lib.management.HomeFeatureEvent
import ai.metaverse.epsonprinter.databinding.ActivityHomeBinding
import ai.metaverse.epsonprinter.extension.showInterAds
import ai.metaverse.epsonprinter.features.addplugin.AddPluginFragment
import ai.metaverse.epsonprinter.features.addprinter.AddPrinterFragment
import ai.metaverse.epsonprinter.features.camscan.CameraActivity
import ai.metaverse.epsonprinter.features.errorprinter.ErrorPrinterFragment
import ai.metaverse.epsonprinter.features.guide.HelpCenterFragment
import ai.metaverse.epsonprinter.features.guidedetail.GuideDetailFragment
import ai.metaverse.epsonprinter.features.guidedetail.HelpCenterDetailFragment
import ai.metaverse.epsonprinter.features.home.HomeFragment
import ai.metaverse.epsonprinter.features.printable.PrintableFragment
import ai.metaverse.epsonprinter.features.printpreview.PrintPreviewFragment
import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterFragment
import ai.metaverse.epsonprinter.features.subprintable.SubPrintableFragment
import ai.metaverse.epsonprinter.features.template.TemplateFragment
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import ai.metaverse.epsonprinter.utils.limitationwithday.ThresholdWithAppLifeCycle
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import com.skydoves.balloon.Balloon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.ErrorReporter
import unnamed.FreshchatManager
import unnamed.enableEdgeToEdge

/**
 * The main screen: the bottom menu's tabs and the screens the app's events ask for, shown one at
 * a time in R.id.content, the banner under them. Each fragment is kept in maintainFragmentList,
 * a tab's under its menu item's name, the others under their class name.
 */
class MainActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::class.java) {

    /**
     * The lazies below build their values through the injector and provider objects on first use.
     */
    override val viewModel: MainViewModel by lazy(MainViewModelProvider(this, null, null))
    val billingClientManager: BillingClientManager by lazy(BillingClientManagerInjector(this, null, null))
    val adsManager: MultiAdsManager by lazy(MultiAdsManagerInjector(this, null, null))
    private val directStoreUtils: DirectStoreUtils by lazy(DirectStoreUtilsInjector(this, null, null))
    private val pref by lazy(PrefManagerInjector(this, null, null))
    private val thresholdWithAppLifeCycle by lazy(ThresholdWithAppLifeCycleInjector(this, null, null))
    private val chatManager: FreshchatManager by inject()
    var balloon: Balloon? = null

    /** The printer being added, between the existence check and the insert. */
    private var addingPrinter: Printer? = null

    /**
     * The base class's billing manager and this activity's are the same instance.
     */
    override val billingManager: BillingClientManager
        get() = billingClientManager

    /**
     * The keys must match what `open` looks up: the three tabs under the TAB_ names, the other
     * screens under the simple class name that `open` uses when it is given no key.
     */
    override fun initMaintainFragment() {
        super.initMaintainFragment()
        addMaintainFragment(TAB_HOME, null, HomeFragmentProvider)
        addMaintainFragment(TAB_GALLERY, null, TemplateFragmentProvider)
        addMaintainFragment(TAB_SETTING, null, SettingFragmentProvider)
        addMaintainFragment(HelpCenterFragment::class.java.simpleName, null, HelpCenterFragmentProvider)
        addMaintainFragment(HelpCenterDetailFragment::class.java.simpleName, null, HelpCenterDetailFragmentProvider)
        addMaintainFragment(GuideDetailFragment::class.java.simpleName, null, GuideDetailFragmentProvider)
        addMaintainFragment(AddPrinterFragment::class.java.simpleName, null, AddFragmentProvider)
        addMaintainFragment(AddPluginFragment::class.java.simpleName, null, AddPlugFragmentProvider)
        addMaintainFragment(ScanPrinterFragment::class.java.simpleName, null, ScanFragmentProvider)
        addMaintainFragment(ErrorPrinterFragment::class.java.simpleName, null, ErrorFragmentProvider)
        addMaintainFragment(PrintPreviewFragment::class.java.simpleName, null, PrintPreviewFragmentProvider)
        addMaintainFragment(PrintableFragment::class.java.simpleName, null, PrintableFragmentProvider)
        addMaintainFragment(SubPrintableFragment::class.java.simpleName, null, SubPrintableFragmentProvider)
    }

    /**
     * The menu is cleared before inflating so the bar holds one copy of its items. The view
     * model's saved tag is shown again after recreation, and an empty one means Home.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        viewbinding.bottomNavigationView.menu.clear()
        viewbinding.bottomNavigationView.inflateMenu(R.menu.menu)
        viewbinding.bottomNavigationView.setOnItemSelectedListener { onBottomMenuSelected(it.itemId) }
        viewbinding.content.setOnClickListener(BalloonDismissListener(this))

        // The banner shows for free users only.
        val showAds = BooleanRef()
        // checkIsShowBanner takes a premium flag, hence the negation below. BooleanRef starts
        // false, so it gets true unless the callback sets the flag.
        InitFragmentsCallback(showAds, this).invoke()
        lifecycleScope.launch { checkIsShowBanner(!showAds.element, this@MainActivity) }
        billingClientManager.premiumLiveData.observe(this, FunctionDelegateObserver { isPremium: Boolean ->
            // A purchase unlocks every template; a free user's flags follow the catalogue and the gallery's rule.
            if (isPremium) viewModel.markUnlockPremium(false)
            // Runs again on each premium change.
            lifecycleScope.launch { checkIsShowBanner(isPremium, this@MainActivity) }
        })
        // BaseApplication posts its notification ask before any screen listens, so Main asks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only on Android 13 and above, where posting notifications needs a runtime
            // permission.
            requestPermission(listOf(Manifest.permission.POST_NOTIFICATIONS), CheckPermissionNotificationCallback {
                ErrorReporter.log("notifications allowed")
            })
        }

        showTab(viewModel.saveStateFragmentTag.ifEmpty { TAB_HOME })
        handleLocalEvent()
    }

    /** The screens that the fragments' events ask for. */
    private fun handleLocalEvent() {
        // Only the add-printer button and the plugin install give a closed preview a follow-up;
        // other screen types are ignored.
        on<CloseFromPrintPreview> {
            when (it.screenType) {
                // A premium user's tap goes straight to ActionAddPrinterAtHomeClicked (HomeFragment).
                ScreenType.HOME_SCREEN_BUTTON_ADD_PRINTER -> if (!billingClientManager.isPremium) {
                    // Shows the direct store for a free user; the add-printer flow runs as its
                    // actualTask.
                    directStoreUtils.showDS(
                        this, ScreenType.HOME, LimitationWithDayManager.KeyLimitationWithDay.ADD_PRINTER,
                        DirectStoreUtils.DSCondition.ADD_PRINTER, actualTask = AddPrinterAtHomeTask
                    )
                }
                // Closing the plugin install returns to Home.
                ScreenType.INSTALL_PLUG_IN -> goHome()
                else -> Unit
            }
        }
        on<GoHomeEvent> { goHome() }
        on<BackFromActivityToHome> {
            // Back from a print screen, a free user meets the paywall each time the remote threshold is reached.
            thresholdWithAppLifeCycle.checkAndInvoke(
                ThresholdWithAppLifeCycle.KeyThresholdWithAppLifeCycle.SHOW_DS_WITH_ADS_WHEN_BACK_HOME,
                onReachThresholdOrNot = { isReached, isPurchase ->
                    if (isReached && !isPurchase) {
                        // The paywall is shown only when the threshold is reached and nothing has
                        // been bought.
                        directStoreUtils.showDS(this, ScreenType.HOME, dsCondition = DirectStoreUtils.DSCondition.BACK_TO_HOME)
                    }
                })
        }
        on<ActionAddPrinterAtHomeClicked> {
            // A scan after the list's first keeps the last scan's rows hidden until its own result.
            val again = getMaintainFragment<AddPrinterFragment>()?.isAdded == true
            // `again` is read before `open`, because `open` adds the fragment and would make it
            // always true. For a fragment already added, setupView resets its rows, then the scan
            // starts.
            open<AddPrinterFragment>()?.apply { if (again) setupView(isFirstScanning = false) }?.startScan()
        }
        // A printer picked from the scan goes to its print plugin; once the plugin is there it is
        // saved unless a printer of that name is, and Home shows the list again.
        on<AddPrinterEvent> { event -> event.printer?.let { open<AddPluginFragment>()?.setAddingPrinter(it) } }
        on<AddPrinterAfterCheckInstallPlugin> { event ->
            event.printer?.let {
                // Kept until the CheckExistedPrinter answer arrives.
                addingPrinter = it
                // The answer comes back as a CheckExistedPrinter event.
                viewModel.checkExistedPrinter(it)
            }
        }
        on<CheckExistedPrinter> { event ->
            val printer = addingPrinter.takeIf { !event.result }
            // Cleared in both cases, so a late second answer cannot insert the printer again.
            addingPrinter = null
            // An existing printer goes straight Home; a new one goes Home when the insert's
            // LiveData below fires.
            if (printer != null) viewModel.insertPrinter(printer) else goHome()
        }
        viewModel.insertPrinter.observe(this, FunctionDelegateObserver<InsertPrinterSuccess> { goHome() })
        // The printers found, by the add-printer scan or a rescan from the error screen, are listed.
        on<PrinterData> { open<AddPrinterFragment>()?.updateData(it.listOfPrinter) }
        on<PrinterError> {
            // The error state is saved before the error screen shows it.
            viewModel.saveLastErrorState(it.state)
            open<ErrorPrinterFragment>()?.setErrorState(it.state)
        }
        on<RetryScanPrinter> {
            // Each of these handlers passes the screen change as the ad's callback, so it runs
            // after the interstitial closes or fails to show.
            showInterAds(adsManager, InterAdsEvent.NO_PRINTER_FOUND_RETRY, false, { open<ScanPrinterFragment>()?.retryScan() }, pref)
        }
        on<OpenGuide> {
            showInterAds(adsManager, InterAdsEvent.HOME_HELP_CENTER_BUTTON, false, { open<HelpCenterFragment>() }, pref)
        }
        on<OpenHelpCenterDetail> {
            // The same detail screen logs a different ad event depending on where it was opened
            // from.
            val event = if (it.isFromNoPrinterFound) InterAdsEvent.NO_PRINTER_FOUND_SETUP_GUIDE else InterAdsEvent.HELP_CENTER_ITEM
            showInterAds(adsManager, event, false, { open<HelpCenterDetailFragment>()?.update(it.guide.type) }, pref)
        }
        on<OpenGuideDetail> {
            showInterAds(adsManager, InterAdsEvent.HOW_CAN_CONNECT_ITEM, false, { open<GuideDetailFragment>()?.updateGuide(it.guide.type) }, pref)
        }
        on<OpenManageSubscriptions> { openPlaystoreAccount(it.sku) }
        // Live support, from Settings or a guide.
        on<ShowChat> {
            // The device's model and Android release are sent with the conversation.
            chatManager.setDeviceInfo(Build.MODEL, "Android-${Build.VERSION.RELEASE}")
            chatManager.openConversations("Smart Printer", listOf("smart_printer"))
        }
        on<OnPremiumBannerClick> { directStoreUtils.showStore(this, ScreenType.SETTING) }
        on<BuyProduct> { billingClientManager.launchPurchase(this, it.product, null) }
        on<GoToCamScan> { CameraActivity.start(this) }
        on<GoToPrintable> { viewbinding.bottomNavigationView.selectedItemId = R.id.bottom_menu_gallery }
        on<OpenPrintableEvent> {
            // A category's printables are shown by SubPrintableFragment, a top-level one by PrintableFragment.
            if (it.categoryName.isEmpty()) open<PrintableFragment>()?.updatePrintable(it.printableName)
            else open<SubPrintableFragment>()?.updateSubPrintable(it.printableName, it.categoryName)
        }
        on<OpenPrintPreviewEvent> { open<PrintPreviewFragment>()?.updatePreview(it.localPrintable) }
    }

    /**
     * Every subscription of this screen goes into one CompositeDisposable kept in RxBus.tracking
     * under viewUUID. Each handler runs on the main thread, whichever thread posted the event.
     */
    private inline fun <reified E : Any> on(crossinline action: (E) -> Unit) {
        RxBus.tracking.getOrPut(viewUUID) { CompositeDisposable() }.add(
            RxBus.publisher.ofType(E::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action(it) }
        )
    }

    private fun goHome() {
        // The Home item is checked by hand, so the bar matches even when Home is reached through
        // an event rather than a tap.
        viewbinding.bottomNavigationView.menu.findItem(R.id.bottom_menu_home).isChecked = true
        showTab(TAB_HOME)
        // The printer list is reloaded only when Home is already added.
        getMaintainFragment<HomeFragment>(TAB_HOME)?.takeIf { it.isAdded }?.getAllPrinter()
    }

    /**
     * Example: bottom_menu_setting maps to TAB_SETTING and SETTINGS_BOTTOM_BAR. Any id not listed
     * counts as Home.
     */
    private fun onBottomMenuSelected(itemId: Int): Boolean {
        val (tag, feature) = when (itemId) {
            R.id.bottom_menu_scan -> TAB_SCAN to FeatureName.CAMERA_SCAN_BOTTOM_BAR
            R.id.bottom_menu_gallery -> TAB_GALLERY to FeatureName.GALLERY_BOTTOM_BAR
            R.id.bottom_menu_setting -> TAB_SETTING to FeatureName.SETTINGS_BOTTOM_BAR
            else -> TAB_HOME to FeatureName.HOME_BOTTOM_BAR
        }
        // Logged before the tab changes, scan included.
        viewModel.logHomeScreenFeatureEvent(feature, HomeFeatureEvent.ButtonPlace.BOTTOM_MENU)
        // Scan is a screen of its own; the tab shown stays selected.
        if (tag == TAB_SCAN) {
            CameraActivity.start(this)
            // false tells the bar not to select the Scan item.
            return false
        }
        // The gallery loads its templates each time it opens.
        return showTab(tag).also { if (tag == TAB_GALLERY) getMaintainFragment<TemplateFragment>(tag)?.getTemplate() }
    }

    /** Shows the kept fragment of class F (under [key] when given); null when none is kept. */
    private inline fun <reified F : Fragment> open(key: String? = null): F? =
        getMaintainFragment<F>(key)?.also { show(it, key ?: F::class.java.simpleName) }

    /** Shows the tab's fragment; false when the tab has none. */
    private fun showTab(tag: String): Boolean = open<Fragment>(tag) != null

    /** Shows [fragment] and hides the one shown before; committed at once so callers can fill it. */
    private fun show(fragment: Fragment, tag: String) {
        // Fragments stay added once shown, so switching screens only hides and shows them.
        val transaction = supportFragmentManager.beginTransaction()
        // The current fragment is found by the recorded tag; takeIf skips it when it is the one
        // being shown, so it is not hidden and shown in the same transaction.
        supportFragmentManager.findFragmentByTag(viewModel.saveStateFragmentTag)
            ?.takeIf { it !== fragment }
            ?.let { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.content, fragment, tag)
        // Committed now so the caller can fill the fragment at once. Allowing state loss lets
        // events that arrive after onSaveInstanceState still switch screens.
        transaction.commitNowAllowingStateLoss()
        // Recorded last, so the next call hides this fragment.
        viewModel.saveStateFragmentTag = tag
    }

    /** Back leads to Home first, then leaves. */
    override fun onBackPressed() {
        // From any other screen, back shows Home and checks its item. On Home, or when no Home
        // fragment is kept, the activity finishes.
        if (viewModel.saveStateFragmentTag != TAB_HOME && showTab(TAB_HOME)) {
            viewbinding.bottomNavigationView.menu.findItem(R.id.bottom_menu_home).isChecked = true
        } else {
            finish()
        }
    }

    /**
     * The tab keys are the same strings as the menu item ids' names. TAB_SCAN has no kept
     * fragment, since Scan opens CameraActivity.
     */
    companion object {
        private const val TAB_HOME = "bottom_menu_home"
        private const val TAB_SCAN = "bottom_menu_scan"
        private const val TAB_GALLERY = "bottom_menu_gallery"
        private const val TAB_SETTING = "bottom_menu_setting"

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
