/*
 * Shows template thumbnails in a RecyclerView, one row per LocalPrintable, and reports taps to an
 * optional callback. updatePrintable replaces the whole list and sets one adapter-wide flag. Every
 * holder reads that flag, because the holder is an inner class. The flag decides which of two
 * layouts is visible and which image view gets the picture. Glide loads each image from a local
 * path or, when there is none, from Firebase Storage with a spinner placeholder. The callback
 * receives the tapped item together with the current flag.
 */
package ai.metaverse.epsonprinter.features.template

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.glide.GlideApp
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.databinding.ItemTemplatePhotoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.FirebaseStorage

class SubTemplateAdapter(
    private val itemSelectedListening: ((LocalPrintable, isMultiTemplate: Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<SubTemplateAdapter.PhotoShowHolder>() {

    /**
     * Each holder reads this at bind time and passes it to the click callback. Setting it alone
     * does not rebind any rows; updatePrintable does that.
     */
    var isHaveChildTemplate: Boolean = false

    private val listOfPrintable = arrayListOf<LocalPrintable>()

    private val storage = FirebaseStorage.getInstance()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoShowHolder {
        val itemBinding =
            ItemTemplatePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoShowHolder(itemBinding, itemSelectedListening)
    }

    fun updatePrintable(
        newData: List<LocalPrintable>,
        isHaveChildTemplate: Boolean = false
    ) {
        // Moves the elements into the adapter's own list, so later changes to the caller's list
        // are not seen until the next call.
        this.listOfPrintable.clear()
        this.listOfPrintable.addAll(newData)
        this.isHaveChildTemplate = isHaveChildTemplate
        // A full refresh is used because the flag can change the layout of every row, not only the
        // rows whose items changed.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listOfPrintable.size

    override fun onBindViewHolder(holder: PhotoShowHolder, position: Int) {
        holder.bind(listOfPrintable[position])
    }

    inner class PhotoShowHolder(
        private val binding: ItemTemplatePhotoBinding,
        val itemSelectedListening: ((LocalPrintable, isMultiTemplate: Boolean) -> Unit)? = null,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        /**
         * Each holder has one spinner, started once in init and reused as the placeholder for
         * every remote load.
         */
        private val circularProgressDrawable = CircularProgressDrawable(context)
        /**
         * Set by bind, so the click listener reads the item that is bound when the row is tapped.
         */
        var item: LocalPrintable? = null

        init {
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
        }

        fun bind(localPrintable: LocalPrintable) {
            item = localPrintable
            // Only one of the two image views is shown at a time, matching the layouts toggled
            // below.
            val ivPhoto = if (isHaveChildTemplate)
                binding.ivPhotoHaveChild
            else
                binding.ivPhotoNoChild
            binding.haveChildLayout.isVisible = isHaveChildTemplate
            binding.noChildLayout.isVisible = !isHaveChildTemplate
            // With no local file, the thumbnail is loaded from Firebase Storage by its thumbnail
            // URL.
            if (localPrintable.localPath.isNullOrEmpty()) {
                val reference = storage.getReferenceFromUrl(localPrintable.thumbnail ?: "")

                GlideApp.with(context)
                    .load(reference)
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivPhoto)
            } else {
                // A local path is loaded directly, with no placeholder.
                GlideApp.with(context)
                    .load(localPrintable.localPath)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivPhoto)
            }

            itemView.setOnSingleClickListener {
                // Does nothing if no item has been bound.
                val item = item ?: return@setOnSingleClickListener
                itemSelectedListening?.invoke(item, isHaveChildTemplate)
            }
        }
    }
}
