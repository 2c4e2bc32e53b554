/*
 * Drives an onboarding purchase screen built on a shared direct-store base activity. The activity
 * reads launch extras, supplies remote-config JSON and an adapter to the base class, and reacts
 * when the base class reports product or purchase updates. Taps on a product first log an
 * analytics event and then either start a purchase or open subscription management. Any non-empty
 * purchase update, the close icon, the next button or the back key all end the screen through
 * finishDS.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v4

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV4Binding
import ai.metaverse.epsonprinter.utils.BaseDirectStoreWithOpenAppAds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import unnamed.SkuLists
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.SubscriptionTextKt

class DSOnBoardingV4Activity :
    BaseDirectStoreWithOpenAppAds<ActivityDsOnBoardingV4Binding>(
        ActivityDsOnBoardingV4Binding::class.java
    ) {

    /**
     * Resolved lazily without synchronization, so the first access must happen on the main thread,
     * as every use here does.
     */
    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)

    private val dsOnBoardingV4Adapter: DSOnBoardingV4Adapter by lazy {
        DSOnBoardingV4Adapter()
    }

    /**
     * Filled from the launch intent and passed on unchanged to the item-click analytics call,
     * where null becomes an empty string.
     */
    private var dsCondition: String? = null
    private var isAutoShow: Boolean = false
    private var extraInfo: Map<String, String> = mapOf()
    /**
     * Bundle key under which screenFrom survives recreation; onCreate reads it back after the
     * intent value.
     */
    private val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"
    /**
     * Makes handleOnSkuListUpdate pick a default item and fill the terms text only on the first
     * non-empty list.
     */
    private var isSetFirstTime = false

    /**
     * Stays zero here, so the close icon appears on the first pass of the coroutine in setupView.
     */
    private var TIME_DELAY_SHOW_CLOSE: Long = 0L

    /**
     * Set once from the first product list and left null when no item qualifies.
     */
    private var selectedItem: SkuInfo? = null

    /**
     * Places guideNextBtn at screen height plus status bar height, measured in pixels from the
     * top; for example 2340 px plus 63 px gives guideBegin 2403.
     */
    private fun calculateGuideline() {

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayMetricsHeight = displayMetrics.heightPixels
        // The status bar dimension is looked up by name, and a missing resource yields id 0, which
        // counts as no status bar.
        val statusResID: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusResID > 0) {
            resources.getDimensionPixelSize(statusResID)
        } else {
            0
        }
        val gPercent = 1
        val guidelineHeight = displayMetricsHeight * gPercent + statusBarHeight

        val params =
            viewbinding.guideNextBtn.layoutParams as ConstraintLayout.LayoutParams
        params.guideBegin = guidelineHeight
        viewbinding.guideNextBtn.layoutParams = params
    }

    private fun loadIntentParams() {
        val possibleWithesKey = "KEY_IS_AUTO_SHOW"
        isAutoShow = intent.getBooleanExtra(possibleWithesKey, false)

        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")

        // Anything other than a HashMap, including a missing extra, becomes an empty map; a valid
        // map is copied into key order.
        extraInfo = intent?.extras?.get("KEY_EXTRA_INFO").let {
            (it as? HashMap<String, String>)?.toSortedMap() ?: mapOf()
        }


        // Reads the ScreenType that start stores under FROM_SCREEN.
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    /**
     * Decides between buying and managing, using the tapped product's own auto-renewing purchases
     * plus the user's purchase list checked against lifetime items from remote config.
     */
    private fun onSkuInfoItemClick(item: SkuInfo) {
        // check if user has lifetime
        val iapItemJsonConfig = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()
        val iapItems = IAPItem.parseList(iapItemJsonConfig)

        val purchaseList = item.sku.purchases

        val isPurchased = purchaseList?.filter {
            it.isAutoRenewing
        }

        // Without an auto-renewing purchase on the tapped product, a purchase flow starts, but
        // only when the user holds no lifetime product.
        if(isPurchased.isNullOrEmpty()) {
            // load purchase first
            val userPurchase =
                (billingClientManager.purchaseList.value
                    ?: listOf())

            // A purchase counts as lifetime when any of its product ids matches a config entry
            // flagged isLifetime; if one exists, the tap does nothing.
            val lifetimePurchase = userPurchase.firstOrNull { purchase ->
                iapItems.any { iapItem ->
                    iapItem.isLifetime && iapItem.item in purchase.skus
                }
            }

            if (lifetimePurchase == null) {
                // if user does not subscribe, do subscribe
                val purchase = userPurchase.firstOrNull { it.isAutoRenewing }

                // The last product id of the first auto-renewing purchase is passed as the old
                // subscription to replace; null when the user has none.
                val oldPurchase = purchase
                    ?.skus
                    ?.lastOrNull()

                billingClientManager.launchPurchase(this, item.sku, oldPurchase)

            }
            return
        }

        // already purchased
        billingClientManager.openManageSubscription(item.sku.productDetails.productId)
    }


    override val billingManager: BillingClientManager
        get() = billingClientManager

    /**
     * Closes the screen on any non-empty update, without checking which product was bought.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty())
            finishDS()
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        // set text for terml
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true

            // Prefers the first one-time product or promoted item, in list order.
            val defaultItem = showingSkuDetail.firstOrNull { skuInfo ->
                skuInfo.sku.productDetails.productType == "inapp"
                        || skuInfo.isPromoted
            }

            defaultItem?.also {
                selectedItem = it
            }

            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
    }

    /**
     * Intent parameters load after the base setup, and a saved bundle then overrides screenFrom
     * with the value stored in onSaveInstanceState.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loadIntentParams()
        if (bundle != null) {
            screenFrom = bundle.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }


    override val iapItemJsonConfig: String
        get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override val directStoreJsonConfig: String
        get() = RemoteConfigValues.STORE_CONFIG.second.toString()

    override val listView: RecyclerView?
        get() = this.findViewById(ai.metaverse.epsonprinter.R.id.rvProduct)

    override val directStoreAdapter: BaseDirectStoreAdapter<*>
        get() = dsOnBoardingV4Adapter

    override fun getIsTestingDirectStore(): Boolean {
        return SkuLists.isTestingDirectStore()
    }

    override fun getDSType(): String {
        return StoreConfigItem.defaultDSType
    }

    override fun setupView(bundle: Bundle?) {

        // The close icon is revealed from a lifecycle-bound coroutine, so the delay is cancelled
        // if the activity is destroyed first.
        enableEdgeToEdge()

        lifecycleScope.launch {
            delay(TIME_DELAY_SHOW_CLOSE)
            viewbinding.icClose.visibility = View.VISIBLE
        }


        viewbinding.icClose.setOnSingleClickListener {
            finishDS()
        }

        viewbinding.btnNext.setOnRippleCompleteListener {
            finishDS()
        }

    }

    override fun useLoading(): Boolean {
        return true
    }

    override fun onBackPressed() {
        finishDS()
    }

    /**
     * Ignores the requested animations and always applies the slide-in and fade-out pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right,
            ai.metaverse.epsonprinter.R.anim.fade_out
        )
    }

    /**
     * Recomputes the guideline and reassigns the click handler on every resume, replacing any
     * earlier handler.
     */
    override fun onResume() {
        super.onResume()
        calculateGuideline()

        this.directStoreAdapter.onItemClick = { view, item ->
            // analytic
            billingClientManager.logDirectStoreItemClick(
                screenFrom?.name ?: "",
                this.directStoreAdapter.javaClass.simpleName,
                isAutoShow,
                dsCondition ?: "",
                "",
                extraInfo
            )

            // start search purchase first
            onSkuInfoItemClick(item)

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the key is in the bundle the framework saves.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, this.screenFrom)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val VERSION = 4

        private const val FROM_SCREEN = "FROM_SCREEN"

        /**
         * Builds the intent through the shared direct-store factory, then adds the screen type
         * that loadIntentParams later reads; a null context starts nothing.
         */
        fun start(
            context: Context?,
            isAutoShow: Boolean = false,
            isOpenAd: Boolean = false,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            clearTask: Boolean? = false,
            screenType: ScreenType? = null,
            isForceShow: Boolean = false,
        ) {
            if (context == null)
                return
            val intent = CommonDirectStoreActivity.createIntent(
                context,
                DSOnBoardingV4Activity::class.java,
                isAutoShow,
                isOpenAd, dsCondition, extraInfo
            )

            // Only an explicit true adds FLAG_ACTIVITY_NEW_TASK; null and false leave the flags as
            // the factory set them.
            if (clearTask == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(FROM_SCREEN, screenType)
            context.startActivity(intent)
        }
    }
}
