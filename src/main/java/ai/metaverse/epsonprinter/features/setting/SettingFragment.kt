/*
 * Builds the settings screen as a list of tappable rows, which ones shown depending on a remote
 * true/false flag and on whether the ads manager requires privacy options. Each tap is logged
 * through the view model and then handled by type: it opens the store, posts an RxBus event,
 * launches an intent or opens a URL. setupView wires the adapter and premium banner, then observes
 * billing LiveData to keep the view model's sku and lifetime product current, and finally
 * registers an RxBus listener that sends one support chat message.
 */
package ai.metaverse.epsonprinter.features.setting

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.SUPPORT_EMAIL
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.localevent.SettingType
import ai.metaverse.epsonprinter.databinding.FragmentSettingBinding
import ai.metaverse.epsonprinter.extension.setup
import ai.metaverse.epsonprinter.model.Setting
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.TrueFalseConfigurationManager
import ai.metaverse.epsonprinter.utils.Utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ShareCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import co.solvaza.library.extension.composeEmail
import co.solvaza.library.extension.hideKeyboard
import co.solvaza.library.extension.log
import co.solvaza.library.extension.openUrl
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import android.widget.Toast
import unnamed.FreshchatManager
import io.reactivex.disposables.CompositeDisposable
import ai.metaverse.epsonprinter.base_lib.localevent.OpenGuide
import ai.metaverse.epsonprinter.base_lib.localevent.ShowChat
import io.reactivex.android.schedulers.AndroidSchedulers
import ai.metaverse.epsonprinter.base_lib.localevent.OpenManageSubscriptions
import unnamed.SupportMessageEvent

class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::class.java) {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must not race across threads; every
     * use here runs in fragment callbacks, LiveData observers or main-thread Rx subscriptions.
     */
    override val viewModel: SettingViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val chatManager: FreshchatManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val directStoreUtils: DirectStoreUtils by inject(mode = LazyThreadSafetyMode.NONE)

    private val trueFalseConfigurationManager: TrueFalseConfigurationManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val adsManager: MultiAdsManager by inject(mode = LazyThreadSafetyMode.NONE)

    private val itemSettingLayoutId: Int
        get() = R.layout.item_app_setting

    private val isNeedDividerItem: Boolean
        get() = false

    /**
     * Returns a new list on each call, in the order rows are handed to the adapter. With the store
     * flag on and privacy options required there are 10 rows; with both off there are 8.
     */
    private fun getSettingsList(): ArrayList<Setting> {
        val storeSetting = Setting(R.string.store, R.drawable.ic_store, SettingType.STORE)
        val liveSetting = Setting(R.string.live_support, R.drawable.ic_live_support, SettingType.LIVE_SUPPORT)
        val helpCenterSetting = Setting(R.string.help_center, R.drawable.ic_setup_guide, SettingType.HELP_CENTER)
        val subscriptionSetting = Setting(R.string.manage_subscription, R.drawable.ic_manage_subcription, SettingType.MANAGE_SUBSCRIPTION)
        val reviewSetting = Setting(R.string.review_app, R.drawable.ic_review_app, SettingType.REVIEW)
        val shareSetting = Setting(R.string.share_app, R.drawable.ic_share_app, SettingType.SHARE)
        val contactSetting = Setting(R.string.contact_us, R.drawable.ic_contact_us, SettingType.CONTACT_US)
        val privacySetting = Setting(R.string.privacy_policy, R.drawable.ic_policy, SettingType.PRIVACY_POLICY)
        val termSetting = Setting(R.string.term_and_conditions, R.drawable.ic_term, SettingType.TERM_CONDITION)
        val gdprSetting = Setting(R.string.string_gdpr, R.drawable.ic_gdpr, SettingType.GDPR)

        val settings = ArrayList<Setting>()
        if (trueFalseConfigurationManager.isEnable(TrueFalseConfigurationManager.KeyTrueFalseConfiguration.SHOW_STORE_AT_SETTINGS, true)) {
            settings.add(storeSetting)
        }
        settings.add(liveSetting)
        settings.add(helpCenterSetting)
        settings.add(subscriptionSetting)
        settings.add(reviewSetting)
        settings.add(shareSetting)
        settings.add(contactSetting)
        settings.add(privacySetting)
        settings.add(termSetting)
        // If adsMaxManager is null, the safe call yields null, which is not equal to true, so the
        // GDPR row is left out.
        if (adsManager.adsMaxManager?.isPrivacyOptionsRequired() == true) {
            settings.add(gdprSetting)
        }

        return settings
    }

    // Registers the RxBus listeners of this screen under its view UUID.
    private fun handleLocalEvent() {
        // The CompositeDisposable for this viewUUID is created only once, so later calls add to it
        // instead of replacing it and losing earlier subscriptions.
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: $viewUUID".log()
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(SupportMessageEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The flag lives in Utils, so once it is set, later SupportMessageEvents from any
                // subscriber send nothing more while it stays true.
                if (!Utils.isSentSupportMes) {
                    chatManager.sendMessage("smart_printer", "I need support Smart Printer:2.5.7-135")
                    Utils.isSentSupportMes = true
                }
            }
        )
    }

    private fun onItemSettingClick(setting: Setting) {
        // Types not listed here fall into the empty else and do nothing.
        when (setting.type) {
            SettingType.STORE -> {
                activity?.let {
                    directStoreUtils.showStore(it, ScreenType.SETTING)
                }
            }

            SettingType.MANAGE_SUBSCRIPTION -> {
                // Posts whatever sku the purchase observer last stored; before any purchase with
                // products is seen, it carries the view model's initial value.
                RxBus.post(OpenManageSubscriptions(viewModel.sku))
                // The skip flag is set for manage subscription, review, privacy and terms, but not
                // for store, live support, help center, GDPR, contact or share.
                App.shouldSkipOpenAppAds.set(true)
            }

            SettingType.LIVE_SUPPORT -> {
                RxBus.post(ShowChat)
            }

            SettingType.HELP_CENTER -> {
                RxBus.post(OpenGuide(ScreenType.SETTING))
            }

            SettingType.GDPR -> {
                activity?.let {
                    // Runs only when the fragment has an activity and adsMaxManager is non-null;
                    // otherwise the tap is silently ignored.
                    adsManager.adsMaxManager?.showPrivacyOptions(it, 0, null)
                }
            }

            SettingType.CONTACT_US -> {
                // composeEmail throws when no app can handle the intent; that case shows a toast
                // instead of crashing.
                try {
                    activity?.let { composeEmail(it, SUPPORT_EMAIL) }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }

            SettingType.REVIEW -> {
                // When there is no activity, the package name is empty and nothing is launched,
                // but the skip flag below is still set.
                val appPackageName = activity?.packageName ?: ""

                if (appPackageName.isNotEmpty()) {
                    // Tries the market scheme first; if no app handles it, the
                    // ActivityNotFoundException falls back to the web URL. The fallback launch
                    // itself is not wrapped in a try.
                    try {
                        activity?.run {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                ).addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                        }
                    } catch (anfe: ActivityNotFoundException) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://play.google.com/store/apps/details?id=$appPackageName"
                                )
                            )
                        )
                    }
                }

                App.shouldSkipOpenAppAds.set(true)

            }

            SettingType.SHARE -> {
                // Unlike the other branches, requireActivity and requireContext throw
                // IllegalStateException if the fragment is detached.
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setChooserTitle(activity?.getString(R.string.app_name))
                    .setText("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
                    .startChooser()
            }

            SettingType.PRIVACY_POLICY -> {
                performOpeningPrivacy()
                App.shouldSkipOpenAppAds.set(true)
            }

            SettingType.TERM_CONDITION -> {
                performOpeningTermCondition()
                App.shouldSkipOpenAppAds.set(true)
            }

            else -> {}
        }
    }

    /**
     * Opens the URL and then hides the keyboard; both steps are skipped when there is no activity.
     */
    fun performOpeningPrivacy() {
        activity?.let { openUrl(it, PRIVACY_POLICY, "Open Privacy Policy") }
        activity?.let { hideKeyboard(it) }
    }

    fun performOpeningTermCondition() {
        activity?.let { openUrl(it, TERM_AND_CONDITIONS, "Open Term And Conditions") }
        activity?.let { hideKeyboard(it) }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.let { binding ->
            val settingAdapter = SettingAdapter {
                viewModel.logSettingScreenEvent(it)
                onItemSettingClick(it)
            }
            // The list is computed once per setupView, so flag or privacy changes show up only
            // after the view is set up again.
            settingAdapter.updateData(getSettingsList())
            binding.listSetingView.adapter = settingAdapter
            // The callback keeps the rounded background's visibility matched to whether the banner
            // is showing.
            binding.layoutPremiumBanner.setup(
                trueFalseConfigurationManager,
                billingClientManager,
                lifecycleScope,
                ScreenType.SETTING
            ) { isShowing ->
                binding.backgroundRounded.isVisible = isShowing
            }
        }

        // Observers bound to viewLifecycleOwner stop when the view is destroyed. An empty purchase
        // list passes true to updateShowingLifetimeBanner.
        billingClientManager.purchaseList.observe(viewLifecycleOwner) {
            viewModel.updateShowingLifetimeBanner(it.isEmpty())
            // Each purchase with products overwrites sku, so the last one in the list wins. For
            // example, purchases [A, B] leave B's first sku. With no purchases, sku keeps its
            // previous value.
            it.forEach { purchase ->
                if (purchase.products.isNotEmpty()) {
                    viewModel.sku = purchase.products.first()
                }
            }
        }

        billingClientManager.skuDetailsList.observe(viewLifecycleOwner) {
            // If no lifetime product is found in the list, the view model's lifetime product is
            // left unchanged.
            viewModel.findLifetimeDirectStore(it)?.let { product ->
                viewModel.updateLifetimeProduct(product)
            }
        }

        billingClientManager.premiumLiveData.observe(viewLifecycleOwner) {
            // premiumLiveData true hides the banner container, false shows it; nothing happens if
            // the binding is gone.
            viewbinding?.containerPremiumBanner?.isGone = it
        }
        // Each call adds one more subscription to this view's disposable; the shared Utils flag
        // keeps the support message to a single send.
        handleLocalEvent()
    }
}
