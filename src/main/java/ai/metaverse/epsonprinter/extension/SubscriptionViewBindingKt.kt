/*
 * Sets up the subscription footer: the privacy and terms labels open their URLs after the ripple
 * completes, and the terms text is shown from a string resource.
 */
package ai.metaverse.epsonprinter.extension

import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.databinding.SubscriptionViewBinding
import co.solvaza.library.extension.fromHtml
import co.solvaza.library.extension.openUrl

fun SubscriptionViewBinding.setup() {
    privacyPolicyTextView.setOnRippleCompleteListener {
        openUrl(root.context, PRIVACY_POLICY, "Open Privacy Policy")
    }

    termAndConditionsTextView.setOnRippleCompleteListener {
        openUrl(root.context, TERM_AND_CONDITIONS, "Open Term And Conditions")
    }

    val text = root.context.getString(R.string.subscription_term)
    // fromHtml turns the string's HTML markup into styled text.
    termTextView.text = text.fromHtml()
}
