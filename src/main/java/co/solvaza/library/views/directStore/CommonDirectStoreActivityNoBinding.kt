/*
 * Base activity for a direct store screen. It reads launch options from its intent, logs launch
 * and impression events, and builds a DirectStoreManager from the application's raw JSON configs.
 * A nested manager subclass passes SKU and purchase updates back to the abstract handlers that
 * subclasses implement. When useLoading returns true, onStart shows a maintained loading dialog
 * while the app-wide SKU list is empty, and an observer registered in onCreate dismisses it once
 * SKUs arrive. onDestroy logs close and tracking events before the activity is torn down.
 */
package co.solvaza.library.views.directStore

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.connect
import co.solvaza.library.extension.logDebug
import co.solvaza.library.extension.onExternalLinkOpened
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.runOnUi
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.CommonBaseActivityNoBinding
import co.solvaza.library.views.customs.LoadingDSDialogNoBinding
import com.android.billingclient.api.Purchase
import unnamed.AppLaunchEvent
import unnamed.AugmentedSku
import unnamed.DirectStoreCloseEvent
import unnamed.DirectStoreImpressionEvent
import unnamed.PolicyUrls
import unnamed.toStringMap

abstract class CommonDirectStoreActivityNoBinding : CommonBaseActivityNoBinding() {
    /**
     * Null only until loadIntentParams runs; after that it is false when the extra is absent.
     */
    private var isAtLaunch: Boolean? = null
    private var isAutoShow = false
    /**
     * Null when the intent carries no condition. Impression and close events are then skipped,
     * while the manager receives an empty string instead.
     */
    private var dsCondition: String? = null
    private var extraInfo: Map<String, String> = emptyMap()
    /**
     * Assigned only in onCreate and only when directStoreAdapter is non-null; otherwise tracking
     * on destroy does nothing.
     */
    private var directStoreManager: DirectStoreManager? = null
    private var pageName: String? = null

    open fun getDSType(): String {
        return StoreConfigItem.defaultDsType()
    }

    abstract val billingManager: BillingClientManager
    abstract val directStoreAdapter: BaseDirectStoreAdapter<*>?
    abstract fun getIsTestingDirectStore(): Boolean

    abstract val listView: RecyclerView?

    open val directStoreName: String
        get() = javaClass.simpleName

    /**
     * Subclasses return true to opt into the loading dialog flow in both onCreate and onStart.
     */
    open fun useLoading(): Boolean {
        return false
    }

    /**
     * Built on first access. onCreate first reads it only when the activity was opened at launch,
     * to get the launch count.
     */
    val baseSharePreference: BaseSharePreference by lazy {
        BaseSharePreference(
            context = this
        )
    }

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun handleOnSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    /**
     * The close logic runs through runOnUi, so callers need not be on the main thread; a destroyed
     * or finishing activity is ignored.
     */
    open fun onFailed() {

        if (isDestroyed || isFinishing)
            return

        runOnUi {

            onCloseWhenError()
        }
    }

    open fun onCloseWhenError() {

        if (isDestroyed || isFinishing)
            return

        // Recreate the loading dialog when it is missing or being removed, then dismiss it
        this.maintainFragmentList[LoadingDSDialogNoBinding::class.java.simpleName]?.let {
            if (it.fragment != null) {
                if (it.fragment?.isRemoving == true) {
                    it.fragment = it.generator.invoke()
                }
            } else {
                it.fragment = it.generator.invoke()
            }

            (it.fragment as? LoadingDSDialogNoBinding)?.dismiss()
        }

        // Finishes only when the app-wide SKU list is null or empty. If SKUs have loaded,
        // dismissing the dialog leaves the store open.
        if (!(BaseApplication.instance.billingManager.skuInfoList().value?.isNotEmpty() == true)) {
            finish()
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run first, because the event logging and the manager construction below read the
        // fields it fills.
        loadIntentParams()
        if (isAtLaunch == true) {
            EventTracker.logEvent(
                AppLaunchEvent(baseSharePreference.launchCount())
            )

        }
        // Any exception while registering the loading fragment or the observer is printed and
        // swallowed, so impression logging and manager setup still run.
        try {
            if (useLoading()) {
                // Registers only a generator under the dialog's class name; the dialog instance is
                // created lazily in onStart or when closing.
                this.addMaintainFragment(
                    LoadingDSDialogNoBinding::class.java.simpleName,
                    null,
                    generator = { LoadingDSDialogNoBinding() })

                BaseApplication.instance.billingManager.skuInfoList()
                    .observe(this) {
                        // Acts only when the emitted list is non-empty and a dialog with this tag
                        // is attached. An empty emission leaves the dialog showing.
                        if (it.isNotEmpty() && supportFragmentManager.findFragmentByTag(LoadingDSDialogNoBinding.tag) != null) {
                            if (isDestroyed || isFinishing)
                                return@observe

                            // Same recreate-then-dismiss steps as onCloseWhenError, applied once
                            // SKUs are available.
                            this.maintainFragmentList[LoadingDSDialogNoBinding::class.java.simpleName]?.let {
                                if (it.fragment != null) {
                                    if (it.fragment?.isRemoving == true) {
                                        it.fragment = it.generator.invoke()
                                    }
                                } else {
                                    it.fragment = it.generator.invoke()
                                }
                                (it.fragment as? LoadingDSDialogNoBinding)?.dismiss()
                            }
                        }

                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        logDsImpEvent()
        directStoreAdapter?.let { adapter ->
            val billingManager = this.billingManager
            val testingDirectStore = getIsTestingDirectStore()
            val dsType = getDSType()
            val listView = this.listView
            listView?.isNestedScrollingEnabled = false
            val activityName: String = javaClass.simpleName
            val directStoreNAme: String? = directStoreName
            val autoShow: Boolean = isAutoShow
            // A missing condition reaches the manager as an empty string rather than null.
            val dsCondition: String = this.dsCondition ?: ""
            val extraInfo: Map<String, String> = this.extraInfo
            directStoreManager = ActivityDirectStoreManager(
                this,
                adapter,
                billingManager,
                testingDirectStore,
                dsType,
                listView,
                activityName,
                directStoreNAme,
                autoShow,
                dsCondition,
                extraInfo
            ).apply {
                // Config is loaded right after construction, from the raw direct store and IAP
                // JSON held by the application instance.
                BaseApplication.run {
                    instance.let {
                        loadConfig(
                            rawInfoDirectStore = it.directStoreJsonConfig,
                            rawIapInfoResponse = it.iapItemJsonConfig
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the activity only to forward the two manager callbacks to the activity's abstract
     * handlers.
     */
    private class ActivityDirectStoreManager(
        private val activity: CommonDirectStoreActivityNoBinding,
        adapter: BaseDirectStoreAdapter<*>,
        billingManager: BillingClientManager,
        testingDs: Boolean,
        dsType: String,
        recyclerView: RecyclerView?,
        activityName: String,
        directStoreName: String?,
        autoShow: Boolean,
        dsCondition: String,
        extraInfo: Map<String, String>
    ) : DirectStoreManager(
        activity,
        billingManager,
        adapter,
        testingDs,
        dsType,
        recyclerView,
        activityName,
        directStoreName,
        autoShow,
        dsCondition,
        extraInfo
    ) {
        override fun onSkuListUpdated(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>) {
            activity.handleOnSkuListUpdate(fullSkuDetails, showingSkuDetails)
        }

        override fun onPurchasesUpdated(purchaseList: List<Purchase>) {
            activity.handleOnPurchaseUpdated(purchaseList)
        }
    }

    private fun loadIntentParams() {
        isAtLaunch = intent.getBooleanExtra(KEY_AT_LAUNCH, false)
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // Expects the extra to be a HashMap. Any other type makes the cast yield null, which
        // leaves extraInfo empty.
        val bundle = intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String?>
        extraInfo = bundle?.toStringMap() ?: emptyMap()
    }

    private fun logDsCloseEvent() {
        dsCondition?.let {
            val e = DirectStoreCloseEvent(dsCondition = it, extraInfo = extraInfo)
            e.toString().logDebug()
            EventTracker.logEvent(e)
        }
    }

    /**
     * Nothing is logged when the manager was never created or when trackingEvent returns null.
     */
    private fun logTrackingDSEvent() {
        directStoreManager?.let {
            it.trackingEvent()?.let { it1 -> EventTracker.logEvent(it1) }
        }
    }

    private fun logDsImpEvent() {
        dsCondition?.let {
            val e = DirectStoreImpressionEvent(dsCondition = it, extraInfo = extraInfo)
            e.toString().logDebug()
            EventTracker.logEvent(e)
        }
    }

    abstract override fun setupView(arguments: Bundle?)

    /**
     * Close and tracking events are sent before super.onDestroy, while the fields and the manager
     * are still set.
     */
    override fun onDestroy() {
        logDsCloseEvent()
        logTrackingDSEvent()
        super.onDestroy()
    }

    /**
     * For a "subs" product, the first purchase in the billing manager's list that matches j()
     * supplies the last element of its c() as oldSkuPurchaseToken. Other product types, an
     * unloaded or empty list, or no match all pass null.
     */
    fun buy(skuDetails: AugmentedSku) {
        val oldSkuPurchaseToken: String? =
            if (skuDetails.details.type == "subs") {
                billingManager.purchaseList().value?.firstOrNull {
                    it.j()
                }
                    ?.c()?.lastOrNull()
            } else null

        billingManager.launchBillingFlow(
            activity = this@CommonDirectStoreActivityNoBinding,
            skuDetails = skuDetails,
            oldSkuPurchaseToken = oldSkuPurchaseToken
        )
    }

    /**
     * Opens the privacy policy with a log label, then calls onExternalLinkOpened.
     */
    fun openPolicyURL() {
        openUrl(
            PolicyUrls.privacyPolicyUrl(),
            "Open Privacy Policy",
        )
        onExternalLinkOpened()

    }

    /**
     * Same pattern as openPolicyURL, for the terms URL.
     */
    fun openTermAndConditionsURL() {
        openUrl(
            PolicyUrls.termsUrl(),
            "Open Term And Conditions",
        )
        onExternalLinkOpened()

    }

    override fun onStart() {
        super.onStart()

        // Shows the dialog only when loading is enabled and no SKUs are loaded yet. With SKUs
        // already present, nothing is shown.
        if (useLoading() && BaseApplication.instance.billingManager.skuInfoList().value.isNullOrEmpty()
        ) {
            // Does nothing when no entry was registered, for example when registration in onCreate
            // threw.
            this.maintainFragmentList[LoadingDSDialogNoBinding::class.java.simpleName]?.let {
                if (it.fragment != null) {
                    if (it.fragment?.isRemoving == true) {
                        it.fragment = it.generator.invoke()
                    }
                } else {
                    it.fragment = it.generator.invoke()
                }
                (it.fragment as? LoadingDSDialogNoBinding)?.apply {
                    (supportFragmentManager.findFragmentByTag(LoadingDSDialogNoBinding.tag) as LoadingDSDialogNoBinding?)?.dismiss()
                    // A dismiss flagged as a failed load goes through onFailed on the UI thread.
                    // Otherwise onCloseWhenError runs directly; both paths can finish the activity
                    // while no SKUs exist.
                    setOnDismissPressed { isLoadingFailed ->
                        if (isLoadingFailed) onFailed()
                        else onCloseWhenError()
                    }
                    // Any dialog already attached under this tag was dismissed just above, so
                    // repeated onStart calls do not stack dialogs. The connect call follows the
                    // show.
                    show(supportFragmentManager, LoadingDSDialogNoBinding.tag)
                    BaseApplication.instance.connect(this@CommonDirectStoreActivityNoBinding)
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read by loadIntentParams; launchers must use these exact keys for the
         * values to be picked up.
         */
        const val KEY_AT_LAUNCH = "KEY_AT_LAUNCH"
        const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        const val KEY_DS_CONDITION = "KEY_DS_CONDITION"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"
    }

}
