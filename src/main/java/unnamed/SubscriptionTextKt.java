/*
 * Builds the subscription terms text for a SubscriptionViewBinding and wires its three link
 * buttons. setupView attaches the click handlers, then calls buildSubscriptionText. That method
 * picks a main product (the first id containing "trial", else the first item), a lifetime product
 * (the first id containing "lifetime") and one other product, and uses them to fill the 11-slot
 * subscription_term_2 template. getUnitPriceText maps product-id keywords to a lower-cased
 * unit-price string, and buildTermDescription phrases the main product's price with or without a
 * free-trial period.
 */
package unnamed;

import ai.metaverse.epsonprinter.R;
import ai.metaverse.epsonprinter.databinding.SubscriptionViewBinding;
import ai.metaverse.epsonprinter.extension.SkuProductType;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import ai.metaverse.epsonprinter.ConstantKt;
import ai.metaverse.epsonprinter.base_lib.extension.StringKtKt;
import ai.metaverse.epsonprinter.extension.SkuInfoKtKt;
import co.solvaza.library.extension.ExtensionsKt;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.utils.BillingExtensionKt;

import com.android.billingclient.api.ProductDetails;
import com.andexert.library.RippleView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SubscriptionTextKt {

    /**
     * The list must be non-empty, because when no id contains "trial", list.get(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    public static final String buildSubscriptionText(final Context context, final List<SkuInfo> list) {
        Object obj;
        SkuInfo skuInfo;
        SkuInfo otherInfo;
        AugmentedSkuDetails sku;
        String string;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String productId = ((SkuInfo) obj).getSku().getProductDetails().getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            // Matching is case-sensitive, so "pro_trial" matches but "Pro_Trial" does not.
            if (StringsKt.contains(productId, "trial", false)) {
                break;
            }
        }
        SkuInfo skuInfo2 = (SkuInfo) obj;
        // With ids ["a_monthly", "b_yearly"], no trial id exists and "a_monthly" becomes the main
        // product.
        if (skuInfo2 == null) {
            skuInfo2 = list.get(0);
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                skuInfo = null;
                break;
            }
            Object next = it2.next();
            String productId2 = ((SkuInfo) next).getSku().getProductDetails().getProductId();
            Intrinsics.checkNotNullExpressionValue(productId2, "getProductId(...)");
            if (StringsKt.contains(productId2, "lifetime", false)) {
                skuInfo = (SkuInfo) next;
                break;
            }
        }
        SkuInfo skuInfo3 = skuInfo;
        SkuProductType lifetimeType = skuInfo3 != null ? SkuInfoKtKt.getProductType(skuInfo3) : null;
        // With no lifetime product, or no product type for it, slot 8 becomes the empty string
        // instead of null.
        if (lifetimeType == null || (string = context.getString(lifetimeType.getDisplayName())) == null) {
            string = "";
        }
        String str = string;
        // First product that is neither the main (trial) one nor the lifetime one
        Iterator it3 = list.iterator();
        while (true) {
            if (!it3.hasNext()) {
                otherInfo = null;
                break;
            } else {
                SkuInfo next2 = (SkuInfo) it3.next();
                // Items are compared with equals, so for ["x_trial", "y_lifetime", "z_yearly"] the
                // other product is z_yearly; a list holding only the main and lifetime items
                // leaves it null.
                if (!Intrinsics.areEqual(next2, skuInfo2) && !Intrinsics.areEqual(next2, skuInfo3)) {
                    otherInfo = next2;
                    break;
                }
            }
        }
        // details stays null without another product, which leaves slot 4 null and slots 6 and 7
        // empty.
        ProductDetails details = (otherInfo != null && (sku = otherInfo.getSku()) != null) ? sku.getProductDetails() : null;
        String string2 = context.getString(R.string.subscription_term_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The resource text goes through fromHtml and becomes a plain String before it serves as
        // the format pattern.
        String obj2 = ExtensionsKt.fromHtml(string2).toString();
        // The template refers to arguments by position: 0 main type name, 1 term description, 2
        // main unit price, 3 other type name, 4 and 5 other prices, 6 and 7 other unit price, 8
        // lifetime type name, 9 and 10 lifetime prices.
        Object[] objArr = new Object[11];
        SkuProductType mainType = SkuInfoKtKt.getProductType(skuInfo2);
        objArr[0] = context.getString(mainType != null ? mainType.getDisplayName() : 0);
        objArr[1] = buildTermDescription(context, skuInfo2);
        String productId3 = skuInfo2.getSku().getProductDetails().getProductId();
        Intrinsics.checkNotNullExpressionValue(productId3, "getProductId(...)");
        objArr[2] = getUnitPriceText(context, productId3);
        SkuProductType otherType = otherInfo != null ? SkuInfoKtKt.getProductType(otherInfo) : null;
        objArr[3] = context.getString(otherType != null ? otherType.getDisplayName() : 0);
        // Slot 4 comes from the store ProductDetails and slot 5 from SkuInfo's own formatted
        // price; a null slot prints as "null" under %s.
        objArr[4] = details != null ? BillingExtensionKt.getFormattedPrice(details) : null;
        objArr[5] = otherInfo != null ? otherInfo.getFormattedPrice() : null;
        String otherProductId;
        objArr[6] = getUnitPriceText(context, (details == null || (otherProductId = details.getProductId()) == null) ? "" : otherProductId);
        objArr[7] = getUnitPriceText(context, (details == null || (otherProductId = details.getProductId()) == null) ? "" : otherProductId);
        objArr[8] = str;
        AugmentedSkuDetails lifetimeSku;
        ProductDetails lifetimeDetails;
        objArr[9] = (skuInfo3 != null && (lifetimeSku = skuInfo3.getSku()) != null && (lifetimeDetails = lifetimeSku.getProductDetails()) != null) ? BillingExtensionKt.getFormattedPrice(lifetimeDetails) : null;
        objArr[10] = skuInfo3 != null ? skuInfo3.getFormattedPrice() : null;
        // String.format ignores arguments the pattern never references, so the template may use
        // any subset of the 11 slots.
        String format = String.format(obj2, Arrays.copyOf(objArr, 11));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Checks keywords in a fixed order (monthly, yearly, weekly, halfyear, lifetime), and the
     * first hit wins, so "plan_monthly_yearly" maps to MONTHLY. An id with none of them, including
     * "", returns "".
     */
    public static final String getUnitPriceText(Context context, String str) {
        SkuProductType skuProductType;
        if (StringsKt.contains(str, "monthly", false)) {
            skuProductType = SkuProductType.MONTHLY;
        } else {
            skuProductType = StringsKt.contains(str, "yearly", false) ? SkuProductType.YEARLY : StringsKt.contains(str, "weekly", false) ? SkuProductType.WEEKLY : StringsKt.contains(str, "halfyear", false) ? SkuProductType.HALF_YEAR : StringsKt.contains(str, "lifetime", false) ? SkuProductType.LIFE_TIME : null;
        }
        if (skuProductType != null) {
            String string = context.getString(skuProductType.getUnitPrice());
            if (string != null) {
                // Locale.ROOT keeps the lower-casing independent of the device locale, so for
                // example no dotless i appears under Turkish rules.
                String lowerCase = string.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (lowerCase != null) {
                    return lowerCase;
                }
            }
        }
        return "";
    }

    public static final String buildTermDescription(Context context, SkuInfo skuInfo) {
        String period = BillingExtensionKt.getFreeTrialPeriod(skuInfo.getSku().getProductDetails());
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // If the parsed trial period is empty, the non-trial template is used even when isTrial()
        // is true.
        CharSequence periodText = StringKtKt.parseDuration(period, resources, " ", true);
        String priceText = BillingExtensionKt.getFormattedPrice(skuInfo.getSku().getProductDetails());
        String productId = skuInfo.getSku().getProductDetails().getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        String unitPriceText = getUnitPriceText(context, productId);
        if (skuInfo.isTrial() && periodText.length() > 0) {
                String string = context.getString(R.string.sub_term_des);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The four-argument template takes the period first, then the ProductDetails price,
            // the SkuInfo price and the unit price; the fallback drops only the period.
            String format = String.format(string, Arrays.copyOf(new Object[]{periodText, priceText, skuInfo.getFormattedPrice(), unitPriceText}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
        String string2 = context.getString(R.string.sub_term_des_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{priceText, skuInfo.getFormattedPrice(), unitPriceText}, 3));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    /**
     * Each handler reads the context from the binding root at click time instead of capturing it
     * here.
     */
    public static final void setupView(SubscriptionViewBinding subscriptionViewBinding, final List<SkuInfo> list) {
        Intrinsics.checkNotNullParameter(subscriptionViewBinding, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        subscriptionViewBinding.privacyPolicyTextView.setOnRippleCompleteListener(rippleView -> onPrivacyPolicyClick(subscriptionViewBinding, rippleView));
        subscriptionViewBinding.termAndConditionsTextView.setOnRippleCompleteListener(rippleView -> onTermsClick(subscriptionViewBinding, rippleView));
        subscriptionViewBinding.cancelTextView.setOnRippleCompleteListener(rippleView -> onManageClick(subscriptionViewBinding, rippleView));
        TextView textView = subscriptionViewBinding.termTextView;
        Context context = subscriptionViewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The text is built synchronously, so the list must already be non-empty when setupView is
        // called.
        textView.setText(buildSubscriptionText(context, list));
    }

    public static final void onPrivacyPolicyClick(SubscriptionViewBinding subscriptionViewBinding, RippleView rippleView) {
        Intrinsics.checkNotNullParameter(subscriptionViewBinding, "$this_setup");
        Context context = subscriptionViewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Opens the privacy-policy address from ConstantKt with the root view's context and passes
        // openUrl the given label.
        ExtensionsKt.openUrl(context, ConstantKt.getPRIVACY_POLICY(), "Open Privacy Policy");
    }

    public static final void onTermsClick(SubscriptionViewBinding subscriptionViewBinding, RippleView rippleView) {
        Intrinsics.checkNotNullParameter(subscriptionViewBinding, "$this_setup");
        Context context = subscriptionViewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Follows the privacy-policy handler's pattern with the terms-and-conditions address.
        ExtensionsKt.openUrl(context, ConstantKt.getTERM_AND_CONDITIONS(), "Open Term And Conditions");
    }

    public static final void onManageClick(SubscriptionViewBinding subscriptionViewBinding, RippleView rippleView) {
        Intrinsics.checkNotNullParameter(subscriptionViewBinding, "$this_setup");
        Context context = subscriptionViewBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Follows the same pattern with the manage-subscription address.
        ExtensionsKt.openUrl(context, ConstantKt.getMANAGE_SUBSCRIPTION(), "Open Manager Subscription");
    }
}
