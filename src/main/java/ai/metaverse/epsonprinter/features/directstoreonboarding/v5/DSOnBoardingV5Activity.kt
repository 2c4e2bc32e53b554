/*
 * Shows an onboarding store screen whose products and layout come from remote-config JSON, and
 * routes a product tap to either subscription management or a purchase flow. onCreate reads the
 * intent extras (screenFrom, auto-show flag, condition, extra info), then restores screenFrom from
 * saved state. setupView reveals the close icon after a delay, and onResume sizes a layout
 * guideline and installs the tap handler, which logs the click before acting on it. The base class
 * feeds product lists into handleOnSkuListUpdate and purchase updates into
 * handleOnPurchaseUpdated, and any non-empty purchase list closes the screen.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v5

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV5Binding
import ai.metaverse.epsonprinter.utils.BaseDirectStoreWithOpenAppAds
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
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
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import unnamed.SkuLists
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.SubscriptionTextKt

class DSOnBoardingV5Activity :
    BaseDirectStoreWithOpenAppAds<ActivityDsOnBoardingV5Binding>(ActivityDsOnBoardingV5Binding::class.java) {

    private var isAutoShow: Boolean = false
    private var dsCondition: String? = null
    private var extraInfo: Map<String, String> = emptyMap()
    /**
     * With 0 the delay in setupView ends at once, so the close icon appears as soon as the
     * launched coroutine first runs.
     */
    private var TIME_DELAY_SHOW_CLOSE = 0L

    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val dsOnBoardingV4Adapter: DSOnBoardingV5Adapter by lazy {
        DSOnBoardingV5Adapter()
    }

    /**
     * Ensures the selection and the terms text are set only on the first non-empty product list,
     * not on every later update.
     */
    private var isSetFirstTime = false
    private var selectedItem: SkuInfo? = null
    override val directStoreAdapter: BaseDirectStoreAdapter<*>
        get() = dsOnBoardingV4Adapter

    override fun useLoading(): Boolean = true

    override val billingManager: BillingClientManager get() = billingClientManager

    /**
     * Looked up by id on every access rather than cached.
     */
    override val listView: RecyclerView? get() = findViewById(R.id.rvProduct)

    /**
     * Whatever animations callers pass, the slide_up/slide_down pair is always used instead.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_up,
            co.solvaza.library.base.R.anim.slide_down
        )
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true
            // Takes the first product that is either a one-time "inapp" product or promoted; if
            // none matches, selectedItem keeps its previous value.
            showingSkuDetail.find { it.sku.productDetails.productType == "inapp" || it.isPromoted }?.let {
                selectedItem = it
            }
            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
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
    }

    override val directStoreJsonConfig: String
        get() = RemoteConfigValues.STORE_CONFIG.second.toString()

    override val iapItemJsonConfig: String
        get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override fun getDSType(): String = StoreConfigItem.defaultDSType

    override fun getIsTestingDirectStore(): Boolean = SkuLists.isTestingDirectStore()

    /**
     * Any non-empty update, whatever products it holds, finishes the screen; an empty list is
     * ignored.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            finishDS()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentParams()

        // Runs after loadIntentParams, so a restored screenFrom replaces the one read from the
        // intent.
        savedInstanceState?.let { bundle ->
            screenFrom = bundle.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }

    private fun calculateGuideline() {
        // Get the display metrics
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Screen height in pixels
        val maxHeight = displayMetrics.heightPixels

        // Get the height of the status bar, 0 if the resource is missing
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is not found, so the status bar height then
        // counts as 0.
        val statusBarHeight = if (statusBarId > 0) {
            resources.getDimensionPixelSize(statusBarId)
        } else 0

        // Guideline begins at the screen height plus the status bar height
        viewbinding.guideNextBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: a 2000 px display and a 60 px status bar give guideBegin 2060, an offset
            // measured from the top of the layout.
            guideBegin = maxHeight * 1 + statusBarHeight
        }
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        // If the extra is missing or not a HashMap, the safe cast yields null and extraInfo
        // becomes an empty map.
        extraInfo = (intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<String, String>)?.toMap()
            ?: emptyMap()
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    private fun onSkuInfoItemClick(item: SkuInfo) {
        val purchaseItemInfo: List<IAPItem> = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())

        // True only if this product's purchases include an auto-renewing one; null purchases
        // compare as not equal to true, giving false.
        val isAlreadyOwned = item.sku.purchases?.any { it: Purchase ->
            it.isAutoRenewing
        } == true

        // There are three outcomes. An owned auto-renewing product opens subscription management.
        // If no current purchase contains a lifetime item, a purchase is launched. Otherwise, when
        // a lifetime item is already owned, the tap does nothing.
        if (isAlreadyOwned) {
            billingClientManager.openManageSubscription(item.sku.productDetails.productId)
        } else if (billingClientManager.purchaseList.value?.any {
                purchaseItemInfo.any { ownedItem ->
                    ownedItem.isLifetime && it.skus
                        .any { item: String -> item == ownedItem.item }
                }
            } != true) {
            // The last SKU of the first auto-renewing purchase is passed as the third
            // launchPurchase argument; it is null when no such purchase exists.
            val chosenOldItem = billingClientManager.purchaseList.value?.firstOrNull {
                it.isAutoRenewing
            }?.skus?.lastOrNull()

            billingClientManager.launchPurchase(
                this@DSOnBoardingV5Activity,
                item.sku,
                chosenOldItem
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the guideline is recomputed each time the screen returns to the
        // foreground.
        calculateGuideline()
        // Reassigned on every resume, replacing the previous handler rather than adding another;
        // missing screenFrom and condition are logged as empty strings.
        directStoreAdapter.onItemClick = { position, item ->
            billingClientManager.logDirectStoreItemClick(
                screenFrom?.name ?: "",
                directStoreAdapter::class.java.simpleName,
                isAutoShow,
                dsCondition ?: "",
                "",
                extraInfo
            )
            onSkuInfoItemClick(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored here so that onCreate can recover the originating screen after the activity is
        // recreated.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, screenFrom)
        super.onSaveInstanceState(outState)
    }

    private val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        const val VERSION = 5

        /**
         * Does nothing when context is null. screenType travels under FROM_SCREEN, which
         * loadIntentParams reads back.
         */
        fun launch(
            context: Context?,
            isAutoShow: Boolean,
            isFirstTime: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            isNewTask: Boolean?,
            screenType: ScreenType?,
            fromNoti: Boolean
        ) {
            context?.let {
                val intent = CommonDirectStoreActivity.createIntent(
                    context,
                    DSOnBoardingV5Activity::class.java,
                    isAutoShow,
                    isFirstTime,
                    dsCondition,
                    extraInfo
                )
                // Added only when isNewTask is exactly true; Android requires this flag when
                // starting an activity from a non-Activity context.
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(FROM_SCREEN, screenType)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Back press takes the same exit path as the close icon.
     */
    override fun onBackPressed() {
        finishDS()
    }
}
