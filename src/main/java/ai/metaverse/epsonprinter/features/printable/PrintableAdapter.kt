/*
 * Shows printable items in a grid list and can slip one native ad row in among them.
 * `updatePrintable` optionally inserts a placeholder item named "nativeAds" at index 2, then hands
 * `ListAdapter` a copy of the list. `getItemViewType` spots that placeholder by its name, so
 * `onCreateViewHolder` and `onBindViewHolder` build and fill either the shared
 * `TemplateAdapter.NativeAdsHolder` or a `PhotoShowHolder`. A tap on a photo row passes that row's
 * bound item to `itemSelectedListening`.
 */
package ai.metaverse.epsonprinter.features.printable

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.extension.capitalizeWords
import ai.metaverse.epsonprinter.databinding.ItemModelSmallNativeAdsBinding
import ai.metaverse.epsonprinter.databinding.ItemPrintableBinding
import ai.metaverse.epsonprinter.features.template.TemplateAdapter
import ai.metaverse.epsonprinter.utils.Utils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.FirebaseStorage

import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class PrintableAdapter(
    private val billingClientManager: BillingClientManager,
    private val adsManager: MultiAdsManager,
    private val itemSelectedListening: ((LocalPrintable?) -> Unit)? = null
) : ListAdapter<LocalPrintable, RecyclerView.ViewHolder>(DiffCallback()) {


    /*lazy init*/
    private val storage by lazy { FirebaseStorage.getInstance() }
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; their values only need to
     * differ.
     */
    private val TYPE_NATIVE_ADS = 2
    private val TYPE_NORMAL = 1

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        // Any item whose name contains "nativeAds" gets the ad layout, e.g. the placeholder from
        // updatePrintable; a null name becomes "" and gives TYPE_NORMAL.
        return if (data.name.orEmpty().contains("nativeAds")) { TYPE_NATIVE_ADS } else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoShowHolder) {
            holder.bind(getItem(position))
        } else if (holder is TemplateAdapter.NativeAdsHolder) {
            // The ad holder takes no item data, only the managers it needs to load and show the
            // ad.
            holder.bind(billingClientManager, adsManager)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NATIVE_ADS) {
            val binding = ItemModelSmallNativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return TemplateAdapter.NativeAdsHolder(binding)
        } else {
            val binding = ItemPrintableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  PhotoShowHolder(binding, itemSelectedListening)
        }
    }

    /**
     * Inserts into the caller's list in place, e.g. items [A, B, C, D] become [A, B, ad, C, D]; a
     * list of two items or fewer gets no ad.
     */
    fun updatePrintable(listOfPrintable: ArrayList<LocalPrintable>) {
        val canShowAds = Utils.canShowNativeAds(billingClientManager)

        if (canShowAds && listOfPrintable.size > 2) {
            // Native ad placeholder item at index 2
            listOfPrintable.add(2, LocalPrintable(
                name = "nativeAds",
            ))
        }

        // A fresh copy is submitted so that later changes to the caller's list cannot alter the
        // list ListAdapter is diffing; it also means the adapter never receives the same list
        // instance twice.
        submitList(listOfPrintable.toList())
    }

    /**
     * Inner so it can reach the adapter's lazily created FirebaseStorage instance.
     */
    inner class PhotoShowHolder(
        private val binding: ItemPrintableBinding,
        private val itemSelectedListening: ((LocalPrintable?) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Updated on every bind and read by the click listener, so a recycled holder reports the
         * item it shows now.
         */
        private var item: LocalPrintable? = null
        private val context = itemView.context
        /**
         * Each holder has one spinner, started once in init, that serves as the Glide placeholder
         * while an image loads.
         */
        private val circularProgressDrawable = CircularProgressDrawable(context)

        init {
            // Set once per holder, not per bind; it sends nothing until bind has stored an item.
            itemView.setOnSingleClickListener {
                item?.let { xe ->
                    itemSelectedListening?.invoke(xe)
                }
            }

            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
        }

        fun bind(item: LocalPrintable?) {
            this.item = item


            // With no thumbnail, the image comes from the item's url, turned into a Firebase
            // Storage reference; otherwise the thumbnail value is loaded directly.
            if (item?.thumbnail.isNullOrEmpty()) {
                val storageRef = storage.getReferenceFromUrl(item?.url ?: "");
                Glide.with(context)
                .load(storageRef)
                .placeholder(circularProgressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivPhoto)
            } else {

                Glide.with(context)
                    .load(item?.thumbnail)
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivPhoto)
            }

            // A null item or name leaves the text null.
            binding.tvName.text = item?.name?.capitalizeWords()
        }


    }

    /**
     * Rows count as the same item when their ids match and are redrawn only when equals reports a
     * content change.
     */
    class DiffCallback : DiffUtil.ItemCallback<LocalPrintable>() {
        override fun areContentsTheSame(oldItem: LocalPrintable, newItem: LocalPrintable): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: LocalPrintable, newItem: LocalPrintable): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
