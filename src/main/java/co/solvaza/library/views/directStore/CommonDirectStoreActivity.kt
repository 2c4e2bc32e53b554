/*
 * A base screen for a store that reads its launch extras, logs launch and impression events, and
 * can show a loading dialog while the billing SKU list is still empty. It then builds a
 * DirectStoreManager that loads the two JSON configs and forwards SKU and purchase updates to the
 * abstract handlers that subclasses supply. The dsCondition and extraInfo values read in onCreate
 * feed both the events and the manager, so loadIntentParams must run before either. When the
 * screen is destroyed, it logs the close and tracking events.
 */
package co.solvaza.library.views.directStore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.checkConnection
import co.solvaza.library.extension.dismissAllDialogs
import co.solvaza.library.extension.hideKeyboard
import co.solvaza.library.extension.logDebug
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.showError
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.LoadingDSDialog
import co.solvaza.library.objects.AppLaunchEvent
import co.solvaza.library.objects.AugmentedSkuDetails as AugmentedSku
import co.solvaza.library.objects.DirectStoreCloseEvent
import co.solvaza.library.objects.DirectStoreImpressionEvent
import co.solvaza.library.utils.PolicyUrls
import com.android.billingclient.api.Purchase

abstract class CommonDirectStoreActivity<out T : ViewBinding>(clazz: Class<T>) :
    CommonBaseActivity<T>(clazz) {

    /**
     * Stays null until onCreate, and stays null for good when directStoreAdapter is null; in that
     * case logTrackingDSEvent sends nothing.
     */
    private var directStoreManager: DirectStoreManager? = null

    private var isAtLaunch: Boolean? = null
    private var isAutoShow: Boolean = false
    /**
     * When this is null, the close and impression events are skipped, while the manager receives
     * "" instead.
     */
    private var dsCondition: String? = null
    private var extraInfo: Map<String, String> = emptyMap()

    abstract val directStoreJsonConfig: String
    abstract val iapItemJsonConfig: String
    abstract val directStoreAdapter: BaseDirectStoreAdapter<*>?
    abstract val listView: RecyclerView?
    abstract fun getIsTestingDirectStore(): Boolean
    open fun getDSType(): String = StoreConfigItem.defaultDSType
    open val directStoreName: String
        get() = this::class.java.simpleName
    /**
     * Lazy, so the preferences object is built only on first access, which happens in onCreate
     * when the screen opens at launch.
     */
    val baseSharePreference: BaseSharePreference by lazy { BaseSharePreference(this) }
    open fun useLoading() = false

    /**
     * Missing boolean extras default to false and a missing condition leaves dsCondition null.
     */
    private fun loadIntentParams() {
        isAtLaunch = intent.getBooleanExtra(KEY_AT_LAUNCH, false)
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // The cast is unchecked; any extra that is not a HashMap falls back to an empty map, and
        // toMap copies the entries into a read-only map.
        extraInfo =
            (intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String>)?.toMap()
                ?: emptyMap()
    }

    private fun logDsCloseEvent() {
        dsCondition?.run {
            DirectStoreCloseEvent(this, extraInfo).apply {
                logDebug(this.toString())
                EventTracker.track(this)
            }
        }
    }

    private fun logDsImpEvent() {
        dsCondition?.run {
            DirectStoreImpressionEvent(this, extraInfo).apply {
                logDebug(this.toString())
                EventTracker.track(this)
            }
        }
    }

    /**
     * Tracks only when a manager exists and createTrackingDSEvent returns a non-null event.
     */
    private fun logTrackingDSEvent() {
        directStoreManager?.createTrackingDSEvent()?.run {
            EventTracker.track(this)
        }
    }

    abstract fun handleOnSkuListUpdate(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>,
    )

    abstract fun handleOnPurchaseUpdated(purchases: List<Purchase>)

    /**
     * Does nothing unless useLoading() is true and the current SKU list is null or empty, so a
     * screen that already has SKUs never shows the dialog.
     */
    private fun showLoadingDS() {
        if (useLoading()) {
            val dsListData = billingManager.skuDetailsList.value
            if (dsListData.isNullOrEmpty()) {
                val tag = LoadingDSDialog::class.java.simpleName
                // Registers the dialog's creator under the dialog class's simple name, so the
                // lookup below and onCloseWhenError can find or recreate it.
                addMaintainFragment(tag, null) {
                    LoadingDSDialog()
                }

                val isFailedEvent = billingManager.skuDetailsList
                // The observer runs for every later list value while the activity lives, and it
                // closes the dialog only when the list has items, the tagged dialog is present and
                // the activity is not ending.
                isFailedEvent.observe(this@CommonDirectStoreActivity) {
                    if (it.isNotEmpty()
                        && supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)
                        != null
                        && !isDestroyed
                        && !isFinishing
                    ) {
                        // Passing false keeps the screen open, because SKUs have arrived.
                        onCloseWhenError(false)
                    }
                }

                // Reuse the kept dialog, recreating it when missing or being removed
                val loadingDSDialog: LoadingDSDialog? =
                    maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { entry ->
                        val current = entry.fragment
                        if (current == null || current.isRemoving) {
                            entry.fragment = entry.creator.invoke()
                        }
                        // The safe cast yields null if the creator built some other fragment type,
                        // and the block below is then skipped.
                        entry.fragment as? LoadingDSDialog
                    }
                loadingDSDialog?.run {

                    // Any dialog already shown under the same tag is dismissed first, so two
                    // copies are not stacked.
                    supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)
                        ?.apply {
                            (this as LoadingDSDialog).dismiss()
                        }

                    // true routes to onFailed, which shows an error and then closes; false closes
                    // right away.
                    onDismissPressed = {
                        if (it) {
                            onFailed()
                        } else {
                            onCloseWhenError()
                        }
                    }

                    show(
                        supportFragmentManager,
                        LoadingDSDialog.TAG,
                    )

                    checkConnection(this@CommonDirectStoreActivity)
                }
            }
        }
    }

    fun openPolicyURL() {
        openUrl(this, PolicyUrls.privacyPolicyUrl(), "Open Privacy Policy")
        hideKeyboard(this)
    }

    fun openTermAndConditionsURL() {
        openUrl(this, PolicyUrls.termsAndConditionsUrl(), "Open Term And Conditions")
        hideKeyboard(this)
    }

    /**
     * For example, if the first auto-renewing purchase has products ["a", "b"], a subscription
     * purchase is launched with old id "b".
     */
    fun buy(skuDetails: AugmentedSku) {
        // Only subscriptions pass an old SKU id. It is the last product of the first auto-renewing
        // purchase, or null when that list is empty or no purchase matches.
        val oldSkuId = if (skuDetails.productDetails.productType == "subs") {
            billingManager.purchaseList
                .value?.firstOrNull { it.isAutoRenewing }?.products?.let {
                    if (it.isNotEmpty()) it[it.size - 1] else null
                }
        } else {
            null
        }
        // oldSkuId is always null for non-subscription products.
        billingManager.launchPurchase(this@CommonDirectStoreActivity, skuDetails, oldSkuId)
    }

    abstract override fun setupView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkConnection(this)
        loadIntentParams()
        if (isAtLaunch == true) {
            EventTracker.track(
                AppLaunchEvent(
                    installDate = baseSharePreference.installDate
                )
            )
        }
        // Errors while showing the loading dialog are printed and swallowed, so the impression
        // event and manager setup still run.
        try {
            showLoadingDS()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logDsImpEvent()
        // Without an adapter no manager is built, so no config is loaded and the two abstract
        // handlers are never called.
        directStoreAdapter?.let { adapter ->
            directStoreManager = object : DirectStoreManager(
                activity = this@CommonDirectStoreActivity,
                billingClientManager = billingManager,
                directStoreAdapter = adapter,
                isTestingDirectStore = getIsTestingDirectStore(),
                dsType = getDSType(),
                directStoreRecyclerView =
                listView?.apply {
                    // Nested scrolling is turned off before the list is handed over; a null
                    // listView passes null.
                    isNestedScrollingEnabled = false
                },
                className = this@CommonDirectStoreActivity::class.java.simpleName,
                dsName = directStoreName,
                isAutoShow = isAutoShow,
                dsCondition = dsCondition ?: "",
                extraInfo = extraInfo

            ) {
                override fun onPurchaseUpdated(purchaseList: List<Purchase>) {
                    handleOnPurchaseUpdated(purchaseList)
                }

                override fun onSkuListUpdated(
                    fullSkuDetails: List<SkuInfo>,
                    showingSkuDetails: List<SkuInfo>,
                ) {
                    handleOnSkuListUpdate(fullSkuDetails, showingSkuDetails)

                }
            }.apply {
                // The configs are loaded right after construction, so the overridden callbacks are
                // already in place when updates arrive.
                loadConfig(directStoreJsonConfig, iapItemJsonConfig)
            }
        }
    }

    override fun onDestroy() {
        // Both events are sent before super.onDestroy, while the fields and manager are still set.
        logDsCloseEvent()
        logTrackingDSEvent()
        super.onDestroy()
    }

    open fun onCloseWhenError(autoFinish: Boolean = true) {
        // Returns early once the activity is ending, so dialogs are not touched during teardown.
        if (isDestroyed || isFinishing) return
        // Allowing state loss lets the dismissal go through even after the activity state has been
        // saved.
        supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)?.apply {
            (this as LoadingDSDialog).dismissAllowingStateLoss()
        }
        // Reuse the kept dialog, recreating it when missing or being removed
        maintainFragmentList[LoadingDSDialog::class.java.simpleName]?.let { entry ->
            val current = entry.fragment
            if (current == null || current.isRemoving) {
                entry.fragment = entry.creator.invoke()
            }
            entry.fragment as? LoadingDSDialog
        }?.dismiss()
        // Any other open dialogs are closed as well, not only the loading one.
        dismissAllDialogs(this@CommonDirectStoreActivity)
        // Finishes only when the SKU list is still null or empty; with, say, three SKUs loaded,
        // the screen stays open.
        if (autoFinish) {
            val dsListData = billingManager.skuDetailsList.value
            if (dsListData.isNullOrEmpty()) {
                finish()
            }
        }
    }

    open fun onFailed() {
        // The error is shown only on a live activity, and closing it runs onCloseWhenError with
        // autoFinish true.
        if (isDestroyed || isFinishing) return
        showError(this) {
            onCloseWhenError()
        }
    }

    /**
     * The same keys are written by createIntent and read back by loadIntentParams.
     */
    companion object {
        const val KEY_AT_LAUNCH = "KEY_AT_LAUNCH"
        const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        const val KEY_DS_CONDITION = "KEY_DS_CONDITION"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"


        fun createIntent(
            context: Context,
            destClass: Class<*>,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>
        ): Intent {
            val intent = Intent(context, destClass)
            intent.putExtra(KEY_AT_LAUNCH, isAtLaunch)
            intent.putExtra(KEY_IS_AUTO_SHOW, isAutoShow)
            intent.putExtra(KEY_DS_CONDITION, dsCondition)
            // The HashMap goes in as a Serializable extra, which is why loadIntentParams casts it
            // back to HashMap.
            intent.putExtra(KEY_EXTRA_INFO, extraInfo)
            return intent
        }
    }
}
