package co.solvaza.library.managers

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import com.android.billingclient.api.Purchase

/**
 * Fills a direct store: the store config entry of [dsType] names the products it shows, the item
 * config describes them, and the billing manager's loaded products and purchases feed the list.
 */
abstract class DirectStoreManager(
    private val activity: AppCompatActivity,
    private val billingClientManager: BillingClientManager,
    private val directStoreAdapter: BaseDirectStoreAdapter<*>,
    isTestingDirectStore: Boolean,
    private val dsType: String,
    private val directStoreRecyclerView: RecyclerView?,
    private val className: String,
    private val dsName: String?,
    private val isAutoShow: Boolean,
    private val dsCondition: String,
    private val extraInfo: Map<String, String>,
) {
    init {
        directStoreAdapter.isTestingMode = isTestingDirectStore
    }

    abstract fun onPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun onSkuListUpdated(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    fun loadConfig(rawInfoDirectStore: String, rawIapInfoResponse: String) {
        val configs = StoreConfigItem.parseList(rawInfoDirectStore)
        val storeConfig = configs.firstOrNull { it.type == dsType } ?: configs.firstOrNull()
        val iapItems = IAPItem.parseList(rawIapInfoResponse)
        directStoreRecyclerView?.let { directStoreAdapter.setRecycleView(it) }
        billingClientManager.skuDetailsList.observe(activity) { skuList ->
            val fullSkuDetails = iapItems.mapNotNull { iapItem ->
                skuList.find { it.productDetails.productId == iapItem.item }?.let { SkuInfo(it, iapItem) }
            }.distinctBy { it.sku.productDetails.productId }
            // In the order the store config lists them; ids not loaded are left out.
            val showingSkuDetails = storeConfig?.items.orEmpty().mapNotNull { id ->
                fullSkuDetails.find { it.sku.productDetails.productId == id }
            }
            directStoreAdapter.updateList(showingSkuDetails)
            onSkuListUpdated(fullSkuDetails, showingSkuDetails)
        }
        billingClientManager.purchaseList.observe(activity) { onPurchaseUpdated(it) }
    }

    /** What this direct store was: logged when it closes. */
    fun createTrackingDSEvent(): EventInfo? = EventInfo(
        eventName = "ds_tracking",
        params = extraInfo + mapOf(
            "ds_name" to (dsName ?: className),
            "ds_type" to dsType,
            "ds_condition" to dsCondition,
            "is_auto_show" to isAutoShow,
        )
    )
}
