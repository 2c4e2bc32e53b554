/*
 * Shows a list of LocalPrintable rows with an image, a name, a premium badge and a check toggle,
 * and can show a native ad in place of the third row. ListAdapter diffs each submitted list with
 * DiffCallback. getItemViewType picks the row type, onCreateViewHolder builds the matching holder
 * and onBindViewHolder fills it. Checked state lives in checkedList, which the adapter and every
 * PhotoShowHolder share. Rows read that set when they are bound, and their tap handlers change it
 * and report the result through the listener callbacks. checkAll, uncheckAll and
 * notifyNativeAdsError change the set or the list from outside.
 */
package ai.metaverse.epsonprinter.features.subprintable

import ai.metaverse.epsonprinter.base_lib.extension.capitalizeWords
import ai.metaverse.epsonprinter.databinding.ItemModelSmallNativeAdsBinding
import ai.metaverse.epsonprinter.databinding.ItemSubPrintableBinding
import ai.metaverse.epsonprinter.features.template.TemplateAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.storage.FirebaseStorage
import unnamed.GlideRequestOptions
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SubPrintableAdapter(
    private val itemSelectedListening: ((item: LocalPrintable) -> Unit)? = null,
    private val checkAllListening: ((isAllChecked: Boolean, item: LocalPrintable?) -> Unit)? = null,
    private val checkedListSizeListening: ((size: Int) -> Unit)? = null,
    private val showDS: ((item: LocalPrintable) -> Unit)? = null,
    private val billingClientManager: BillingClientManager,
    private val adsManager: MultiAdsManager,
) : ListAdapter<LocalPrintable, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Holders compare members by id, not by instance. checkAll fills the set from currentList and
     * uncheckAll empties it.
     */
    val checkedList = mutableSetOf<LocalPrintable>()
    /**
     * Used only to turn an item's url into a storage reference for Glide when the item has no
     * thumbnail.
     */
    private val storage = FirebaseStorage.getInstance()
    private var adsFlagError = false

    /**
     * onCreateViewHolder builds a photo row for any view type other than this one.
     */
    private val TYPE_NATIVE_ADS = 2
    private val TYPE_NORMAL = 1

    private var nativeAds: NativeAd? = null
    /**
     * Keeps the ad and rebinds position 2 without changing the list, because position 2 is the
     * only slot where getItemViewType returns the ad type.
     */
    fun addNativeAds(ads: NativeAd) {
        adsFlagError = false
        nativeAds = ads
        notifyItemChanged(2)
    }

    // Position 2 holds a native ad when the list contains an item without an item id
    override fun getItemViewType(position: Int): Int {
        // Checks the whole list on every call. With 5 items, one of them with a null itemId,
        // position 2 gives TYPE_NATIVE_ADS. With 2 items no position does. The item at index 2
        // stays in currentList while the ad takes its row.
        val hasNorNullRemoteId = currentList.any { it.itemId == null }
        if (currentList.size > 2 && position == 2 && hasNorNullRemoteId) return TYPE_NATIVE_ADS
        return TYPE_NORMAL
    }

    class DiffCallback : DiffUtil.ItemCallback<LocalPrintable>() {
        override fun areItemsTheSame(
            oldItem: LocalPrintable,
            newItem: LocalPrintable
        ): Boolean {
            // Identity needs both id and itemId to match, so the same id with a different
            // itemId counts as a new item and is animated as a replacement.
            return oldItem.id == newItem.id && oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: LocalPrintable,
            newItem: LocalPrintable
        ): Boolean {
            // url is not compared, so a change in url alone does not rebind the row.
            return oldItem.isPremium == newItem.isPremium && oldItem.date == newItem.date
                    && oldItem.id == newItem.id && oldItem.name == newItem.name
                    && oldItem.thumbnail == newItem.thumbnail && oldItem.localPath == newItem.localPath
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad holder is given the billing and ads managers rather than an item.
        when (holder) {
            is TemplateAdapter.NativeAdsHolder -> {
                holder.bind(billingClientManager, adsManager)
            }
            is PhotoShowHolder -> {
                // position is used directly as an index into currentList.
                holder.bind(currentList[position], position)
            }
        }
    }

    /**
     * Declared inner so it can reach checkedList, itemCount and the adapter's notify methods.
     */
    inner class PhotoShowHolder(
        private val binding: ItemSubPrintableBinding,
        private val itemSelectedListening: ((item: LocalPrintable) -> Unit)? = null,
        private val checkAllListening: ((isAllChecked: Boolean, item: LocalPrintable?) -> Unit)? = null,
        private val checkedListSizeListening: ((size: Int) -> Unit)? = null,
        private val showDS: ((item: LocalPrintable) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind so that the click listener, installed once in init, acts on whatever
         * item the recycled row now shows.
         */
        var item: LocalPrintable? = null
        private val context = itemView.context
        /**
         * One spinner per holder, reused as the placeholder for every image loaded into this row.
         */
        private val circularProgressDrawable = CircularProgressDrawable(context)

        init {
            binding.rippleEffect.setOnSingleClickListener {
                item?.let { itemSelectedListening?.invoke(it) }
            }
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
        }

        @SuppressLint("SetTextI18n")
        fun bind(localPrintable: LocalPrintable, position: Int) {
            item = localPrintable
            // Matched by id rather than by instance, so a re-submitted copy of a checked item
            // still shows as checked.
            val isChecked = checkedList.firstOrNull { it.id == localPrintable.id } != null
            // The image comes from the thumbnail first, then from the storage url, and otherwise
            // the view is cleared. For example, an empty thumbnail with a non-empty url loads from
            // storage.
            if (localPrintable.thumbnail.isNullOrEmpty()) {
                if (!localPrintable.url.isNullOrEmpty()) {
                    val httpsReference = storage.getReferenceFromUrl(localPrintable.url!!)
                    Glide.with(context)
                        .load(httpsReference)
                        .placeholder(circularProgressDrawable)
                        .apply(GlideRequestOptions.defaultOptions())
                        .into(binding.ivPhoto)
                } else {
                    // Clearing cancels any Glide load still pending from the row's previous item,
                    // so a recycled row does not show the old image.
                    Glide.with(context).clear(binding.ivPhoto)
                    binding.ivPhoto.setImageDrawable(null)
                }
            } else {
                Glide.with(context)
                    .load(localPrintable.thumbnail)
                    .placeholder(circularProgressDrawable)
                    .apply(GlideRequestOptions.defaultOptions())
                    .into(binding.ivPhoto)
            }
            binding.tvName.text = localPrintable.name?.capitalizeWords()
            // Set on every bind so a recycled row does not keep the previous item's checked state.
            binding.rbCheck.isChecked = isChecked
            binding.ivPremium.isVisible = localPrintable.isPremium == true
            // Replaced on every bind so the listener captures this row's localPrintable.
            binding.rbCheck.setOnSingleClickListener {
                // The checked state is read from the set at tap time, so the toggle does not
                // depend on a rebind to stay current.
                if (checkedList.none { it.id == localPrintable.id }) {
                    checkedList.add(localPrintable)
                } else {
                    // Removes by id, so every instance sharing the id is unchecked.
                    checkedList.removeIf { it.id == localPrintable.id }
                }
                // Rebinds only this row so its toggle matches the updated set.
                notifyItemChanged(bindingAdapterPosition)
                // Everything counts as checked when the set size reaches itemCount. With 10 rows
                // and 10 checked ids this reports true.
                checkAllListening?.invoke(checkedList.size == itemCount, item)
                // Reports the size after the add or remove.
                checkedListSizeListening?.invoke(checkedList.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any other view type falls through to a photo row that carries the adapter's
            // callbacks.
            TYPE_NATIVE_ADS -> {
                val binding = ItemModelSmallNativeAdsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TemplateAdapter.NativeAdsHolder(binding)
            }
            else -> {
                PhotoShowHolder(
                    ItemSubPrintableBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    itemSelectedListening,
                    checkAllListening,
                    checkedListSizeListening,
                    showDS
                )
            }
        }
    }

    /**
     * Copies every item in currentList into the set, then rebinds all rows so each one reads as
     * checked.
     */
    fun checkAll() {
        checkedList.clear()
        checkedList.addAll(currentList)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Empties the set and rebinds every row so none reads as checked.
     */
    fun uncheckAll() {
        checkedList.clear()
        notifyItemRangeChanged(0, itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePrintable(newList: List<LocalPrintable>) {
        // ListAdapter ignores a list instance it already holds, so passing a new list makes sure
        // the diff runs.
        submitList(newList.toMutableList())
    }

    fun notifyNativeAdsError(updatedList: List<LocalPrintable>) {
        // Only this method sets the flag to true, and addNativeAds resets it to false.
        adsFlagError = true
        // Dropping items without an itemId makes getItemViewType stop returning the ad type, so
        // position 2 goes back to a normal row.
        submitList(updatedList.filter { it.itemId != null })
    }
}
