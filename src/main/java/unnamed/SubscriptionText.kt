package unnamed

import ai.metaverse.epsonprinter.MANAGE_SUBSCRIPTION
import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.databinding.SubscriptionViewBinding
import ai.metaverse.epsonprinter.extension.SkuProductType
import ai.metaverse.epsonprinter.extension.getProductType
import ai.metaverse.epsonprinter.utils.parseDuration
import android.content.Context
import co.solvaza.library.extension.fromHtml
import co.solvaza.library.extension.openUrl
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.utils.getFreeTrialPeriod
import java.util.Locale

// Builds the subscription terms text shown in the paywall and wires the links on the subscription
// view.

/**
 * Picks three products from the list: the main one (first id matching "trial", else the first
 * element), the lifetime one (first id matching "lifetime"), and the first remaining one. An
 * empty list throws at list[0].
 */
fun buildSubscriptionText(context: Context, list: List<SkuInfo>): String {
    // No trial product exists, so the first entry is the main one. Its type must still resolve
    // for the display name lookup below.
    val main = list.firstOrNull { it.sku.productDetails.productId.contains("trial") } ?: list[0]
    val lifetime = list.firstOrNull { it.sku.productDetails.productId.contains("lifetime") }
    // No lifetime product, or no resolvable type, gives an empty display name rather than null.
    val lifetimeName = lifetime?.getProductType()?.let { context.getString(it.displayName) } ?: ""
    // First product that is neither the main (trial) one nor the lifetime one. Uses equality, not
    // identity, so an entry equal to the main or lifetime product is also skipped.
    val other = list.firstOrNull { it != main && it != lifetime }
    val otherDetails = other?.sku?.productDetails
    val otherProductId = otherDetails?.productId ?: ""
    // The order must match the placeholders of subscription_term_2: 0 main name, 1 main term
    // text, 2 main unit price, 3 other name, 4-5 other prices, 6-7 other unit price, 8 lifetime
    // name, 9-10 lifetime prices. An unresolved main or other type passes resource id 0 to
    // getString; slots 4, 5, 9 and 10 are null when there is no other or no lifetime product, and
    // slot 7 repeats slot 6.
    return context.getString(R.string.subscription_term_2).fromHtml().toString().format(
        context.getString(main.getProductType()?.displayName ?: 0),
        buildTermDescription(context, main),
        getUnitPriceText(context, main.sku.productDetails.productId),
        context.getString(other?.getProductType()?.displayName ?: 0),
        otherDetails?.getFormattedPrice(),
        other?.formattedPrice,
        getUnitPriceText(context, otherProductId),
        getUnitPriceText(context, otherProductId),
        lifetimeName,
        lifetime?.sku?.productDetails?.getFormattedPrice(),
        lifetime?.formattedPrice,
    )
}

/**
 * Checks monthly, yearly, weekly, halfyear and lifetime in that order, and the first match wins.
 * For example, "pro_yearly" gives the yearly unit price. No match returns "".
 */
fun getUnitPriceText(context: Context, productId: String): String {
    val type = when {
        productId.contains("monthly") -> SkuProductType.MONTHLY
        productId.contains("yearly") -> SkuProductType.YEARLY
        productId.contains("weekly") -> SkuProductType.WEEKLY
        productId.contains("halfyear") -> SkuProductType.HALF_YEAR
        productId.contains("lifetime") -> SkuProductType.LIFE_TIME
        else -> null
    }
    // Locale.ROOT keeps the lowercasing independent of the device locale, for example Turkish
    // dotted and dotless i.
    return type?.let { context.getString(it.unitPrice).lowercase(Locale.ROOT) } ?: ""
}

/**
 * Trials with a non-empty period text use sub_term_des with 4 arguments. Everything else,
 * including a trial whose period text is empty, uses sub_term_des_2 with 3 arguments.
 */
fun buildTermDescription(context: Context, skuInfo: SkuInfo): String {
    val details = skuInfo.sku.productDetails
    val periodText = details.getFreeTrialPeriod().parseDuration(context.resources)
    val priceText = details.getFormattedPrice()
    val unitPriceText = getUnitPriceText(context, details.productId)
    return if (skuInfo.isTrial && periodText.isNotEmpty()) {
        context.getString(R.string.sub_term_des)
            .format(periodText, priceText, skuInfo.formattedPrice, unitPriceText)
    } else {
        context.getString(R.string.sub_term_des_2)
            .format(priceText, skuInfo.formattedPrice, unitPriceText)
    }
}

/**
 * Registers the three link listeners, then fills termTextView. The list must be non-empty. The
 * link handlers read the context from the binding root at click time.
 */
fun SubscriptionViewBinding.setupView(list: List<SkuInfo>) {
    privacyPolicyTextView.setOnRippleCompleteListener {
        openUrl(root.context, PRIVACY_POLICY, "Open Privacy Policy")
    }
    termAndConditionsTextView.setOnRippleCompleteListener {
        openUrl(root.context, TERM_AND_CONDITIONS, "Open Term And Conditions")
    }
    cancelTextView.setOnRippleCompleteListener {
        openUrl(root.context, MANAGE_SUBSCRIPTION, "Open Manager Subscription")
    }
    termTextView.text = buildSubscriptionText(root.context, list)
}
