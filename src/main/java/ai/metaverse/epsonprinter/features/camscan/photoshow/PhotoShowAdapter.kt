/*
 * Shows scanned photo paths in a RecyclerView grid and lets the user toggle each one by tapping
 * it. Selected positions are kept in an insertion-ordered set, and each selected item shows its
 * 1-based place in that order. Each tap toggles its position, then reports the tapped path,
 * whether every item is now selected, and the selected count through the optional callbacks. It
 * then rebinds every row so the order numbers stay correct. checkAll and uncheckAll rewrite the
 * set in one step, and updatePaths replaces the list.
 */
package ai.metaverse.epsonprinter.features.camscan.photoshow

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemPhotoShowBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import unnamed.GlideRequestOptions
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

/**
 * @param itemSelectedListening emit current item path when this item is clicked
 * @param checkAllListening emit true if all item is selected, otherwise, return false
 */
class PhotoShowAdapter(
    private val itemSelectedListening: ((String) -> Unit)? = null,
    private val checkAllListening: ((Boolean) -> Unit)? = null,
    private val checkedListSizeListening: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<PhotoShowAdapter.PhotoShowHolder>() {
    private val listOfScanPhoto: MutableList<String> = mutableListOf()

    /**
     * A linked set keeps the click order, which bind turns into the number shown on each selected
     * photo.
     */
    private val checkedList: MutableSet<Int> = linkedSetOf()

    fun getCheckedList(): Set<Int> {
        // Returns the live set, not a copy, so later taps change what the caller holds.
        return checkedList
    }

    // select all item
    fun checkAll() {
        // For an empty list this is 0..-1, which holds no values, so nothing is checked.
        val range = IntRange(0, listOfScanPhoto.size - 1)
        checkedList.clear()
        checkedList.addAll(range)
        notifyDataSetChanged()
    }

    fun uncheckAll() {
        checkedList.clear()
        notifyDataSetChanged()
    }

    /**
     * @param path item photos path
     */
    fun updatePaths(path: List<String>) {
        listOfScanPhoto.clear()
        listOfScanPhoto.addAll(path)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhotoShowHolder, position: Int) {
        holder.bind(listOfScanPhoto[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoShowHolder {
        return PhotoShowHolder(
            ItemPhotoShowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectedListening, checkAllListening, checkedListSizeListening
        )
    }

    override fun getItemCount(): Int {
        return listOfScanPhoto.size
    }

    /**
     * Takes the adapter's callbacks as its own properties and reads the adapter's checkedList
     * directly, since it is an inner class.
     */
    inner class PhotoShowHolder(
        private val binding: ItemPhotoShowBinding,
        val itemSelectedListening: ((String) -> Unit)? = null,
        val checkAllListening: ((Boolean) -> Unit)? = null,
        val checkedListSizeListening: ((Int) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        var item: String? = null

        init {
            itemView.setOnSingleClickListener {
                val isChecked = checkedList.contains(adapterPosition)

                // update current selected item
                if (!isChecked) {
                    checkedList.add(adapterPosition)
                } else {
                    checkedList.remove(adapterPosition)
                }
                item?.let {
                    // Runs on both check and uncheck, so the receiver gets the path either way.
                    itemSelectedListening?.invoke(it)
                }
                binding.rbCheck.isChecked = !isChecked

                // update all state
                checkAllListening?.invoke(checkedList.size == itemCount)

                // return checked size
                checkedListSizeListening?.invoke(checkedList.size)
                // Every row is rebound because removing one position shifts the order numbers of
                // all items selected after it.
                notifyDataSetChanged()
            }
        }

        fun bind(item: String) {
            this.item = item
            val isSelect = checkedList.contains(adapterPosition)
            with(binding) {
                binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER

                Glide.with(context).load(item)
                    .placeholder(R.drawable.ic_image_holder)
                    .apply(GlideRequestOptions.defaultOptions())
                    .into(binding.ivPhoto)

                binding.rbCheck.isChecked = isSelect

                // Example: tapping positions 3 then 0 gives the set [3, 0], so item 3 shows "1"
                // and item 0 shows "2".
                val index = checkedList.indexOf(adapterPosition)

                if (index != -1) {
                    tvIndex.visibility = View.VISIBLE
                    tvIndex.text = "${index + 1}"
                } else {
                    tvIndex.visibility = View.GONE
                }
            }
        }
    }
}
