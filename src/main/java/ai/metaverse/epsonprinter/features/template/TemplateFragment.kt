/*
 * Shows template categories as rows in a RecyclerView and routes taps on them to other screens
 * through RxBus events. Calling getTemplate asks the view model to load data, and the result comes
 * back through the LiveData observer registered in setupView. A GetTemplateSuccess carries a map
 * from Printable to its LocalPrintable list. Each list gets its premium flags set from the
 * purchase state or a daily free allowance, and root-level categories become TemplateData rows
 * with up to four previews. Tapping a locked premium item shows the direct store first and then
 * opens the print preview.
 */
package ai.metaverse.epsonprinter.features.template

import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.base_lib.model.Printable
import ai.metaverse.epsonprinter.databinding.FragmentTemplateBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.android.ext.android.inject
import ai.metaverse.epsonprinter.base_lib.localevent.GetTemplateSuccess
import co.solvaza.library.managers.ClientRatingManager
import ai.metaverse.epsonprinter.base_lib.extension.delay
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.ROOT_PRINTABLE_NAME
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintPreviewEvent
import ai.metaverse.epsonprinter.base_lib.localevent.OpenPrintableEvent
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior

class TemplateFragment :
    BaseFragment<FragmentTemplateBinding>(FragmentTemplateBinding::class.java) {

    override val viewModel by inject<TemplateViewModel>()

    private val directStoreUtils by inject<DirectStoreUtils>()

    private val billingClientManager by inject<BillingClientManager>()

    private val limitationWithDayManager by inject<LimitationWithDayManager>()
    private val clientRatingManager: ClientRatingManager by inject()

    private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()

    private val multiAdsManager by inject<MultiAdsManager>()
    val PAGE_NAME = "TemplateFragment"
    private val adUnitIdConfigManager by inject<AdUnitIdConfigManager>()

    /**
     * Registers the result observer before the adapter is attached, so a result that arrives
     * during setup is still handled.
     */
    override fun setupView(bundle: Bundle?) {
        handleLocalEvents()
        viewbinding?.rvTemplate?.apply {
            this.setHasFixedSize(true)
            adapter = templateAdapter
            itemAnimator = DefaultItemAnimator()
            this.setHasFixedSize(true)
        }
        // The field is true whenever the purchase list is non-empty. The tap handler's lambda
        // parameter has the same name and hides this field inside the adapter callbacks.
        billingClientManager.purchaseList.observe(viewLifecycleOwner) {

            isPremium = (it.isNotEmpty())
        }


    }

    /**
     * Only starts the load. Rows and the progress bar change later, in handleBehaviorSuccess.
     */
    fun getTemplate() {

        viewModel.getTemplate()

    }


    private var isPremium = false
    private fun handleLocalEvents() {


        viewModel.getTemplate.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }

    }

    private fun handleBehaviorSuccess(event: BaseBehavior) {
        @Suppress("UNCHECKED_CAST")
        when (event) {
            is GetTemplateSuccess -> {
                ErrorReporter.log(event.map.toString())

                val data = arrayListOf<TemplateData>()
                event.map.entries.forEach {
                    // The map is untyped, so its keys and values are cast to Printable and
                    // List<LocalPrintable>, which the unchecked-cast suppression above covers.
                    val listTemplate = it.value as List<LocalPrintable>
                    val printable = it.key as Printable


                    // Purchasers get every item in the category unlocked, and the view model
                    // receives -1 as the free count.
                    if (billingClientManager.isPremium) {
                        viewModel.markUnlockPremium(-1, printable.name)
                        listTemplate.forEach { xe -> xe.isPremium = false }
                    } else {
                        // Without a purchase, the daily limit manager supplies freeItem. A
                        // negative value unlocks the whole list. Otherwise every item is locked
                        // and then the first freeItem are unlocked. For example, with six
                        // templates and freeItem 2, items 0 and 1 are free and items 2 to 5 stay
                        // premium.
                        limitationWithDayManager.checkAndInvoke(
                            LimitationWithDayManager.KeyLimitationWithDay.PREMIUM_TEMPLATE
                        ){ freeItem ->
                            viewModel.markUnlockPremium(freeItem, printable.name)
                            if(freeItem < 0) {
                                listTemplate.forEach { xe -> xe.isPremium = false }
                            }else {
                                listTemplate.forEach { xe -> xe.isPremium = true }
                                listTemplate.take(freeItem).forEach { xe -> xe.isPremium = false }
                            }
                        }
                    }

                    // Only categories whose parent is the root become rows, and each shows at most
                    // four previews. Flags were set on the full list before this cut.
                    if (printable.parent == ROOT_PRINTABLE_NAME) {
                        data += TemplateData(
                            templateName = printable.name,
                            listOfPrintable = listTemplate.take(4),
                            isHaveChildTemplate = !printable.isSubCategory
                        )

                    }
                }
                // Rows reach the adapter in the map's iteration order.
                templateAdapter.updateTemplate(data)
                // The progress bar is hidden once loading finishes.
                viewbinding?.progressBar?.setViewVisible(false)
            }

            is BaseBehavior.ErrorSnackBar -> {
                // On error the message resource is logged and the spinner is hidden, while the
                // rows already shown are left unchanged.
                ErrorReporter.log(getString(event.msg))
                viewbinding?.progressBar?.setViewVisible(false)
            }

            else -> {}
        }
    }

    /**
     * Inserts placeholder rows for native ads. The first goes at index 1, and later ones go at
     * 4·it+1, so three real rows follow each placeholder. For seven rows, numDummy is 2. The first
     * placeholder goes at 1 and the next at 5. Index 9 exceeds lastIndex 8 and is skipped. The
     * method still returns 3.
     */
    private fun addDummyViewNativeAds(list: MutableList<TemplateData>): Int {
        val numDummy = (list.size - 1) / 3
        if (list.lastIndex >= 1) {
            list.add(1, TemplateData("nativeads", emptyList()))
        }
        (1..numDummy).forEach {
            val position = it * 3 + it + 1
            if (list.lastIndex >= position) {
                list.add(
                    position,
                    TemplateData("nativeads$it", emptyList())
                )
            }

        }
        return numDummy + 1
    }


    /**
     * Clears the adapter's ads and then starts numberAds separate loads. A failure reports its
     * loop index. A success is added after a one-second delay, so ads arrive in completion order
     * rather than index order.
     */
    private fun requestLoadNativeAds(numberAds: Int) {
        templateAdapter.clearListNativeAds()
        (0 until numberAds).forEach {
            multiAdsManager.loadNativeAd(PAGE_NAME, null, null, null, object :
                AdsManager.NativeAdLoadedCallback {
                override fun onError(exception: Exception) {
                    templateAdapter.notifyNativeAdsError(it)
                }

                override fun onSuccess(nativeAd: NativeAd) {
                    delay(1000L) {
                        templateAdapter.addNativeAds(nativeAd)
                    }
                }
            }, null)

        }


    }

    /**
     * Created lazily on its first use in setupView. The see-all callback posts the category name
     * with an empty parent and may trigger a rating request.
     */
    private val templateAdapter by lazy {
        TemplateAdapter(
            itemSelectedListening = {
                RxBus.post(OpenPrintableEvent(it.templateName, ""))
                activity?.requestRating(
                    clientRatingManager,
                    limitationWithAppLifeCycle,
                    RatingRequestEvent.RatingConditionEventPram.SEE_ALL_GALLERY,
                    LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_SEE_ALL_GALLERY
                )
            },
            localPrintableSelectedListening = { item, parent, isPremium ->
                if (isPremium) {
                    // A null item opens a category with an empty name under the given parent.
                    val data = item?.categoryName ?: ""
                    RxBus.post(OpenPrintableEvent(data, parent))
                } else {

                    // The preview is wrapped in a task so it can run either at once or after the
                    // direct store finishes.
                    val task = {
                        item?.let { RxBus.post(OpenPrintPreviewEvent(it, ScreenType.TEMPLATE)) }
                    }
                    item?.let {
                        // The store appears only for a premium-flagged item when the user has no
                        // purchase. If the activity is gone, nothing opens, and a null item does
                        // nothing.
                        if (it.isPremium == true && !billingClientManager.isPremium) {
                            activity?.let {
                                directStoreUtils.showDS(
                                    it,
                                    ScreenType.TEMPLATE,
                                    dsCondition = DirectStoreUtils.DSCondition.PREMIUM_GALLERY,
                                    actualTask = { task.invoke() }
                                )
                            }
                        } else task.invoke()
                    }
                }

            },
            billingClientManager = billingClientManager,
            adsManager = multiAdsManager
        )

    }
}
