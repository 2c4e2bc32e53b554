/*
 * Backs the help-center list with a fixed set of five guide rows, each a title string resource
 * plus a HelpCenterType. onCreateViewHolder inflates a row and hands it the adapter's callback,
 * and onBindViewHolder gives the holder the guide at that position. The holder stores that guide
 * and sets the title text. A tap is caught by the holder's own click listener, which forwards the
 * last bound guide to the callback, so the caller sees the type and decides what to do.
 */
package ai.metaverse.epsonprinter.features.guide

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.HelpCenterType
import ai.metaverse.epsonprinter.base_lib.model.HelpCenterGuide
import ai.metaverse.epsonprinter.databinding.ItemHelpCenterGuideBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class HelpCenterAdapter(
    private val itemSelectedListening: ((HelpCenterGuide) -> Unit)? = null
) : RecyclerView.Adapter<HelpCenterAdapter.HelpCenterHolder>() {

    /**
     * Rows appear on screen in this list's order, with position 0 as the first entry, and
     * getItemCount reports its size of five.
     */
    private val listOfGuide = mutableListOf(
        HelpCenterGuide(R.string.read_this_before_you_start, HelpCenterType.READ_THIS_BEFORE_YOU_START),
        HelpCenterGuide(R.string.about_mobile_print, HelpCenterType.ABOUT_MOBILE_PRINT),
        HelpCenterGuide(R.string.how_to_use, HelpCenterType.HOW_TO_USE_APP),
        HelpCenterGuide(R.string.how_to_connect, HelpCenterType.HOW_TO_CONNECT_PRINTER),
        HelpCenterGuide(R.string.get_help, HelpCenterType.GET_HELP),
    )

    override fun onBindViewHolder(holder: HelpCenterHolder, position: Int) {
        holder.bind(listOfGuide[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpCenterHolder {
        val binding = ItemHelpCenterGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpCenterHolder(binding, itemSelectedListening)
    }

    override fun getItemCount(): Int = listOfGuide.size

    inner class HelpCenterHolder(
        private val binding: ItemHelpCenterGuideBinding,
        private val itemSelectedListening: ((HelpCenterGuide) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = itemView.context

        /**
         * Registered once per holder. The listener reads item at tap time, so a recycled holder
         * reports its latest guide, and a tap before any bind or with no callback does nothing.
         */
        init {
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        private var item: HelpCenterGuide? = null
        fun bind(item: HelpCenterGuide?) {
            this.item = item
            binding.tvGuideName.text = item?.title?.let { context.getString(it) }
            // Only GET_HELP rows get their icon replaced here, and other types keep whatever image
            // the row already shows.
            if (item?.type == HelpCenterType.GET_HELP) {
                binding.ivGuideIcon.setImageResource(R.drawable.ic_at)
            }
        }
    }
}
