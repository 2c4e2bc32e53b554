/*
 * Shows an onboarding direct-store screen that lists products in a RecyclerView, lets the user
 * pick one and buys it through BillingClientManager. onCreate reads the launch extras and restores
 * the source screen after recreation, and setupView wires the close and Next buttons. The base
 * class's SKU-list callback picks the first selection once, and the click handler installed in
 * onResume logs each tap and moves the selection. The SKU callback, the adapter clicks and the
 * Next button all share selectedItem. Any non-empty purchase update, the close icon or back closes
 * the screen through finishDS.
 */
package ai.metaverse.epsonprinter.features.directstoreonboarding.v2

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityDsOnBoardingV2Binding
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
import ai.metaverse.epsonprinter.extension.gradientVerticalColor
import unnamed.SubscriptionTextKt

class DSOnBoardingV2Activity :
    BaseDirectStoreWithOpenAppAds<ActivityDsOnBoardingV2Binding>(ActivityDsOnBoardingV2Binding::class.java) {
    /**
     * Only this class may set it and nothing here does, so the close icon appears after a zero
     * delay.
     */
    var TIME_DELAY_SHOW_CLOSE: Long = 0
        private set

    private var isAutoShow: Boolean = false
    private var dsCondition: String? = null
    /**
     * Bundle key under which screenFrom is saved so it survives activity recreation.
     */
    val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"
    private var extraInfo: Map<String, String> = emptyMap()

    private val billingClientManager: BillingClientManager by inject()

    override val directStoreAdapter: BaseDirectStoreAdapter<*> get() = dsOnBoardingV2Adapter

    override val directStoreJsonConfig: String
        get() = RemoteConfigValues.STORE_CONFIG.second.toString()

    override val listView: RecyclerView? get() = findViewById(R.id.rvProduct)

    private val dsOnBoardingV2Adapter by lazy { DSOnBoardingV2Adapter() }
    override val billingManager: BillingClientManager
        get() = billingClientManager

    override fun getDSType(): String = StoreConfigItem.defaultDSType

    override fun getIsTestingDirectStore(): Boolean = SkuLists.isTestingDirectStore()

    override val iapItemJsonConfig: String
        get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>
    ) {
        // The guard sets the initial selection only for the first non-empty list, so later updates
        // never overwrite what the user tapped.
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true

            // Picks the first item in list order that is either "inapp" or promoted. For example,
            // with [subA, promoted subB, inapp C], subB is chosen.
            showingSkuDetail.firstOrNull {
                it.sku.productDetails.productType == "inapp" || it.isPromoted
            }?.let {
                selectedItem = it
            }

            // The highlighted row is the first promoted item's index, or -1 if none is promoted.
            val indexPromoted = showingSkuDetail.indexOfFirst { it.isPromoted }
            dsOnBoardingV2Adapter.setSelected(indexPromoted)
            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // An empty purchase list is ignored; any purchase closes the screen.
        purchaseList.takeIf { it.isNotEmpty() }?.run {
            finishDS()
        }
    }

    /**
     * Stays null until the first non-empty SKU list or an item tap, and while it is null the Next
     * button does nothing.
     */
    private var selectedItem: SkuInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent values are read first so that a saved screenFrom from a previous instance
        // overrides the intent's.
        loadIntentParams()
        if (savedInstanceState != null) {
            screenFrom = savedInstanceState.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Runs in lifecycleScope, so the delayed reveal is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(TIME_DELAY_SHOW_CLOSE)
            viewbinding.icClose.visibility = View.VISIBLE
        }
        viewbinding.icClose.setOnSingleClickListener {
            finishDS()
        }

        viewbinding.title.gradientVerticalColor(R.color.color_314EC1, R.color.color_10218B)

        viewbinding.btnNext.setOnSingleClickListener {
            selectedItem?.let { item ->
                onSkuInfoItemClick(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guideline is recomputed on every resume, not only once.
        calculateGuideline()
        val directStoreAdapter = directStoreAdapter
        // The handler is reassigned on each resume. It logs the click with the launch context and
        // then both stores and highlights the tapped item.
        directStoreAdapter.onItemClick = { position, item ->
            billingClientManager.logDirectStoreItemClick(
                screenFrom?.name ?: "",
                directStoreAdapter.javaClass.simpleName,
                isAutoShow,
                dsCondition ?: "",
                "",
                extraInfo
            )
            selectedItem = item
            dsOnBoardingV2Adapter.setSelected(position)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the value is in the bundle that super then writes.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, screenFrom)
        super.onSaveInstanceState(outState)
    }

    private var isSetFirstTime = false

    private fun calculateGuideline() {
        val realDisplayMetrics = DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(realDisplayMetrics)

        val screenHeight = realDisplayMetrics.heightPixels

        // Looks up the platform status-bar height by resource name, falling back to 0 when it is
        // not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0

        // Multiplying by 1 keeps the full screen height. With a 2000 px screen and a 63 px status
        // bar, the guideline begins at 2063 px.
        val guideHeight = screenHeight * 1

        (viewbinding.guideNextBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
            guideBegin = guideHeight + statusBarHeight
            viewbinding.guideNextBtn.layoutParams = this
        }
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        // Accepts only a HashMap extra and stringifies its keys and values; a missing or
        // differently typed extra yields an empty map.
        extraInfo =
            (intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<*, *>)?.entries?.associate { it.key.toString() to it.value.toString() } ?: emptyMap()

        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    // Buys the product unless a lifetime item is already owned; an already purchased product opens its management instead.
    private fun onSkuInfoItemClick(skuInfo: SkuInfo) {
        val iapItemList = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        // If any purchase of this product auto-renews, the user is sent to subscription management
        // instead of buying again.
        val isSubscribed =
            skuInfo.sku.purchases?.any { it.isAutoRenewing } == true
        if (!isSubscribed) {
            val listIAPObject =
                billingClientManager.purchaseList.value ?: emptyList<Purchase>()
            // Finds an owned purchase whose SKU matches an item that the remote config marks as
            // lifetime; if one exists, no purchase is launched.
            var itemPurchased = listIAPObject.find {
                it.skus.any { item ->
                    iapItemList.any { iapItem ->
                        item == iapItem.item && iapItem.isLifetime
                    }
                }
            }
            if (itemPurchased == null) {
                itemPurchased = listIAPObject.find {
                    it.isAutoRenewing
                }
                // Takes the last SKU of the first auto-renewing purchase and passes it as the
                // previous product. It is null when there is no such purchase or it has no SKUs.
                val previousProductId = itemPurchased?.skus?.let {
                    if (it.isNotEmpty()) {
                        it.last()
                    } else {
                        null
                    }
                }
                billingClientManager.launchPurchase(
                    this, skuInfo.sku, previousProductId
                )
            }
        } else {
            billingClientManager.openManageSubscription(skuInfo.sku.productDetails.productId)
        }
    }

    /**
     * Ignores the requested animations and always uses slide-from-right entering and fade-out
     * exiting.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right, R.anim.fade_out
        )
    }

    /**
     * Back goes through finishDS, the same exit as the close icon and a purchase.
     */
    override fun onBackPressed() {
        finishDS()
    }

    companion object {
        const val VERSION = 2
        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * Does nothing when context is null. Otherwise it builds the shared direct-store intent,
         * adds the source screen, and adds NEW_TASK only when newTask is true.
         */
        fun launch(
            context: Context?,
            isAutoShow: Boolean,
            isFirstTime: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            newTask: Boolean?,
            type: ScreenType?,
            isActivity: Boolean
        ) {
            context?.let {
                val intent = CommonDirectStoreActivity.createIntent(
                    context,
                    DSOnBoardingV2Activity::class.java,
                    isAutoShow,
                    isFirstTime,
                    dsCondition,
                    extraInfo
                )
                if (newTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(FROM_SCREEN, type)
                context.startActivity(intent)
            }
        }
    }

}
