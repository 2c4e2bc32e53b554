/*
 * Shows a list of photo path strings in a RecyclerView, loading each into an image view with Glide
 * and reporting a tap on a row with that row's path. The adapter keeps its own copy of the paths.
 * updatePaths replaces that copy wholesale, and onBindViewHolder hands each position's path to its
 * holder.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemEditPhotoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class CamSlideAdapter(
    private val itemSelectedListening: ((String) -> Unit)? = null,
    private val itemCropClickedListener: ((String) -> Unit)? = null,
) : RecyclerView.Adapter<CamSlideAdapter.PhotoShowHolder>() {
    /**
     * Holds a separate copy of the paths, so later changes to the caller's list do not reach the
     * adapter until updatePaths is called again.
     */
    private val listOfScanPhoto = ArrayList<String>()

    /**
     * A null list is ignored and keeps the current items, while an empty list clears them. Every
     * update redraws all rows through notifyDataSetChanged.
     */
    fun updatePaths(list: List<String>?) {
        if (list != null) {
            listOfScanPhoto.clear()
            listOfScanPhoto.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until getItemCount().
     */
    fun getPath(index: Int) = listOfScanPhoto[index]

    inner class PhotoShowHolder(
        private val binding: ItemEditPhotoBinding,
        private val itemSelectedListening: ((String) -> Unit)? = null,
        itemCropClickedListener: ((String) -> Unit)?,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context

        /**
         * Null until the first bind, so a tap on a row that has not been bound yet does nothing.
         */
        private var item: String? = null

        init {
            itemView.setOnSingleClickListener {
                item?.let { itemSelectedListening?.invoke(it) }
            }
        }

        fun bind(item: String?) {
            this.item = item
            // The scale type is set again on every bind because holders are reused across rows.
            binding.ivPhoto.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(context)
                .load(item)
                .placeholder(R.drawable.ic_image_holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivPhoto)
        }
    }


    override fun onBindViewHolder(holder: PhotoShowHolder, position: Int) {
        holder.bind(listOfScanPhoto[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoShowHolder =
        PhotoShowHolder(
            binding = ItemEditPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectedListening = itemSelectedListening,
            itemCropClickedListener = itemCropClickedListener,
        )

    override fun getItemCount(): Int = listOfScanPhoto.size
}
