/*
 * Renders a vertical list of templates, each row holding a horizontal nested list of its
 * printables, with an optional native ad row at position 1. The caller pushes data through
 * updateTemplate, which may insert the ad placeholder, diffs the new list against the current one
 * with TemplateDiffUtilCallback and dispatches the changes. getItemViewType then sends each row to
 * a TemplateHolder or a NativeAdsHolder according to the isNativeAdsItem flag. Clicks flow
 * outward: "see all" reports the whole TemplateData, while a printable tapped in the nested
 * adapter reports the printable, the row's template name and a premium flag. The ad methods map
 * the n-th ad to a row position and rebind that row.
 */
package ai.metaverse.epsonprinter.features.template

import ai.metaverse.epsonprinter.base_lib.extension.capitalizeWords
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.databinding.ItemModelSmallNativeAdsBinding
import ai.metaverse.epsonprinter.databinding.ItemTemplateBinding
import ai.metaverse.epsonprinter.utils.NativeAdManager
import ai.metaverse.epsonprinter.utils.Utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager

import com.google.android.gms.ads.nativead.NativeAd

import java.util.ArrayList

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class TemplateAdapter(
    private val itemSelectedListening: ((TemplateData) -> Unit)? = null,
    private val localPrintableSelectedListening: ((LocalPrintable, String, Boolean) -> Unit)? = null,
    private val billingClientManager: BillingClientManager,
    private val adsManager: MultiAdsManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listOfTemplateData: List<TemplateData> = arrayListOf()
    /**
     * One pool is shared by every row's nested RecyclerView, so printable views that leave one row
     * can be reused in another.
     */
    private var sharedPool = RecyclerView.RecycledViewPool()
    private var isPremium: Boolean = false


    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder; any
     * type other than TYPE_NATIVE_ADS gets a template row.
     */
    private val TYPE_NATIVE_ADS = 2
    private val TYPE_NORMAL = 1

    override fun getItemViewType(position: Int): Int {
        return if (listOfTemplateData[position].isNativeAdsItem) {
            TYPE_NATIVE_ADS
        } else {
            TYPE_NORMAL
        }
    }

    inner class TemplateHolder(
        val binding: ItemTemplateBinding,
        private val itemSelectedListening: ((TemplateData) -> Unit)? = null,
        val localPrintableSelectedListening: ((LocalPrintable, String, Boolean) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the last TemplateData bound to this holder. The nested adapter's callback and the
         * "see all" click read it at click time, so after recycling they report the newly bound
         * template.
         */
        private var item: TemplateData? = null
        private val subTemplateAdapter: SubTemplateAdapter by lazy {
            // If a printable is tapped before any bind, the template name falls back to an empty
            // string.
            SubTemplateAdapter { printable,isPremium ->
                localPrintableSelectedListening?.invoke(printable, item?.templateName ?: "",isPremium)
            }
        }

        /**
         * Runs once per holder, so the nested adapter is created and attached only once; later
         * binds just replace its data.
         */
        init {
            with(binding.rvTemplate) {
                adapter = subTemplateAdapter
                isNestedScrollingEnabled = false
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
            }
        }

        fun bind(templateData: TemplateData) {
            item = templateData
            with(binding) {
                tvTemplateName.text = templateData.templateName.capitalizeWords()
                subTemplateAdapter.updatePrintable(
                    newData = templateData.listOfPrintable,
                    isHaveChildTemplate = templateData.isHaveChildTemplate
                )
                tvSeeAll.setOnSingleClickListener {
                    item?.let {
                        itemSelectedListening?.invoke(it)
                    }
                }
            }
        }
    }

    private val nativeAds = mutableListOf<NativeAd?>()
    private val isNativeAdsError = hashMapOf<Int, Boolean>()
    fun addNativeAds(ads: NativeAd) {
        nativeAds.add(ads)
        // The new ad's index is size - 1. For example, the third ad has index 2, so 2 + 1 + 2 * 3
        // = 9; row 9 is flagged false and rebound.
        isNativeAdsError[calculateIndexForBindAds(nativeAds.size - 1)] = false
        notifyItemChanged(calculateIndexForBindAds(nativeAds.size - 1))
    }

    fun notifyNativeAdsError(index: Int) {
        // A failed load still appends a null, so later ads keep their slot numbers; the row it
        // maps to is flagged true and rebound.
        nativeAds.add(null)
        isNativeAdsError[calculateIndexForBindAds(nativeAds.size - 1)] = true
        notifyItemChanged(calculateIndexForBindAds(nativeAds.size - 1))
    }

    fun notifyNativeAdsError() {
        // Sets the premium flag and rebinds every row.
        isPremium = true
        notifyDataSetChanged()
    }

    // Ad slots sit at position 1 and then at every fourth position
    private fun calculateIndexForBindAds(nativeAdsIndex: Int): Int {
        // Equal to 4 * index + 1: ad 0 goes to row 1, ad 1 to row 5 and ad 2 to row 9.
        return nativeAdsIndex + 1 + nativeAdsIndex * 3
    }

    private fun calculateIndexForListAds(bindIndex: Int): Int {
        return (bindIndex - 1) / 4
    }

    fun clearListNativeAds() {
        // Empties the ad list so the next ad added maps to row 1 again; the error flags are kept.
        nativeAds.clear()
    }


    class NativeAdsHolder(private val binding: ItemModelSmallNativeAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(billingClientManager: BillingClientManager, adsManager: MultiAdsManager) {
            // The ad view is hidden first, so a recycled holder shows nothing until
            // NativeAdManager delivers an ad to the callback; when canShowNativeAds is false it
            // stays hidden.
            binding.nativeTemplate.setViewVisible(false)


            if (Utils.canShowNativeAds(billingClientManager)) {
                NativeAdManager.loadAd(ScreenType.TEMPLATE.name, adsManager) {
                    binding.nativeTemplate.setViewVisible(true)
                    binding.nativeTemplate.setNativeAd(it)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOfTemplateData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NATIVE_ADS) {
            NativeAdsHolder(
                ItemModelSmallNativeAdsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        } else {
            TemplateHolder(
                binding = ItemTemplateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemSelectedListening,
                localPrintableSelectedListening
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TemplateHolder -> {
                holder.binding.rvTemplate.setRecycledViewPool(sharedPool)
                holder.bind(listOfTemplateData[position])
            }

            is NativeAdsHolder -> {
                holder.bind(billingClientManager,adsManager)
            }
        }

    }

    fun updateTemplate(newData: ArrayList<TemplateData>) {
        // Inserts the placeholder into the caller's own list, and only when ads can be shown and
        // there are at least two templates, so the ad lands between the first and second
        // templates: [A, B, C] becomes [A, Ad, B, C].
        if (Utils.canShowNativeAds(billingClientManager) && newData.size > 1) {
            newData.add(1, TemplateData("NativeAdsItem", emptyList(), false, isNativeAdsItem = true))
        }
        // The diff runs against the old list before that list is replaced.
        val result =
            androidx.recyclerview.widget.DiffUtil.calculateDiff(
                TemplateDiffUtilCallback(
                    listOfTemplateData,
                    newData
                )
            )
        // A copy of newData is stored, so later edits to the caller's list can't change the rows
        // without a diff. It is assigned before dispatch so that rebinds triggered by
        // dispatchUpdatesTo read the new rows.
        listOfTemplateData = newData.toList()
        result.dispatchUpdatesTo(this)
    }

}
