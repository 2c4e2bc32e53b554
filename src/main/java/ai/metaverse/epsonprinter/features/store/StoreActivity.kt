/*
 * Runs a store screen of purchasable items on top of a shared direct-store activity base, which
 * gets the billing manager, adapter, JSON configs and list view through the overridden properties.
 * The companion start method packs the launch options into an intent. onCreate reads them back and
 * restores the source screen after recreation. onResume sizes the button guideline and installs
 * the item click handler. A click logs the event, then opens subscription management for an item
 * with an auto-renewing purchase, or otherwise starts a purchase unless a lifetime item is already
 * owned.
 */
package ai.metaverse.epsonprinter.features.store

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ActivityStoreBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.android.billingclient.api.Purchase

import org.koin.android.ext.android.inject

import unnamed.enableEdgeToEdge
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromDirectStore
import unnamed.SkuLists
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import unnamed.SubscriptionTextKt

class StoreActivity :
    CommonDirectStoreActivity<ActivityStoreBinding>(ActivityStoreBinding::class.java) {

    /**
     * Bundle key for screenFrom. onSaveInstanceState writes it, and onCreate reads it back over
     * the value taken from the intent.
     */
    val SCREEN_TYPE_FROM_RESTORE = "SCREEN_TYPE_FROM_RESTORE"

    private val billingClientManager by inject<BillingClientManager>()
    private val storeAdapter by lazy { StoreAdapter() }

    private var isAutoShow = false
    private var extraInfo = mapOf<String, String>()
    private var dsCondition: String? = null
    /**
     * Set by the first non-empty visible SKU list, so the default selection and terms text are
     * applied only once.
     */
    private var isSetFirstTime = false

    private var screenFrom: ScreenType? = null

    private var selectedItem: SkuInfo? = null

    companion object StoreLauncher {

        private const val FROM_SCREEN = "FROM_SCREEN"

        fun start(
            context: Context?,
            isAutoShow: Boolean,
            isFromNotification: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            clearOldSameInstance: Boolean?,
            screenFrom: ScreenType?
        ) {
            // A null context makes the launch a silent no-op.
            context ?: return
            CommonDirectStoreActivity.createIntent(
                context,
                StoreActivity::class.java,
                isAutoShow,
                isFromNotification,
                dsCondition,
                extraInfo
            ).apply {
                // Only an explicit true adds the new-task flag; null and false both leave the
                // flags unchanged.
                if (clearOldSameInstance == true) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(FROM_SCREEN, screenFrom)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private fun loadIntentParams() {
        // Missing extras fall back to false, null, an empty map and a null screen type.
        isAutoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        // A value that is not a HashMap gives an empty map; otherwise every key and value is
        // turned into a string and copied into a new read-only map.
        extraInfo =
            (intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<String, String>)?.entries?.associate { it.key.toString() to it.value.toString() }
                ?: mapOf()
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    private fun calculateGuideline() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: a 2000 px display height and an 80 px status bar put the guideline at 1940 + 80
        // = 2020 px from the top.
        val height = displayMetrics.heightPixels

        // Looks up the platform status bar dimension by name; an id of 0 means it was not found,
        // so no offset is added.
        val statusBarHeight: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android").let {
                if (it > 0) {
                    resources.getDimensionPixelSize(it)
                } else {
                    0
                }
            }

        (viewbinding.guideNextBtn.layoutParams as ConstraintLayout.LayoutParams).also { params ->
            params.guideBegin = (height * 0.97).toInt() + statusBarHeight
            // Reassigning the params, rather than only changing them in place, makes the view pick
            // up the new guide position.
            viewbinding.guideNextBtn.layoutParams = params
        }

    }

    private fun onSkuInfoItemClick(currentSelected: SkuInfo) {
        // Parsed from the same item config that iapItemJsonConfig returns.
        val lifetimeSkuList = IAPItem.parseList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        val owningSkuList = currentSelected.sku.purchases?.filter { it.isAutoRenewing }
        // A null purchase list takes this branch, just like an empty filtered list.
        if (owningSkuList.isNullOrEmpty()) {
            // Finds an owned purchase whose product ids include a config item flagged lifetime; a
            // null purchase list gives null, which allows the purchase.
            val lifetimePurchase = billingClientManager.purchaseList.value?.let { purchaseList ->
                purchaseList.find { purchase ->
                    lifetimeSkuList.any { lifetimeSkuItem ->
                        lifetimeSkuItem.item in purchase.skus
                                && lifetimeSkuItem.isLifetime == true
                    }
                }
            }
            // Start the purchase flow only when no lifetime purchase is owned yet
            if (lifetimePurchase == null) {
                // The third argument is the last product id of the first auto-renewing owned
                // purchase, or null when there is none.
                billingClientManager.launchPurchase(
                    this,
                    currentSelected.sku,
                    billingClientManager.purchaseList.value?.firstOrNull {
                        it.isAutoRenewing
                    }?.skus?.lastOrNull()
                )
            }
        } else {
            // The tapped item already has an auto-renewing purchase, so its product id is sent to
            // subscription management instead of buying again.
            billingClientManager.openManageSubscription(currentSelected.sku.productDetails.productId)
        }

    }

    override fun setupView(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        viewbinding.icClose.setOnSingleClickListener {
            finishDS()
        }
    }

    /**
     * The close event carries the screen the store was opened from, which is null when none was
     * passed.
     */
    fun finishDS() {
        finish()
        RxBus.post(
            CloseFromDirectStore(
                screenType = screenFrom
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentParams()
        // A saved bundle overrides the screen type read from the intent, so the value survives
        // recreation.
        savedInstanceState?.let { bundle ->
            screenFrom = bundle.getSerializable(SCREEN_TYPE_FROM_RESTORE) as? ScreenType
        }
    }

    override fun onResume() {
        super.onResume()
        calculateGuideline()
        // Replaced on every resume. Each click logs with empty strings for a null screen or
        // condition, stores the selection and then runs the purchase logic.
        directStoreAdapter.onItemClick = { _, item ->
            billingClientManager.logDirectStoreItemClick(
                screenFrom?.name.orEmpty(),
                directStoreAdapter.javaClass.simpleName,
                isAutoShow,
                dsCondition.orEmpty(),
                "",
                extraInfo
            )
            selectedItem = item
            onSkuInfoItemClick(item)
        }
    }

    override fun getDSType(): String {
        return "store"
    }

    override val billingManager: BillingClientManager get() = billingClientManager

    override val directStoreAdapter: BaseDirectStoreAdapter<*> get() = storeAdapter

    override val directStoreJsonConfig: String get() = RemoteConfigValues.STORE_CONFIG.second.toString()

    override val iapItemJsonConfig: String get() = RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()

    override fun getIsTestingDirectStore(): Boolean {
        return SkuLists.isTestingDirectStore()
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true
            // Picks the first one-time product or promoted item, and keeps the previous selection
            // when neither is present.
            selectedItem = showingSkuDetail.find { it.sku.productDetails.productType == "inapp" || it.isPromoted } ?: selectedItem

            val mostPopularItem = showingSkuDetail.find { it.isPromoted }
            // With no promoted item, indexOf(null) gives -1, which is the value passed to
            // setSelected.
            storeAdapter.setSelected(showingSkuDetail.indexOf(mostPopularItem))

            SubscriptionTextKt.setupView(viewbinding.subscriptionTermsView, showingSkuDetail)
        }
    }

    override val listView: RecyclerView? get() = findViewById(R.id.rvProduct)

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so onCreate can restore the source screen after recreation.
        outState.putSerializable(SCREEN_TYPE_FROM_RESTORE, screenFrom)
        super.onSaveInstanceState(outState)
    }

    // Back press is ignored on this screen
    override fun onBackPressed() {
    }

    /**
     * Both arguments are ignored, so every transition uses the fixed slide-from-right and fade-out
     * animations.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            co.solvaza.library.base.R.anim.slide_from_right,
            R.anim.fade_out
        )
    }

    override fun useLoading(): Boolean {
        return true
    }
}
