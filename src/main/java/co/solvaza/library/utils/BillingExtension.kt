/*
 * Extension helpers for Play Billing. They merge product details into a list of AugmentedSku
 * entries, keep purchase lists free of repeated tokens, and read prices, trial and base-plan
 * periods from the pricing phases of the first offer. They also check purchases either through
 * purchaseManager or directly against the Android Publisher API. checkPurchaseWhenErrorQuery
 * collects verifyPurchaseByBE on an IO coroutine and sets the manager's isPremium; it clears the
 * saved purchase on a definitive failure and ends in refreshPurchasesState. refreshPurchasesState
 * re-marks the entries, persists isPremium into billingPreference and posts premiumLiveData and
 * billingStateLiveData.
 */
package co.solvaza.library.utils

import android.content.Context
import android.util.Log
import androidx.annotation.RawRes
import co.solvaza.library.common.R
import co.solvaza.library.extension.isNull
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails as AugmentedSku
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.PaymentState
import co.solvaza.library.objects.PurchaseState
import co.solvaza.library.objects.PurchaseType
import co.solvaza.library.objects.SavedPurchaseInfo
import co.solvaza.library.objects.VerifyResult
import co.solvaza.library.objects.VerifyStatus
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.google.api.services.androidpublisher.AndroidPublisherScopes
import com.google.api.services.androidpublisher.model.ProductPurchase
import com.google.api.services.androidpublisher.model.SubscriptionPurchase
import com.google.auth.http.HttpCredentialsAdapter
import com.google.auth.oauth2.GoogleCredentials
import com.solvaza.library.vypurchase.model.VerifyErrorException
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Adds one AugmentedSku for each product whose productId is not already in skuDetails, leaving
 * existing entries untouched. The check runs only against skuDetails as it was before the call, so
 * two products with the same id in one call are both added.
 */
fun BillingClientManager.appendProductDetails(
    skuDetails: MutableList<AugmentedSku>,
    products: List<ProductDetails>
) {
    // A null or empty product list leaves skuDetails unchanged.
    if (products.isNullOrEmpty()) {
        return
    }
    val newSkuDetails = products
        .filter { new ->
            skuDetails.none { existing ->
                if (!new.isNull() && !existing.isNull() &&
                    !existing.productDetails.isNull()
                ) {
                    // Entries are matched by productId; an entry with null productDetails never
                    // counts as a match.
                    return@none existing.productDetails.productId == new.productId
                }
                false
            }
        }
        .map {
            AugmentedSku(
                productDetails = it,
                purchases = if (alternateProductIds.contains(it.productId)) {
                    getAlternatePurchases(it.productId).toList()
                } else {
                    getPurchases(it.productId).toList()
                }
            )
        }
    skuDetails.addAll(newSkuDetails)
}

/**
 * Appends the purchase only when no element already has the same purchaseToken; null elements are
 * skipped in the comparison.
 */
fun MutableList<Purchase>.addIfAbsent(purchase: Purchase) {
    val filteredPurchases = this.filter { existingPurchase ->
        if (!existingPurchase.isNull()) {
            return@filter existingPurchase.purchaseToken == purchase.purchaseToken
        }
        false
    }
    if (filteredPurchases.isEmpty()) {
        this.add(purchase)
    }
}

/**
 * Adds each order whose purchaseToken is not already present; a null validOrders adds nothing.
 * Orders are compared only with the list as it was before the call, so repeated tokens inside
 * validOrders are all added.
 */
fun MutableList<Purchase>.appendPurchases(
    validOrders: List<Purchase>?
) {
    addAll(
        validOrders?.filter { purchase ->
            none { item ->
                if (!item.isNull() && !purchase.isNull()) {
                    return@none purchase.purchaseToken == item.purchaseToken
                }
                false
            }
        } ?: emptyList()
    )
}

/**
 * Verify the last saved purchase by the backend
 */
fun BillingClientManager.checkPurchaseWhenErrorQuery(
    skuDetailList: List<AugmentedSku>,
    sharePreference: BaseSharePreference,
) {
    // Find in local
    var savedInfo = sharePreference.savedPurchaseInfo

    // Verification runs only when a purchase token was saved earlier; otherwise nothing changes.
    if (savedInfo.purchaseToken.isNullOrEmpty().not()) {
        // The work runs in a new scope on Dispatchers.IO, so it is not cancelled together with the
        // caller.
        CoroutineScope(Dispatchers.IO).launch {
            // Verify by Backend
            this@checkPurchaseWhenErrorQuery.verifyPurchaseByBE(
                orderId = savedInfo.orderId,
                purchaseToken = savedInfo.purchaseToken,
                productId = savedInfo.productIds?.firstOrNull(),
                checkFirst = true
            )
                .catch {
                    // Any exception in the flow becomes VERIFY_IGNORE, which keeps the last stored
                    // premium flag.
                    emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
                }
                .collect {
                    try {
                        val verifySuccess = when (it.status) {
                            VerifyStatus.VERIFY_SUCCESS -> true
                            // Keep the last known state when the check could not be completed
                            VerifyStatus.VERIFY_IGNORE -> billingPreference.isPremium
                            else -> false
                        }
                        isPremium = verifySuccess
                        // Only a definitive non-success, such as VERIFY_FAIL or VERIFY_SKIP_RETRY,
                        // clears the saved purchase; VERIFY_IGNORE keeps it for a later retry.
                        if (isPremium.not() && it.status != VerifyStatus.VERIFY_IGNORE) {
                            savePurchaseInfo(null, sharePreference)
                            // Load local again
                            savedInfo = sharePreference.savedPurchaseInfo
                        }
                        // The first product id comes from savedInfo, which is re-read after
                        // clearing, and is passed on as the premium product.
                        refreshPurchasesState(skuDetailList, savedInfo.productIds?.firstOrNull())
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

        }
    }
}

/**
 * While a purchase is in progress, premium is forced to false; otherwise the persisted value is
 * restored and posted.
 */
fun BillingClientManager.updateLoadingState(
    isPurchasing: Boolean = false
) {
    isPremium = if (isPurchasing) false else billingPreference.isPremium
    premiumLiveData.postValue(isPremium)
}

fun ProductDetails.getFormattedPrice(): String {
    // In-app products use the one-time offer price. Subscriptions use the first phase of the first
    // offer, which may be a trial or intro phase rather than the base plan. An empty string is
    // returned when the data is absent.
    if (productType == ProductType.INAPP) return oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    else subscriptionOfferDetails?.first()
        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.let { return@getFormattedPrice it ?: "" }
}

/**
 * Returns the billingPeriod of the first zero-priced phase in the first offer (for example P7D for
 * a seven-day trial), or an empty string when there is no free phase.
 */
fun ProductDetails.getFreeTrialPeriod(): String {
    subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.let { phasePrice ->
        phasePrice.firstOrNull { it.priceAmountMicros == 0L }.let { return@getFreeTrialPeriod it?.billingPeriod ?: "" }
    }
    return ""
}

fun ProductDetails.getPrice(): Double {
    val nfi = NumberFormat.getInstance()
    val fractionDigits = Currency.getInstance(getCurrencyCode())
    nfi.maximumFractionDigits = fractionDigits.defaultFractionDigits
    nfi.currency = fractionDigits

    // Converts micros to currency units: 4_990_000 micros gives 4.99.
    return getPriceMicros() / 1_000_000.0
}

/**
 * Reads the price from the same source as getFormattedPrice, returning 0 when it is absent.
 */
fun ProductDetails.getPriceMicros(): Long {
   return if (productType == ProductType.INAPP) oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
    else subscriptionOfferDetails?.first()
        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros ?: 0
}

/**
 * Reads the currency code from the same phase as the price; it is empty when absent.
 */
fun ProductDetails.getCurrencyCode(): String {
   return if (productType == ProductType.INAPP) oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
   else subscriptionOfferDetails?.first()
        ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode ?: ""

}

/**
 * Takes the last non-free phase: phases [free P1W, paid P1Y] give P1Y. All-free phases give an
 * empty string.
 */
fun ProductDetails.getBasePlanPeriod(): String {
    subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.let { phasePrice ->
        phasePrice.lastOrNull { it.priceAmountMicros != 0L }.let { return@getBasePlanPeriod it?.billingPeriod ?: "" }
    }
    return ""
}

fun ProductDetails.isFreePrice(): Boolean {
    // For in-app products, a missing one-time offer compares null with 0L and so gives false.
    return if (productType == ProductType.INAPP) oneTimePurchaseOfferDetails?.priceAmountMicros == 0L
    else subscriptionOfferDetails?.first()
        ?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros == 0L
}

/**
 * Scans every pricing phase of every offer and returns the offerToken holding the lowest single
 * phase price, compared in thousandths of a unit (micros / 1000). For example, offer A [0,
 * 9_990_000] beats offer B [4_990_000] because its 0 trial phase is lower than 4990. On ties, the
 * earlier offer wins.
 */
fun getCheapestOfferToken(offerDetails: List<SubscriptionOfferDetails>?): String {
    var cheapestOfferToken = ""
    var cheapestPriceMicros = Integer.MAX_VALUE
    // A null or empty offer list yields an empty token.
    if (offerDetails.isNullOrEmpty()) {
        return cheapestOfferToken
    }
    offerDetails.forEach {
        it.pricingPhases.pricingPhaseList.forEach { phase ->
            if ((phase.priceAmountMicros / 1000).toInt() < cheapestPriceMicros) {
                cheapestPriceMicros = (phase.priceAmountMicros / 1000).toInt()
                cheapestOfferToken = it.offerToken
            }
        }

    }

    return cheapestOfferToken
}

/**
 * To re-check the list if they are premium product
 */
fun BillingClientManager.markPremiumProducts(
    skuDetails: List<AugmentedSku>,
    productPremium: String? = null
) {
    "productPremium $productPremium"
    // Entries with null productDetails are skipped entirely.
    val nonNullList = skuDetails.filter {
        !it.isNull() && !it.productDetails.isNull()
    }
    nonNullList.forEach {
        it.run {
            val productId = productDetails.productId
            // Each entry's purchases are replaced with a fresh lookup, using the same alternate-id
            // rule as appendProductDetails.
            purchases =
                if (alternateProductIds.contains(productId)) getAlternatePurchases(productId).toList()
                else getPurchases(productId).toList()
            // With a null productPremium the comparison is false for every entry.
            isPremium = productId == productPremium
        }
    }
}

fun savePurchaseInfo(
    sku: AugmentedSku?,
    sharePreference: BaseSharePreference
) {
    // Save orderId, purchaseToken to check on BE
    var saveInfoAPI = SavedPurchaseInfo()
    // A null sku stores an empty SavedPurchaseInfo, which is how checkPurchaseWhenErrorQuery
    // clears the saved purchase; otherwise the first purchase of the entry is stored.
    sku?.let {
        val purchase = it.purchases?.firstOrNull()
        saveInfoAPI =
            SavedPurchaseInfo.create(purchase, it.productDetails)
    }
    sharePreference.savedPurchaseInfo = saveInfoAPI
}

/**
 * To refresh ui: ex: premium or not
 */
fun BillingClientManager.refreshPurchasesState(
    skuDetails: List<AugmentedSku>,
    yearlyProductId: String? = null
) {
    // The steps run in order: re-mark the entries, persist isPremium, post it, then re-post
    // billing state. Any exception is swallowed, so a failure can leave the later steps undone.
    try {
        // Update skuDetails to indicate if uses owns the item or not.
        markPremiumProducts(skuDetails, yearlyProductId)
        // updateLoadingState and the VERIFY_IGNORE branch later read this persisted value.
        billingPreference.isPremium = isPremium
        // Notify UI the purchase has successfully
        premiumLiveData.postValue(isPremium)
        val billingState = billingStateLiveData
        // Sets the status on the current state object and posts that same object again; if no
        // value is set yet, null is posted.
        billingState.value?.status = BillingStatus.LOAD_PURCHASE_SUCCESS
        billingState.postValue(billingState.value)
    } catch (e: Exception) {
        e.fillInStackTrace()
    }
}

/**
 * Emits VerifyResult values. An optional provisional VERIFY_IGNORE comes first; then a missing
 * token or productId gives VERIFY_SKIP_RETRY, a cache hit gives success, and otherwise
 * purchaseManager decides.
 */
fun BillingClientManager.verifyPurchaseByBE(
    orderId: String?,
    purchaseToken: String?,
    productId: String?,
    checkFirst: Boolean
) = flow {
    if (checkFirst.not()) {
        // Report ignored, then go on verifying
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
    }

    // Skip
    if (purchaseToken.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
        return@flow
    }
    if (productId.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
        return@flow
    }

    // Check local cache
    val prev = billingPreference
    val cacheKey = PolicyUrls.lastVerifiedIdKey()
    val prefs = prev.context.sharedPreferences()
    val lastValidId = prefs.getString(cacheKey, "") ?: ""

    // A stored id equal to either the orderId or the purchaseToken counts as already verified,
    // with no network call.
    if (lastValidId.isNotEmpty() && (lastValidId == orderId || lastValidId == purchaseToken)) {
        // Nếu trùng orderId hoặc purchaseToken → coi như đã verify thành công
        emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS))
        return@flow
    }

    val packageName = context.packageName
    // Without a purchaseManager the flow ends here; when checkFirst is true, collectors receive
    // nothing.
    val manager = purchaseManager ?: return@flow

    val result = manager.verifyPurchase(
        packageName = packageName,
        purchaseToken = purchaseToken,
        productId = productId
    )

    when {
        result.isSuccess -> {
            "✅ Verified: ${result.getOrNull()}"
            // The orderId is stored, or the token when orderId is null, so the next call can hit
            // the cache check above.
            billingPreference.put(
                PolicyUrls.lastVerifiedIdKey(),
                orderId ?: purchaseToken
            )
            emit(VerifyResult(VerifyStatus.VERIFY_SUCCESS))
        }

        result.isFailure -> {
            val e = result.exceptionOrNull()
            // Only a VerifyErrorException yields VERIFY_FAIL with the localized message; other
            // errors give VERIFY_SKIP_RETRY, which checkPurchaseWhenErrorQuery also treats as
            // clearing.
            if (e is VerifyErrorException) {
                Log.e("ExampleVerify", "❌ API error: ${e.error?.message}")
                emit(
                    VerifyResult(
                        VerifyStatus.VERIFY_FAIL,
                        context.getString(
                            R.string.string_payment_failed
                        )
                    )
                )
            } else {
                Log.e("ExampleVerify", "Unknown error: ${e?.message}")
                emit(VerifyResult(VerifyStatus.VERIFY_SKIP_RETRY))
            }
        }
    }
}

/**
 * True only when the token contains the substring GPA; a null token gives false.
 */
fun isGpaToken(purchaseToken: String?): Boolean {
    return purchaseToken?.contains("GPA") == true
}

/**
 * Checks a purchase directly with the Android Publisher API, using service-account credentials
 * read from a raw resource.
 */
fun BillingClientManager.verifyPurchaseV4(
    @RawRes rawId: Int,
    purchaseToken: String?,
    context: Context,
    productId: String,
    isSub: Boolean,
) = flow {
    // A rawId of 0 means no credential resource, which is reported as VERIFY_IGNORE.
    if (rawId == 0) {
        emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        return@flow
    }

    if (purchaseToken.isNullOrEmpty()) {
        emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
        return@flow
    }

    try {
        val transport = NetHttpTransport()
        val jsonFactory = JacksonFactory.getDefaultInstance()

        // Credentials are parsed from the raw resource and scoped to the androidpublisher scope
        // before the client is built.
        val credentialsStream = context.resources.openRawResource(rawId)
        val credentials = GoogleCredentials.fromStream(credentialsStream)
            .createScoped(listOf(AndroidPublisherScopes.ANDROIDPUBLISHER))

        val service = AndroidPublisher.Builder(
            transport,
            jsonFactory,
            HttpCredentialsAdapter(credentials)
        ).build()

        // Both requests are built, but only the one chosen by isSub is executed below.
        val inApp = service.purchases().products()
            .get(context.packageName, productId, purchaseToken)

        val subscription = service.purchases().subscriptions()
            .get(context.packageName, productId, purchaseToken)

        val response: ProductPurchase? = if (isSub) {
            null
        } else {
            inApp.execute() as ProductPurchase
        }

        val subResponse: SubscriptionPurchase? = if (isSub) {
            subscription.execute() as SubscriptionPurchase
        } else {
            null
        }

        when {
            // The response models are map-based, so a null result or one with no fields gives
            // VERIFY_FAIL.
            subResponse.isNullOrEmpty() && response.isNullOrEmpty() -> {
                emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
            }

            else -> {
                // Fields absent from the response default to -1 before they are passed to
                // fromValue.
                val paymentState = subResponse?.paymentState ?: -1
                val purchaseState = response?.purchaseState ?: -1
                val purchaseType = subResponse?.purchaseType ?: response?.purchaseType ?: -1
                // A subscription passes only with paymentState 1 or 2. In that case response is
                // null, so any other paymentState fails the nested check because null is not 0. A
                // product passes only with purchaseState 0.
                if (subResponse?.paymentState != 1 && subResponse?.paymentState != 2) {
                    if (response?.purchaseState != 0) {
                        emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
                        return@flow
                    }
                }

                emit(VerifyResult(
                    VerifyStatus.VERIFY_SUCCESS,
                    paymentState = PaymentState.Companion.fromValue(paymentState),
                    purchaseState = PurchaseState.Companion.fromValue(purchaseState),
                    purchaseType = PurchaseType.Companion.fromValue(purchaseType),
                ))
            }
        }
    } catch (ex: Exception) {
        ex.message?.let { logMessage(it) }
        // An error response from the API means VERIFY_FAIL; other exceptions, such as I/O or
        // credential parsing failures, give VERIFY_IGNORE so callers keep their earlier state.
        if (ex is GoogleJsonResponseException) {
            emit(VerifyResult(VerifyStatus.VERIFY_FAIL))
        } else {
            emit(VerifyResult(VerifyStatus.VERIFY_IGNORE))
        }
    }
}
