/*
 * Shows six printer setup guides in a RecyclerView, one row per guide with its title read from a
 * string resource, and reports taps to an optional callback. The adapter fills its list once when
 * constructed. onCreateViewHolder passes the callback into each new holder. onBindViewHolder hands
 * the item at a position to that holder, which keeps it so the click listener can report whichever
 * item is currently bound.
 */
package ai.metaverse.epsonprinter.features.helpcenterdetail

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.model.SetupGuide
import ai.metaverse.epsonprinter.databinding.ItemGuideBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class GuideAdapter(private val itemSelectedListening: ((item: SetupGuide) -> Unit)? = null) :
    RecyclerView.Adapter<GuideAdapter.GuideHolder>() {

    /**
     * This list is private and only filled in init, so getItemCount returns 6 for the adapter's
     * whole life.
     */
    private val listOfGuide = mutableListOf<SetupGuide>()

    init {
        listOfGuide.addAll(
            listOf(
                SetupGuide(R.string.guide_hp, PrinterBrand.HP),
                SetupGuide(R.string.guide_brother, PrinterBrand.BROTHER),
                SetupGuide(R.string.guide_epson, PrinterBrand.EPSON),
                SetupGuide(R.string.guide_canon, PrinterBrand.CANON),
                SetupGuide(R.string.guide_xerox, PrinterBrand.FX),
                SetupGuide(R.string.guide_lexmark, PrinterBrand.LEXMARK),
            )
        )
    }

    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        holder.bind(listOfGuide[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideHolder {
        return GuideHolder(
            binding = ItemGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemSelectedListening = itemSelectedListening
        )
    }

    override fun getItemCount(): Int {
        return listOfGuide.size
    }

    inner class GuideHolder(
        private val binding: ItemGuideBinding,
        private val itemSelectedListening: ((item: SetupGuide) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This stays null until the first bind, so a tap before then does nothing because the let
         * block is skipped.
         */
        private var item: SetupGuide? = null
        private val context: Context = itemView.context

        init {
            // The listener is set once per holder but reads item at click time, so a recycled
            // holder reports the item it was last bound to.
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(item: SetupGuide?) {
            this.item = item

            // If item or its title is null, the text is set to null and the row shows no name.
            binding.tvGuideName.text = item?.title?.let {
                context.getString(it)
            }
        }
    }
}
