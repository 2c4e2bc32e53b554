/*
 * Shows the help-center guides in a RecyclerView and turns each tap into an action. The adapter
 * callback logs the tapped type through the view model. It then either opens an email draft to
 * SUPPORT_EMAIL for GET_HELP or posts an OpenHelpCenterDetail event on RxBus for subscribers to
 * handle.
 */
package ai.metaverse.epsonprinter.features.guide

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import ai.metaverse.epsonprinter.databinding.FragmentGuideBinding
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.extension.composeEmail
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.OpenHelpCenterDetail
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import ai.metaverse.epsonprinter.SUPPORT_EMAIL

class HelpCenterFragment : BaseFragment<FragmentGuideBinding>(FragmentGuideBinding::class.java) {
    override val viewModel: HelpCenterViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    private val adsManager: MultiAdsManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val pref: PrefManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Every tap is logged first. GET_HELP opens an email draft and posts no OpenHelpCenterDetail, so
     * subscribers only receive the other four types.
     */
    private val guideAdapter by lazy {
        HelpCenterAdapter { item ->
            viewModel.logHelpCenterEvent(item.type)
            if (item.type == HelpCenterType.GET_HELP) {
                sendEmail()
                // Set only on the email path, right after the draft is requested.
                App.shouldSkipOpenAppAds.set(true)
            } else {
                RxBus.post(OpenHelpCenterDetail(item))
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity, so a tap that arrives after detachment
     * composes no email.
     */
    fun sendEmail(){
        activity?.let {
            composeEmail(it, SUPPORT_EMAIL)
        }
    }

    override fun setupView(b: Bundle?) {
        // The lazy adapter is created on first access here, and if the binding is null no adapter
        // is attached.
        viewbinding?.rvGuide?.apply {
            adapter = guideAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }
}
