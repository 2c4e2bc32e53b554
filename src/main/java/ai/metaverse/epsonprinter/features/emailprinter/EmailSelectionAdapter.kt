/*
 * Lists email choices in a RecyclerView, one row per EmailSelection showing its string resource,
 * and reports a tapped row to an optional callback. updateData replaces the whole list and redraws
 * every row, while the callback given to the adapter is handed to each holder as it is created.
 */
package ai.metaverse.epsonprinter.features.emailprinter

import ai.metaverse.epsonprinter.databinding.ItemBottomSheetSelectionBinding
import ai.metaverse.epsonprinter.model.EmailSelection
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class EmailSelectionAdapter(private val itemSelectedListening: ((EmailSelection) -> Unit)? = null) :
    RecyclerView.Adapter<EmailSelectionAdapter.EmailSelectionHolder>() {
    private val emailList = mutableListOf<EmailSelection>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show until this is called again; an empty list clears all rows.
     */
    fun updateData(printers: List<EmailSelection>) {
        emailList.clear()
        emailList.addAll(printers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EmailSelectionHolder, position: Int) {
        holder.bind(emailList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailSelectionHolder {
        return EmailSelectionHolder(
            ItemBottomSheetSelectionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), itemSelectedListening = this.itemSelectedListening
        )
    }

    override fun getItemCount(): Int {
        return emailList.size
    }

    inner class EmailSelectionHolder(
        private val binding: ItemBottomSheetSelectionBinding,
        private val itemSelectedListening: ((EmailSelection) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        fun bind(item: EmailSelection) {
            // nameIdRes is passed to setText as a string resource id.
            binding.tvName.setText(item.nameIdRes)
            // Re-set on every bind so the click reports the item now bound here; with a null
            // callback, taps do nothing.
            binding.container.setOnSingleClickListener {
                itemSelectedListening?.invoke(item)
            }
        }
    }
}
