/*
 * Shows the home screen's grid of printer features in a RecyclerView and reports taps on a feature
 * to an optional callback. The constructor fills a fixed list of features, and getItemCount,
 * getItemViewType and onCreateViewHolder all work from that list. Every row is inflated as a
 * PrinterHolder, which keeps the feature it last bound so that clicks report that feature. A
 * native ad and an error flag are shared state: addNativeAds and notifyNativeAdsError set them,
 * and onBindViewHolder reads them when it binds a NativeAdsHolder.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.PrintFeatureType
import ai.metaverse.epsonprinter.base_lib.model.PrinterFeature
import ai.metaverse.epsonprinter.databinding.ItemModelSquareNativeAdsBinding
import ai.metaverse.epsonprinter.databinding.ItemPrinterFeatureBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.android.gms.ads.nativead.NativeAd

import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class PrinterFeatureAdapter(
    private val itemSelectedListening: ((PrinterFeature) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Chooses how a NativeAdsHolder is bound: true hides the ad views, false binds nativeAds.
     * addNativeAds resets it.
     */
    private var adsFlagError: Boolean = false
    private var nativeAds: NativeAd? = null
    private val listOfFeature: MutableList<PrinterFeature> = mutableListOf()
    private val TYPE_NATIVE_ADS: Int = 2
    private val TYPE_NORMAL: Int = 1
    /**
     * Built lazily, on first access, which is the contains check in notifyNativeAdsError.
     */
    private val dummyNativeAdsView: PrinterFeature by lazy { PrinterFeature(null, null, PrintFeatureType.CLOUD) }

    init {

        val helpCenter = PrinterFeature(R.string.help_center, R.drawable.ic_home_setup_guide, PrintFeatureType.GUIDE)
        val camScan = PrinterFeature(R.string.cam_scan, R.drawable.ic_home_cam_scan, PrintFeatureType.CAM_SCAN)
        val printPhoto =
            PrinterFeature(R.string.print_photo, R.drawable.ic_home_print_photo, PrintFeatureType.PRINT_IMAGE)
        val printDoc = PrinterFeature(R.string.print_doc, R.drawable.ic_home_print_doc, PrintFeatureType.PRINT_DOC)

        val gallery = PrinterFeature(R.string.gallery, R.drawable.ic_printable, PrintFeatureType.PRINTABLE)
        val calendar = PrinterFeature(R.string.calendar, R.drawable.ic_home_calendar, PrintFeatureType.CALENDAR)
        val webpage = PrinterFeature(R.string.webpage, R.drawable.ic_webpage, PrintFeatureType.WEBPAGE)
        val email = PrinterFeature(R.string.email, R.drawable.ic_email, PrintFeatureType.EMAIL)
        val cloud = PrinterFeature(R.string.cloud, R.drawable.ic_cloud_print, PrintFeatureType.CLOUD)

        // Insertion order sets the grid order. For example, camScan added here fourth ends up at
        // index 3.
        listOfFeature.add(helpCenter)
        listOfFeature.add(printPhoto)
        listOfFeature.add(printDoc)

        listOfFeature.add(camScan)

        listOfFeature.add(gallery)

        listOfFeature.add(webpage)
        listOfFeature.add(email)
        listOfFeature.add(cloud)

        // Nothing is attached to the adapter during construction, so this call has no visible
        // effect yet.
        notifyDataSetChanged()
    }

    /**
     * Stores the ad and refreshes only position 3, the fourth row, rather than redrawing the whole
     * list.
     */
    fun addNativeAds(ads: NativeAd) {
        adsFlagError = false
        nativeAds = ads
        notifyItemChanged(3)
    }


    fun notifyNativeAdsError() {
        adsFlagError = true
        // The removal and full refresh only happen if the placeholder is present, so repeated
        // error calls do nothing beyond setting the flag.
        if (listOfFeature.contains(dummyNativeAdsView)) {
            listOfFeature.remove(dummyNativeAdsView)

            notifyDataSetChanged()
        }


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is PrinterHolder -> {
                holder.bind(listOfFeature[position])
            }

            is NativeAdsHolder -> {
                // After an error the holder hides its ad views. Otherwise it binds nativeAds,
                // which may still be null and then shows the loading shimmer.
                if (adsFlagError) {
                    holder.hideNativeView()
                } else {
                    holder.bind(nativeAds)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val printerFeatureView = ItemPrinterFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrinterHolder(printerFeatureView, itemSelectedListening)
    }

    override fun getItemCount(): Int {
        return listOfFeature.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_NORMAL
    }

    /**
     * Becomes true once addNativeAds has stored an ad. Nothing shown here resets nativeAds to
     * null.
     */
    fun isNativeAdsExist(): Boolean {
        return nativeAds != null
    }

    inner class PrinterHolder(
        private val binding: ItemPrinterFeatureBinding,
        private val itemSelectedListening: ((PrinterFeature) -> Unit)? = null
    ) :
        ViewHolder(binding.root) {
        private var item: PrinterFeature? = null
        private val context = itemView.context

        init {
            // The listener is attached once per holder and reads item at click time, so a recycled
            // holder reports the feature it most recently bound. Before the first bind, item is
            // null and the click is ignored.
            itemView.setOnSingleClickListener {
                item?.let { item ->
                    itemSelectedListening?.invoke(item)
                }
            }
        }


        fun bind(feature: PrinterFeature) {
            this.item = feature
            binding.apply {
                // A null name or icon falls back to the help-center text or the cam-scan icon, so
                // the cell is never left empty.
                tvFeatureName.text = context.getString(feature.name ?: R.string.help_center)
                icFeature.setImageResource(feature.icon ?: R.drawable.ic_home_cam_scan)
                tagComingSoon.visibility = if (feature.isComingSoon) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }
        }

    }

    inner class NativeAdsHolder(private val binding: ItemModelSquareNativeAdsBinding) : ViewHolder(binding.root) {
        fun bind(ad: NativeAd?) {
            // With an ad, the template is shown and the shimmer is stopped and hidden. Without
            // one, the shimmer is started as a loading placeholder.
            ad?.let {
                binding.adsTemplateView.setNativeAd(ad)
                binding.adsTemplateView.setViewVisible(true)
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.setViewVisible(false)
            } ?: kotlin.run {
                binding.shimmerViewContainer.startShimmer()
            }
        }

        /**
         * Hides the skeleton, the template and the shimmer, so the ad cell shows none of its
         * content.
         */
        fun hideNativeView() {
            binding.apply {
                skeletonMedium.setViewVisible(false)
                adsTemplateView.setViewVisible(false)
                shimmerViewContainer.stopShimmer()
                shimmerViewContainer.setViewVisible(false)
                skeletonMedium.setViewVisible(false)

            }
        }
    }


}
