/*
 * Shows an onboarding direct store screen that lists products in a RecyclerView and buys the one
 * the user picks. It overrides hooks of BaseDirectStoreWithOpenAppAds: the store and item JSON
 * configs come from remote config, handleOnSkuListUpdate receives the product lists, and
 * handleOnPurchaseUpdated receives purchases. The first non-empty product list sets a default
 * selection. Row taps then change selectedItem, and the NEXT button passes selectedItem to
 * onSkuInfoItemClick. That method either opens subscription management or starts a purchase
 * through BillingClientManager. Launch options come from the extras that start writes, and
 * screenFrom is kept across recreation through the saved instance state.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v1

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV1Binding
import ai.metaverse.epsonprinter.utils.BaseDirectStoreWithOpenAppAds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.android.billingclient.api.Purchase

import java.util.HashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import unnamed.SkuLists
import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.extension.gradientVerticalColor
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.SubscriptionTextKt

class DSOnBoardingV1Activity :
    BaseDirectStoreWithOpenAppAds<ActivityDsOnBoardingV1Binding>(ActivityDsOnBoardingV1Binding::class.java) {
    /**
     * With the delay at 0, the close icon becomes visible as soon as the coroutine launched in
     * setupView runs.
     */
    val TIME_DELAY_SHOW_CLOSE: Long = 0L
    private var dsCondition: String? = null
    private var isAutoShow = false
    /**
     * Makes sure the default selection and the terms text are set up only for the first non-empty
     * product list.
     */
    private var isSetFirstTime = false
    val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"
    private var extraInfo: Map<String, String> = mapOf()
    /**
     * Read by the NEXT button, so nothing is bought until a product has been chosen.
     */
    private var selectedItem: SkuInfo? = null
    private val billingClientManager: BillingClientManager by inject()
    private val dsOnBoardingV1Adapter by lazy {
        DSOnBoardingV1Adapter()
    }

    /**
     * Moves the NEXT button guideline to the display height plus the status bar height.
     */
    private fun calculateGuideline() {
        val displayMetrics = android.util.DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels

        val usableHeight = screenHeight

        // The height comes from the platform "status_bar_height" dimen and falls back to 0 when
        // that resource id is not found.
        val statusBarHeight = run {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        // For example, a 2400 px display with a 96 px status bar gives a guideBegin of 2496.
        val absoluteTop = statusBarHeight + usableHeight * 1
        val btnLayoutParams = viewbinding.guideNextBtn.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        btnLayoutParams.guideBegin = absoluteTop
        viewbinding.guideNextBtn.layoutParams = btnLayoutParams
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        // The extra becomes an empty map when it is missing or is not a HashMap; toMap turns it
        // into a read-only Map.
        extraInfo = intent?.extras?.get("KEY_EXTRA_INFO")
            ?.let { it as? HashMap<String, String> }?.let {
                it.toMap()
            } ?: emptyMap()
        // FROM_SCREEN is written by start; in onCreate, saved state can replace this value.
        screenFrom =
            intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {

            isSetFirstTime = true
            // selectedItem becomes the first one-time ("inapp") product or the first promoted one,
            // whichever comes first. If neither exists, it stays null.
            showingSkuDetail.firstOrNull { it.sku.productDetails.productType == "inapp" || it.isPromoted }
                ?.let {
                    selectedItem = it
                }
            // The highlighted row is the index of the first promoted item. When none is promoted,
            // indexOf(null) yields -1.
            dsOnBoardingV1Adapter.setSelected(
                showingSkuDetail.indexOf(
                    showingSkuDetail.firstOrNull {
                        it.isPromoted
                    }
                )
            )
            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // Any non-empty purchase update closes the store.
        if (purchaseList.isNotEmpty()) {
            finishDS()
        }
    }

    private fun onSkuInfoItemClick(item: SkuInfo) {
        val localIapList = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        // A product that already has an auto-renewing purchase goes to subscription management
        // instead of a new purchase.
        val isPurchased = item.sku.purchases?.any { it.isAutoRenewing == true }
        if (isPurchased != true) {
            val purchaseList = billingClientManager.purchaseList.value ?: emptyList()
            // True when an owned purchase matches an item marked lifetime in the remote item
            // config. In that case, no purchase is started.
            val isProductoffline = purchaseList.any { purchase ->
                localIapList.any { iapItem ->
                    purchase.skus.any { it == iapItem.item } && iapItem.isLifetime
                }
            }
            if (!isProductoffline) {
                val proof = purchaseList.firstOrNull { it.isAutoRenewing }
                // The last sku of the first auto-renewing purchase is passed as oldSku, so skus
                // ["a","b"] give "b". It is null when there is no such purchase.
                val oldSku = proof?.skus?.let { if (it.isNotEmpty()) it[it.lastIndex] else null }
                billingClientManager.launchPurchase(
                    this,
                    item.sku,
                    oldSku
                )
            }
        } else {
            billingClientManager.openManageSubscription(item.sku.productDetails.productId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which leaves intent.
        loadIntentParams()
        // A saved value replaces the screenFrom read from the intent, so it stays the same after
        // recreation.
        savedInstanceState.let {
            if (it != null) {
                screenFrom =
                    it.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guideline is recalculated on every resume.
        calculateGuideline()
        // Reassigned on every resume. A tap only logs the click and moves the selection; the
        // purchase waits for btnNext.
        directStoreAdapter.onItemClick = { i, skuInfo ->
            billingClientManager.logDirectStoreItemClick(
                screenFrom?.name ?: "",
                directStoreAdapter.javaClass.simpleName,
                isAutoShow,
                dsCondition ?: "",
                "",
                extraInfo
            )
            this.selectedItem = skuInfo
            dsOnBoardingV1Adapter.setSelected(i)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under SCREEN_TYPE_FROM_RESTORE, the key onCreate reads back.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, screenFrom)
        super.onSaveInstanceState(outState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        this.enableEdgeToEdge()
        lifecycleScope.launch {
            delay(TIME_DELAY_SHOW_CLOSE)
            viewbinding.icClose.visibility = View.VISIBLE
        }
        viewbinding.icClose.setOnSingleClickListener {
            finishDS()
        }
        viewbinding.title.gradientVerticalColor(
            R.color.color_5FECFD,
            R.color.color_1C80FE,
        )
        // Does nothing while selectedItem is null.
        viewbinding.btnNext.setOnSingleClickListener {
            this.selectedItem?.run {
                onSkuInfoItemClick(this)
            }
        }

    }

    /**
     * The passed animations are ignored, and these two are always used.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.R.anim.slide_from_right,
            R.anim.fade_out
        )
    }

    /**
     * Back uses the same exit path as the close icon instead of the default back handling.
     */
    override fun onBackPressed() {
        finishDS()
    }

    /**
     * Looked up with findViewById on each access.
     */
    override val listView: RecyclerView? get() = findViewById(R.id.rvProduct)

    override val directStoreAdapter: BaseDirectStoreAdapter<*> get() = dsOnBoardingV1Adapter

    override fun getIsTestingDirectStore(): Boolean = SkuLists.isTestingDirectStore()

    override val directStoreJsonConfig: String get() =
        RemoteConfigValues.STORE_CONFIG.second.toString()

    override val iapItemJsonConfig: String get() =
        RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override fun getDSType(): String = StoreConfigItem.defaultDSType
    override val billingManager: BillingClientManager get() = billingClientManager

    companion object {
        const val VERSION = 1
        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * Does nothing when context is null. FLAG_ACTIVITY_NEW_TASK is added only when newTask is
         * exactly true, and isAwaitResult is not read.
         */
        fun start(
            context: Context?,
            isAutoShow: Boolean,
            showAds: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            newTask: Boolean?,
            type: ScreenType?,
            isAwaitResult: Boolean = false
        ) {
            context?.let {
                val intent = CommonDirectStoreActivity.createIntent(
                    it, DSOnBoardingV1Activity::class.java,
                    isAutoShow, showAds, dsCondition, extraInfo
                )
                if (newTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Read back in loadIntentParams as screenFrom.
                intent.putExtra(FROM_SCREEN, type)
                it.startActivity(intent)
            }
        }
    }

}
