/*
 * Base fragment for a store screen that lists purchasable products and starts purchases. While the
 * billing manager's product list is still empty it can show a loading dialog, and it dismisses
 * that dialog once the list arrives. setupView builds the view model from billClientManager and
 * filters its product list down to the IDs in storeConfiguration. Each kept product is paired with
 * its entry from iapItemConfig and handed to a PurchaseAdapter. Clicks either buy a product or
 * open the manage-subscription intent. The view model's purchase list decides whether the adapter
 * is disabled.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.base.databinding.StoreFragmentBinding
import co.solvaza.library.common.R
import co.solvaza.library.extension.castTo
import co.solvaza.library.extension.hideSystemUI
import co.solvaza.library.extension.printLog
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.showError
import co.solvaza.library.extension.showSystemUI
import co.solvaza.library.extension.toHtml
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.LoadingDSDialog
import co.solvaza.library.utils.PolicyUrls
import co.solvaza.library.views.base.MaintainFragmentEntry
import com.andexert.library.RippleView

abstract class CommonStoreFragment :
    CommonBaseFragment<StoreFragmentBinding>(StoreFragmentBinding::class.java) {

    /**
     * Parsed again on every product-list emission; its items give both which product IDs are shown
     * and their order.
     */
    open val storeConfiguration = ""
    /**
     * Each product kept from storeConfiguration must have an IAPItem here whose item equals its
     * product ID, or the !! lookup in the product-list observer throws.
     */
    open val iapItemConfig = ""

    /**
     * The layout must contain RippleViews with ids privacyPolicyTextView and
     * termAndConditionsTextView and an AppCompatTextView with id termTextView, since each is
     * looked up with !!.
     */
    open val subscriptionTermsLayoutId: Int = R.layout.subcription_terms_view

    open fun getDSItemLayoutId(): Int = R.layout.item_purchase_store

    /**
     * Must be overridden with a non-null manager before setupView runs, which dereferences it with
     * !! for the view model factory; it also supplies the manage-subscription intent.
     */
    open val billClientManager: BillingClientManager? = null

    lateinit var viewModel: StoreViewModelCommon

    /**
     * Only its skuDetailsList is read here, to decide whether the loading dialog is needed and
     * when it closes.
     */
    abstract val billingManager: BillingClientManager

    /**
     * With the default false, showLoadingDS returns at once, so no dialog is shown and no observer
     * is registered.
     */
    open fun useLoading() = false

    private fun setupSubscriptionTermsView(
        subscriptionTermsResId: Int
    ) {
        val binding = viewbinding ?: return
        // With attachToRoot true, inflate returns the subscriptionTermsView container itself, so
        // the lookups below search inside it.
        val containerView = LayoutInflater.from(context)
            .inflate(
                subscriptionTermsResId, binding.subscriptionTermsView, true
            )
        val privacyPolicyTextView: RippleView =
            containerView.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
        val termAndConditionsTextView: RippleView =
            containerView.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
        val termTextView: TextView = containerView.findViewById<AppCompatTextView>(R.id.termTextView)!!

        privacyPolicyTextView.setOnRippleCompleteListener {
            openUrl(requireContext(), PolicyUrls.privacyPolicyUrl(), "Open Privacy Policy")
        }
        termAndConditionsTextView.setOnRippleCompleteListener {
            openUrl(requireContext(), PolicyUrls.termsAndConditionsUrl(), "Open Term And Conditions")
        }
        termTextView.text = getString(R.string.subscription_term).toHtml()
    }

    /**
     * Runs from both setupView and onStart, and registers another observer on each call that gets
     * past the early returns; once the list is non-empty it does nothing.
     */
    private fun showLoadingDS() {
        if (!useLoading()) {
            return
        }
        if (!billingManager.skuDetailsList.value.isNullOrEmpty()) {
            return
        }
        // The creator is registered under the dialog's simple class name, which is the same key
        // read back from maintainFragmentList below.
        addMaintainFragment(
            LoadingDSDialog::class.java.simpleName,
            null
        ) {
            LoadingDSDialog()
        }

        billingManager.skuDetailsList.observe(this) {
            val activity = activity
            if (activity == null) {
                return@observe
            }
            if (it.isEmpty()) {
                return@observe
            }
            // Once the list has loaded, dismiss the loading dialog if it is shown
            if (childFragmentManager.findFragmentByTag(LoadingDSDialog.TAG) != null) {

                if (activity.isDestroyed || activity.isFinishing) {
                    return@observe
                }
                val entry =
                    maintainFragmentList[LoadingDSDialog::class.java.simpleName] as MaintainFragmentEntry?
                val loadingDS: Fragment? = entry?.let {

                    // A cached fragment is reused unless it is being removed, and a missing or
                    // removing one is rebuilt from the creator; the result counts only if it is a
                    // LoadingDSDialog.
                    if (it.fragment != null) {
                        if (it.fragment?.isRemoving == true) {
                            it.fragment = it.creator.invoke()
                        }
                    } else {
                        it.fragment = it.creator.invoke()
                    }
                    val f = it.fragment
                    if (f is LoadingDSDialog) {
                        f
                    } else {
                        null
                    }
                }
                loadingDS?.let { fragment ->
                    (fragment as LoadingDSDialog).dismissAllowingStateLoss()
                }
            }
        }

        // The same lookup as in the observer, used here to get the dialog instance that will be
        // shown.
        val entry =
            maintainFragmentList[LoadingDSDialog::class.java.simpleName] as MaintainFragmentEntry?
        val loadingDS: Fragment? = entry?.let {

            if (it.fragment != null) {
                if (it.fragment?.isRemoving == true) {
                    it.fragment = it.creator.invoke()
                }
            } else {
                it.fragment = it.creator.invoke()
            }
            val f = it.fragment
            if (f is LoadingDSDialog) {
                f
            } else {
                null
            }
        }
        val dialog = loadingDS as? LoadingDSDialog
        dialog?.let { fragment ->
            try {
                val context = activity ?: return
                val innerDialog =
                    context.supportFragmentManager.findFragmentByTag(
                        LoadingDSDialog.TAG
                    )
                // Any dialog already shown under the same tag in the activity's manager is
                // dismissed first, so repeated calls do not stack dialogs.
                if (innerDialog != null && !context.isDestroyed && !context.isFinishing) {
                    (innerDialog as LoadingDSDialog).dismiss()
                }
                // A true flag goes through onFailed, which shows an error and then closes; false
                // closes directly.
                fragment.onDismissPressed = {
                    if (it) {
                        onFailed()
                    } else {
                        onCloseWhenError()
                    }
                }
                fragment.show(
                    context.supportFragmentManager,
                    LoadingDSDialog.TAG
                )
                // System UI is hidden while the dialog is up, and onCloseWhenError shows it again.
                hideSystemUI(context)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Dismisses the loading dialog and restores system UI; the child back stack is popped only
     * when no products ever loaded.
     */
    open fun onCloseWhenError() {
        val activity = activity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val entry =
            maintainFragmentList[LoadingDSDialog::class.java.simpleName] as MaintainFragmentEntry?
        val loadingDS: Fragment? = entry?.let {

            if (it.fragment != null) {
                if (it.fragment?.isRemoving == true) {
                    it.fragment = it.creator.invoke()
                }
            } else {
                it.fragment = it.creator.invoke()
            }
            val f = it.fragment
            if (f is LoadingDSDialog) {
                f
            } else {
                null
            }
        }
        val dl = loadingDS as? LoadingDSDialog
        dl?.let {
            it.dismiss()
        }
        showSystemUI(activity)
        if (!billingManager.skuDetailsList.value.isNullOrEmpty()) {
            return
        }
        childFragmentManager.popBackStack()
    }

    /**
     * Shows the error, and its callback leads into onCloseWhenError.
     */
    open fun onFailed() {
        val activity = activity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        showError(
            activity
        ) {
            onCloseWhenError()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the dialog reappears after returning to the screen if products
        // are still missing.
        showLoadingDS()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        try {
            showLoadingDS()
        } catch (ex: Exception) {
            // A failure while showing the dialog is caught here, so the list and view model setup
            // below still runs.
            ex.fillInStackTrace()
        }
        val listView = viewbinding ?: return
        val factory =
            StoreVMFactory(requireActivity().application, billClientManager!!)

        viewModel = ViewModelProvider(
            this, factory
        ).get(StoreViewModelCommon::class.java)

        listView.listView.setNestedScrollingEnabled(false)

        val listItem: ArrayList<SkuInfo> = arrayListOf()

        // The adapter starts empty and is filled only by the product-list observer below.
        val sb = PurchaseAdapter(listItem, getDSItemLayoutId())
        sb.setRecycleView(listView.listView)

        sb.onItemClick = onItemClick@{ _, item ->

            val offerTokens = item.sku.purchases?.filter { it.isAutoRenewing }
            // Purchases that are null or have no auto-renewing entry lead to a new purchase, which
            // is blocked while the adapter is disabled; any auto-renewing purchase leads to the
            // manage path instead.
            if (offerTokens.isNullOrEmpty()) {
                if (sb.isDisabled)
                {
                    return@onItemClick
                }
                viewModel.buy(requireActivity().castTo<Activity>(), item.sku)
            } else {
                // The product already has matching purchases: launch the intent the billing manager gives for it
                val productId = item.sku.productDetails.productId
                val purchaseIntent = billClientManager?.createManageSubscriptionIntent(productId)

                purchaseIntent?.let {
                    // The host activity must be a CommonBaseActivity, and a null intent from the
                    // manager launches nothing.
                    requireActivity().castTo<CommonBaseActivity<*>>()
                        .internalStartActivityResult.launch(it)
                }
            }

        }

        viewModel.skuList.observe(this) { skuList ->
            printLog("Sku list ${skuList.size}")
            val remoteConfig = StoreConfigItem.parse(storeConfiguration)
            val iapItems = IAPItem.parseList(iapItemConfig)
            val productList: List<String> = remoteConfig?.items ?: listOf()
            // For example, config items [a, b, c] with a product list holding b and a give [a, b]:
            // config order is kept and c is dropped.
            val newSkuList = productList.mapNotNull { productId ->
                skuList.find { augmentedSku ->
                    augmentedSku.productDetails.productId == productId
                }
            }
            val listSkuInfo = newSkuList.map {
                val iapItem = iapItems.find { iapItem -> iapItem.item == it.productDetails.productId }!!
                SkuInfo(it, iapItem)
            }
            sb.updateList(listSkuInfo)
        }

        viewModel.purchaseList.observe(this) { pl ->
            sb.isDisabled =
                pl.any { it.products.any { str -> str.contains(PolicyUrls.disablingProductKeyword()) } }
            sb.notifyDataSetChanged()
        }
        // The terms view is set up last, after the list and observers are wired.
        setupSubscriptionTermsView(subscriptionTermsLayoutId)
    }
}
