/*
 * Shows a category's printables in a two-column grid and turns a tap into an OpenPrintableEvent on
 * RxBus. `setupView` starts observing the view model and sets up the list; each later
 * `updatePrintable(name)` call asks the view model to load that name. When a
 * `GetLocalPrintableSuccess` arrives, its list goes to the adapter, which may add an ad row, and
 * the list scrolls back to the top. When ads can be shown, grid position 2 spans both columns to
 * make room for that ad row.
 */
package ai.metaverse.epsonprinter.features.printable

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.databinding.FragmentPrintableBinding
import ai.metaverse.epsonprinter.utils.Utils

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import ai.metaverse.epsonprinter.base_lib.localevent.GetLocalPrintableSuccess
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintableEvent
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

class PrintableFragment :
    BaseFragment<FragmentPrintableBinding>(FragmentPrintableBinding::class.java) {

    /**
     * Injected lazily with no synchronization, so these are expected to be read only on the main
     * thread.
     */
    private val billingClientManager by inject<BillingClientManager>(
        mode = LazyThreadSafetyMode.NONE
    )
    private val multiAdsManager by inject<MultiAdsManager>(mode = LazyThreadSafetyMode.NONE)
    override val viewModel by inject<PrintableViewModel>(mode = LazyThreadSafetyMode.NONE)
    /**
     * Sent with every selection event; updatePrintable sets it.
     */
    var categoryName: String = ""
    /**
     * Built on first use in setupView, so the click lambda reads categoryName at tap time, not at
     * creation.
     */
    private val printableAdapter by lazy {
        PrintableAdapter(
            billingClientManager,
            multiAdsManager,
            itemSelectedListening =  {
                if (it != null) {
                    // A missing name is sent as "".
                    RxBus.post(OpenPrintableEvent(it.name ?: "", categoryName))
                }

            })
    }


    private fun handleBehaviorSuccess(it: BaseBehavior?) {
        when (it) {
            is GetLocalPrintableSuccess -> {
                // A copy is passed because the adapter inserts the ad placeholder into the list it
                // receives.
                printableAdapter.updatePrintable(ArrayList(it.listOfLocalPrintable))

                // Posted rather than run inline, so the scroll happens after this callback returns
                // and the new list has had a chance to be applied.
                viewbinding?.rvPrintable?.post {
                    viewbinding?.rvPrintable?.scrollToPosition(0);
                }
            }
            is BaseBehavior.ErrorSnackBar -> {
                // msg is a string resource id, resolved here.
                ErrorReporter.showError(getString(it.msg))
            }
            else -> {}
        }
    }


    override fun setupView(savedInstanceState: Bundle?) {
        handleLocalEvents()
        viewbinding?.rvPrintable?.apply {
            adapter = printableAdapter
            // No item animator, so list changes show up without change animations.
            itemAnimator = null
            val manager = GridLayoutManager(context, 2);
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Matches the adapter's placeholder at index 2, making the ad row span both
                    // columns.
                    if (Utils.canShowNativeAds(billingClientManager)) {
                        if (position == 2) {
                            return 2
                        }
                    }

                    return 1
                }
            }

            layoutManager = manager

        }
    }

    /**
     * The load starts before categoryName is set; the result arrives later through the observer,
     * and a tap reads categoryName only then.
     */
    fun updatePrintable(newName: String) {
        viewModel.getPrintableName(newName)
        // categoryName is set only for "calendar"; any other name clears it, so selection events
        // carry the category shown now.
        if (newName == "calendar") {
            categoryName = newName
        } else {
            categoryName = ""
        }
    }

    private fun handleLocalEvents() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and a recreated
        // view registers a new observer.
        viewModel.getPrintableByName.observe(viewLifecycleOwner, ::handleBehaviorSuccess)
    }

}
