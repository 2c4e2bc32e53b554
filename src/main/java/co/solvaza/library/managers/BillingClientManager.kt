/*
 * Connects once to Play Billing, then queries product details and owned purchases in parallel.
 * Both results meet in skuList under one lock, where helpers mark which product is owned before a
 * snapshot is posted to skuDetailsList. Purchases from queries and from the purchase flow both
 * pass through onPurchasesLoaded, which filters them, acknowledges new ones and sets isPremium.
 * Query failures fall back to the purchase info saved in billingPreference, and status changes go
 * out through billingStateLiveData.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.BillingState
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.utils.appendProductDetails
import co.solvaza.library.utils.checkPurchaseWhenErrorQuery
import co.solvaza.library.utils.getCheapestOfferToken
import co.solvaza.library.utils.refreshPurchasesState
import co.solvaza.library.utils.savePurchaseInfo
import co.solvaza.library.utils.updateLoadingState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.solvaza.library.vypurchase.PurchaseManager
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Google Play Billing: loads the configured products and the user's purchases, keeps the premium
 * state and launches purchases. A purchase counts only when it is purchased and its signature
 * verifies against the app's public key.
 */
class BillingClientManager(val context: Context) : PurchasesUpdatedListener {
    /**
     * Holds the purchase info saved after each load and read back when a query fails.
     */
    val billingPreference = BaseSharePreference(context)
    var purchaseManager: PurchaseManager? = null

    // Nothing is purchased until the store says otherwise.
    var isPremium = false
    val premiumLiveData = MutableLiveData(false)
    /**
     * postStatus mutates this one BillingState object and posts it again.
     */
    val billingStateLiveData = MutableLiveData(BillingState())
    /**
     * Holds snapshots of skuList, posted with postValue because billing callbacks may run off the
     * main thread.
     */
    val skuDetailsList = MutableLiveData<List<AugmentedSkuDetails>>(emptyList())
    val purchaseList = MutableLiveData<List<Purchase>>(emptyList())

    /** Subscription ids sold under other ids: a purchase of any of them counts for each. */
    var alternateProductIds: Collection<String> = emptyList()
        private set

    /**
     * Read only by startConnection, so a change affects the next connection, not one already made.
     */
    private var billingEnabled = true
    private var productIds: List<String> = emptyList()
    /**
     * A Base64 X.509 RSA key, set by startConnection before any query can run.
     */
    private var publicKey = ""
    /**
     * Non-null from startConnection until release, which stops a second client from being built.
     */
    private var billingClient: BillingClient? = null
    /**
     * Holds only verified purchases and is replaced as a whole under the skuList lock.
     */
    private val purchases = mutableListOf<Purchase>()
    private val skuList = mutableListOf<AugmentedSkuDetails>()
    /**
     * Context of the last direct store click, added to every ds_purchase event until the next
     * click.
     */
    private var purchaseTrackingInfo: Map<String, Any> = emptyMap()
    /**
     * First product of the first valid purchase, or null when there is none; it decides which sku
     * is marked owned.
     */
    private var premiumProductId: String? = null

    fun setBillingFlag(enabled: Boolean) {
        billingEnabled = enabled
    }

    fun setSubscriptionExtras(productIds: List<String>) {
        alternateProductIds = productIds
    }

    fun setProductIds(productIds: List<String>) {
        // Duplicates are dropped so each id appears once in each product query.
        this.productIds = productIds.distinct()
    }

    /** With [isVerify] saved purchases are checked with the backend at [apiURLUpdatePurchase]. */
    fun setupPurchaseVerification(isVerify: Boolean, apiURLUpdatePurchase: String) {
        // Passing false clears any manager set before.
        purchaseManager = if (isVerify) PurchaseManager(apiURLUpdatePurchase) else null
    }

    fun startConnection(publicKey: String) {
        // Stored even when the guard below returns, so a repeat call can change the key used by a
        // live connection.
        this.publicKey = publicKey
        if (!billingEnabled || billingClient != null) return
        // Play Billing requires pending purchases to be enabled before build(). The listener is
        // this class, so onPurchasesUpdated receives the purchase flow results.
        val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // Set before setup finishes, so a call made while still connecting returns at the guard.
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) {
                    postStatus(BillingStatus.CONNECTED)
                    // Both queries start together, and whichever finishes second sees the other's
                    // data in skuList.
                    queryProducts()
                    queryPurchases()
                } else {
                    postStatus(BillingStatus.DISCONNECTED)
                    updateLoadingState()
                    // The helper gets skuList and the saved preference, since no live query will
                    // follow.
                    checkPurchaseWhenErrorQuery(skuList, billingPreference)
                }
            }

            // No reconnect happens here. billingClient stays set, so startConnection returns early
            // until release() clears it.
            override fun onBillingServiceDisconnected() {
                postStatus(BillingStatus.DISCONNECTED)
            }
        })
    }

    fun release() {
        billingClient?.endConnection()
        // Cleared so the next startConnection builds a new client.
        billingClient = null
    }

    /** After the store's own screens (manage subscription) the purchases are read again. */
    fun onActivityResultReceived() {
        queryPurchases()
    }

    /**
     * A purchase that covers several products matches each of them.
     */
    fun getPurchases(productId: String): Iterable<Purchase> = purchases.filter { productId in it.products }

    fun getAlternatePurchases(productId: String): Iterable<Purchase> =
        purchases.filter { purchase -> purchase.products.any { it in alternateProductIds } }

    /** Buys [sku]; a subscription bought with [oldSku] replaces the user's purchase of that product. */
    fun launchPurchase(activity: Activity, sku: AugmentedSkuDetails, oldSku: String?) {
        // Does nothing when there is no client or it is not ready yet.
        val client = billingClient?.takeIf { it.isReady } ?: return
        // The first held purchase of oldSku supplies the token to replace; with none, this is a
        // plain purchase.
        val oldPurchaseToken = oldSku?.let { getPurchases(it).firstOrNull()?.purchaseToken }
        val details = sku.productDetails
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (details.productType == ProductType.SUBS) {
            // A subscription needs an offer token, and the helper picks the cheapest of the
            // product's offers.
            productParams.setOfferToken(getCheapestOfferToken(details.subscriptionOfferDetails))
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        if (!oldPurchaseToken.isNullOrEmpty()) {
            // IMMEDIATE_WITH_TIME_PRORATION switches plans at once and credits the unused time of
            // the old one.
            params.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build()
            )
        }
        // Marks purchasing before the flow opens; the non-OK branch of onPurchasesUpdated calls
        // updateLoadingState() again.
        updateLoadingState(isPurchasing = true)
        client.launchBillingFlow(activity, params.build())
    }

    /** The store's page for managing the subscription [productId]. */
    fun createManageSubscriptionIntent(productId: String?): Intent? = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}")
    )

    fun openManageSubscription(productId: String?) {
        createManageSubscriptionIntent(productId)?.let {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Logs a product click on a direct store and keeps where it happened, so that a purchase made
     * next is logged with it.
     */
    fun logDirectStoreItemClick(
        screenName: String,
        directStoreName: String,
        isAutoShow: Boolean,
        dsCondition: String,
        extra: String,
        extraInfo: Map<String, String>,
    ) {
        // The fixed keys are added last, so they override same-named entries of extraInfo. For
        // example, extraInfo {screen_name=x, a=1} with screenName y gives screen_name=y, a=1.
        purchaseTrackingInfo = extraInfo + mapOf(
            "screen_name" to screenName,
            "ds_name" to directStoreName,
            "is_auto_show" to isAutoShow,
            "ds_condition" to dsCondition,
            "extra" to extra,
        )
        EventTracker.track(EventInfo("ds_item_click", purchaseTrackingInfo))
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK) {
            purchases.orEmpty().forEach {
                // One event per purchase. product_ids joins its products with ", ", so [a, b]
                // becomes "a, b".
                EventTracker.track(EventInfo("ds_purchase", purchaseTrackingInfo + ("product_ids" to it.products.joinToString())))
            }
            // The held purchases are replaced by just those in this update.
            onPurchasesLoaded(purchases.orEmpty())
        } else {
            // Any non-OK code, user cancellation included, only resets the loading state.
            updateLoadingState()
        }
    }

    private fun queryProducts() {
        val client = billingClient ?: return
        // With no ids, nothing is queried and no product status is posted.
        if (productIds.isEmpty()) return
        // Every id is asked for under both types; ids of the other type are not returned.
        listOf(ProductType.SUBS, ProductType.INAPP).forEach { type ->
            val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }).build()
            client.queryProductDetailsAsync(params) { result, products ->
                if (result.responseCode == BillingResponseCode.OK) {
                    // Locked because both type queries and purchase loads can complete on
                    // different threads and all touch skuList.
                    synchronized(skuList) {
                        appendProductDetails(skuList, products)
                        refreshPurchasesState(skuList, premiumProductId)
                        skuDetailsList.postValue(skuList.toList())
                    }
                    // Posted once per type, so one connection yields two product statuses,
                    // possibly one success and one failure.
                    postStatus(BillingStatus.LOAD_PRODUCT_SUCCESS)
                } else {
                    postStatus(BillingStatus.LOAD_PRODUCT_FAILED)
                }
            }
        }
    }

    private fun queryPurchases() {
        val client = billingClient ?: return
        val loaded = mutableListOf<Purchase>()
        // INAPP is queried inside the SUBS callback, so both result lists are in hand together.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()) { subsResult, subs ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()) { inAppResult, inApps ->
                if (subsResult.responseCode != BillingResponseCode.OK || inAppResult.responseCode != BillingResponseCode.OK) {
                    postStatus(BillingStatus.LOAD_PURCHASE_FAILED)
                    checkPurchaseWhenErrorQuery(skuList, billingPreference)
                    return@queryPurchasesAsync
                }
                loaded.addAll(subs)
                loaded.addAll(inApps)
                onPurchasesLoaded(loaded)
            }
        }
    }

    private fun onPurchasesLoaded(loaded: List<Purchase>) {
        val valid = loaded.filter {
            // PENDING purchases are left out until a later load finds them purchased.
            it.purchaseState == Purchase.PurchaseState.PURCHASED && isSignatureValid(it)
        }
        // Play refunds purchases not acknowledged within three days. A failed acknowledgement is
        // tried again on the next load, because the purchase is still unacknowledged then.
        valid.filter { !it.isAcknowledged }.forEach { acknowledge(it) }
        synchronized(skuList) {
            purchases.clear()
            purchases.addAll(valid)
            // Any valid purchase, of any product, counts as premium.
            isPremium = valid.isNotEmpty()
            // Purchases [p1 with products a,b; p2 with c] give a, and no valid purchase gives
            // null.
            premiumProductId = valid.firstOrNull()?.products?.firstOrNull()
            // The helper gets null when that product's details haven't loaded yet.
            savePurchaseInfo(skuList.firstOrNull { it.productDetails.productId == premiumProductId }, billingPreference)
            refreshPurchasesState(skuList, premiumProductId)
            skuDetailsList.postValue(skuList.toList())
        }
        purchaseList.postValue(valid)
    }

    private fun acknowledge(purchase: Purchase) {
        // The acknowledgement result is ignored.
        billingClient?.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        ) {}
    }

    /** The purchase data must carry a SHA1withRSA signature made with the app's key. */
    private fun isSignatureValid(purchase: Purchase): Boolean = try {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        Signature.getInstance("SHA1withRSA").run {
            initVerify(key)
            // The signed bytes are the purchase's original JSON.
            update(purchase.originalJson.toByteArray())
            verify(Base64.decode(purchase.signature, Base64.DEFAULT))
        }
    } catch (e: Exception) {
        // Any decoding or crypto error makes the purchase count as invalid, so it is dropped.
        false
    }

    private fun postStatus(status: BillingStatus) {
        // postValue keeps only the last value before dispatch, so CONNECTED followed quickly by
        // LOAD_PRODUCT_SUCCESS may reach observers only as the latter.
        val state = billingStateLiveData.value ?: BillingState()
        state.status = status
        billingStateLiveData.postValue(state)
    }
}
