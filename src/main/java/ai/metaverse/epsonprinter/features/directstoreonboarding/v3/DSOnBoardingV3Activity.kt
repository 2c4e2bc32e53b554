/*
 * Shows an onboarding paywall that hands store and item JSON from remote config, the billing
 * manager and its own adapter to the direct-store base class. It lists products and turns taps
 * into either a subscription-management screen or a purchase. onCreate reads launch extras into
 * isAutoShow, dsCondition, extraInfo and screenFrom, and restores screenFrom after recreation.
 * Each onResume reuses these fields when it logs item clicks. Any non-empty purchase update, the
 * back action, the close icon and the next button all leave through finishDS.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v3

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV3Binding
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
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode
import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import unnamed.SkuLists
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.SubscriptionTextKt

class DSOnBoardingV3Activity :
    BaseDirectStoreWithOpenAppAds<ActivityDsOnBoardingV3Binding>(ActivityDsOnBoardingV3Binding::class.java) {
    /**
     * Resolved from Koin on first access without locking, so it must only be touched from the main
     * thread.
     */
    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val dsOnBoardingV3Adapter by lazy { DSOnBoardingV3Adapter() }

    private var isAutoShow = false
    private var dsCondition: String? = null
    private var extraInfo: Map<String, String> = mapOf()

    /**
     * At 0 the close icon is not held back. Raising it keeps the icon hidden that many
     * milliseconds after setupView.
     */
    private var TIME_DELAY_SHOW_CLOSE = 0L

    private val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"

    /**
     * Set once the first non-empty showing list arrives, so later SKU refreshes do not redo the
     * selection or the terms view.
     */
    private var isSetFirstTime = false
    private var selectedItem: SkuInfo? = null

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        const val VERSION = 3

        fun start(
            context: Context?,
            isAutoShow: Boolean,
            isTesting: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            newTask: Boolean?,
            type: ScreenType?,
            showOpenAppAds: Boolean,
        ) {
            // A null context makes the call do nothing. The intent is built by the base class, and
            // newTask adds FLAG_ACTIVITY_NEW_TASK only when it is exactly true; null counts as
            // false.
            context?.let {
                val intent = CommonDirectStoreActivity.createIntent(
                    context, DSOnBoardingV3Activity::class.java,
                    isAutoShow, isTesting, dsCondition, extraInfo
                )
                if (newTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Stored as a Serializable under FROM_SCREEN. It may be null, and loadIntentParams
                // reads it back into screenFrom.
                intent.putExtra(FROM_SCREEN, type)
                context.startActivity(intent)
            }
        }
    }

    override fun getDSType(): String = StoreConfigItem.defaultDSType

    override fun getIsTestingDirectStore(): Boolean = SkuLists.isTestingDirectStore()

    override val directStoreJsonConfig: String get() = RemoteConfigValues.STORE_CONFIG.second.toString()

    override val iapItemJsonConfig: String get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override val listView: RecyclerView? get() = findViewById(ai.metaverse.epsonprinter.R.id.rvProduct)

    override val billingManager: BillingClientManager get() = billingClientManager

    override val directStoreAdapter: BaseDirectStoreAdapter<*> get() = dsOnBoardingV3Adapter

    private fun calculateGuideline() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            this.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        // The guideline begins at the full display height plus the status bar. With a 2000 px
        // display and a 63 px bar, guideBegin becomes 2063.
        val guidelineBegin = height * 1 + statusBarHeight

        // The layout params are reassigned after being changed so the view picks up the new
        // guideBegin.
        val params = this.viewbinding.guideNextBtn.layoutParams as ConstraintLayout.LayoutParams
        params.guideBegin = guidelineBegin
        this.viewbinding.guideNextBtn.layoutParams = params
    }

    private fun loadIntentParams() {
        this.isAutoShow = intent.getBooleanExtra(
            "KEY_IS_AUTO_SHOW",
            false
        )
        this.dsCondition =
            intent.getStringExtra("KEY_DS_CONDITION")
        // Falls back to an empty map when the extra is missing or is not a HashMap. The result is
        // an immutable copy.
        this.extraInfo =
            (intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<String, String>)
                ?.toMap() ?: mapOf<String, String>()
        this.screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    private fun onSkuInfoItemClick(skuInfo: SkuInfo) {
        val iapItems = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        // Collects this SKU's own purchases that are still auto-renewing. A null purchases list
        // leaves this null, which the next line treats as none.
        val listPurchaseWithLifetime = skuInfo.sku.purchases?.filter {
            it.isAutoRenewing
        }
        val haveActivePurchaseMatchItemAndLifeTime = listPurchaseWithLifetime?.isNotEmpty() == true
        if (haveActivePurchaseMatchItemAndLifeTime) {
            // The user already holds a renewing purchase of this exact product, so they are sent
            // to manage it instead of buying again.
            billingClientManager.openManageSubscription(
                skuInfo.sku.productDetails.productId
            )
        } else {
            val listPurchased =
                billingClientManager.purchaseList.value ?: listOf()
            // Skip purchasing when a lifetime item is already owned
            val matchItem = listPurchased.firstOrNull { purchase ->
                iapItems.any {
                    purchase.skus.any { productID -> productID == it.item }
                            && it.isLifetime
                }
            }

            // When a lifetime item is owned, the tap does nothing at all.
            if (matchItem == null) {
                val listPurchaseUserIsHolding =
                    listPurchased.firstOrNull { it.isAutoRenewing }
                // The last SKU of the first auto-renewing purchase is passed as the item being
                // replaced. With no renewing purchase, or one with no SKUs, this is null and a
                // plain purchase is launched.
                val oldPurchaseItemId = if (listPurchaseUserIsHolding != null) {
                    listPurchaseUserIsHolding.skus
                        .run {
                            if (isNotEmpty()) {
                                last()
                            } else {
                                null
                            }
                        }
                } else {
                    null
                }
                billingClientManager.launchPurchase(
                    this, skuInfo.sku,
                    oldPurchaseItemId
                )
            }
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            finishDS()
        }
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        // Only load data when the first time
        if (isSetFirstTime == false && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true
            // Picks the first one-time (INAPP) or promoted product. If none matches, selectedItem
            // keeps its earlier value, which is null on the first call.
            val skuInfoWithInApp = showingSkuDetail.firstOrNull { skuInfo ->
                skuInfo.sku.productDetails.productType == BillingClient.ProductType.INAPP
                        || skuInfo.isPromoted
            }

            if (skuInfoWithInApp != null) {
                selectedItem = skuInfoWithInApp
            }

            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
    }

    override fun overridePendingTransition(
        enterAnim: Int,
        exitAnim: Int,
    ) {
        // Both arguments are ignored, so every transition routed here uses slide-from-right
        // entering and fade-out leaving.
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right,
            ai.metaverse.epsonprinter.R.anim.fade_out
        )
    }

    override fun onBackPressed() {
        // The back action never falls through to the default behaviour; it always goes through
        // finishDS.
        finishDS()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. A saved screenFrom then replaces the one read from the
        // intent, so the origin survives recreation.
        loadIntentParams()
        if (savedInstanceState != null) {
            this.screenFrom =
                savedInstanceState.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }

    override fun onResume() {
        super.onResume()
        calculateGuideline()
        // Reassigned on every resume, so the handler always captures the current field values.
        // Null screenFrom and dsCondition are logged as empty strings, and the click is logged
        // before the purchase flow runs.
        directStoreAdapter.let { adapter ->
            adapter.onItemClick = { _, skuInfo ->
                billingClientManager.logDirectStoreItemClick(
                    screenFrom?.name ?: "",
                    adapter::class.java.simpleName,
                    isAutoShow,
                    dsCondition ?: "",
                    "",
                    extraInfo
                )
                onSkuInfoItemClick(skuInfo)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the value is in the bundle that onCreate reads after recreation.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, this.screenFrom)
        super.onSaveInstanceState(outState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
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
}
