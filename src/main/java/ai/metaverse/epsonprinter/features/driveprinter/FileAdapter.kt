/*
 * Shows a paged list of Google Drive files in a RecyclerView, with a trailing placeholder row
 * standing for the next page. Callers fill the list with loadNew or clear. Binding the placeholder
 * fires onNeedLoadMore, and the caller then passes the fetched page to loadMore, which accepts it
 * only if its thisPageToken equals tokenNextPage. Rows with the Drive folder mime type go to
 * folderSelectedListening and all other rows go to fileSelectedListening.
 */
package ai.metaverse.epsonprinter.features.driveprinter

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.databinding.ItemFileDriveBinding
import ai.metaverse.epsonprinter.model.LazyLoadableFileDrive
import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ai.metaverse.epsonprinter.remote.data.FileDriveResponse
import ai.metaverse.epsonprinter.extension.iconLinkBiggerSize
import ai.metaverse.epsonprinter.extension.loadUriImage
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class FileAdapter : RecyclerView.Adapter<FileAdapter.ItemHolder>() {
    /**
     * Holders copy these listeners when they are created, so assign them before rows first appear;
     * a later assignment reaches only holders created after it.
     */
    var fileSelectedListening: ((File) -> Unit)? = null
    var folderSelectedListening: ((File) -> Unit)? = null
    var onNeedLoadMore: (() -> Unit)? = null
    private val listOfFile: MutableList<LazyLoadableFileDrive> = mutableListOf()
    /**
     * The next loadMore response must carry this token as its thisPageToken; null means no further
     * page is expected.
     */
    var tokenNextPage: String? = null

    inner class ItemHolder(
        private val binding: ItemFileDriveBinding,
        private val fileSelectedListening: ((File) -> Unit)?,
        private val folderSelectedListening: ((File) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {


        private var item: File? = null
        private val context = itemView.context
        fun bind(data: LazyLoadableFileDrive?) {
            data ?: return
            binding.isLoadingView = data.isFlagMore
            // Rows are recycled, so the handler is reset first; otherwise a placeholder row would
            // keep a previous file's click handler.
            binding.root.setOnClickListener(null)
            if (!data.isFlagMore) {


                val file = data.data ?: return


                binding.root.setOnSingleClickListener {
                    if (data.data?.mimeType == "application/vnd.google-apps.folder") {
                        folderSelectedListening?.invoke(file)
                    } else {
                        fileSelectedListening?.invoke(file)
                    }

                }
                binding.tvName.text = file.name


                // createdTime.value is epoch milliseconds, and the fixed English locale keeps
                // month abbreviations the same whatever the device language.
                val createdDate = context.getString(R.string.file_created_date_title) + SimpleDateFormat(
                    "MMM d, yyyy",
                    Locale.ENGLISH
                ).format(Date(file.createdTime.value))

                binding.tvCreatedDate.text = createdDate

                binding.icon.loadUriImage(Uri.parse(file.iconLinkBiggerSize))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(flagLoadingMore: Boolean = false) {
        this.tokenNextPage = null
        this.listOfFile.clear()
        if (flagLoadingMore) {
            this.listOfFile.add(LazyLoadableFileDrive(null, true))
        }
        this.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadMore(data: FileDriveResponse) {
        // Stale or repeated responses are dropped here; after clear(true) the token is null, so
        // only a response whose thisPageToken is null is accepted.
        if (tokenNextPage != data.thisPageToken) return
        this.tokenNextPage = data.nextPageToken
        // Drop the trailing loading item before appending the next page
        listOfFile.removeLast()
        // The list is expected to end with the placeholder; on an empty list removeLast throws.
        notifyItemRemoved(listOfFile.size)
        val filteredList =
            data.files.map { LazyLoadableFileDrive(it) }.toMutableList()
        if (tokenNextPage != null) {
            filteredList.add(LazyLoadableFileDrive(null, true))
        }
        this.listOfFile.addAll(filteredList)
        // Example: 20 files plus the placeholder shrink to 20 after removal; a page of 20 files
        // with a next token adds 21 rows, so the range starts at 41 - 21 = 20.
        notifyItemRangeInserted(listOfFile.size - filteredList.size, filteredList.size)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadNew(data: FileDriveResponse) {
        this.tokenNextPage = data.nextPageToken
        this.listOfFile.clear()
        val filteredList =
            data.files.map { LazyLoadableFileDrive(it) }.toMutableList()
        if (tokenNextPage != null) {
            filteredList.add(LazyLoadableFileDrive(null, true))
        }
        this.listOfFile.addAll(filteredList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = listOfFile[position]
        holder.bind(item)
        // Reaching the placeholder requests the next page; if the row is rebound it fires again,
        // and the token check in loadMore rejects the duplicate response.
        if (item.isFlagMore) {
            onNeedLoadMore?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemFileDriveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemHolder(
            binding = binding,
            fileSelectedListening = fileSelectedListening,
            folderSelectedListening = folderSelectedListening
        )
    }

    override fun getItemCount(): Int = listOfFile.size
}
