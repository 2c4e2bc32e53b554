/*
 * Displays a fixed, read-only list of printer brand names, one text row per name, with no click
 * handling or callback.
 */
package ai.metaverse.epsonprinter.features.guide

import ai.metaverse.epsonprinter.databinding.ItemSupportPrinterBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SupportPrinterAdapter : RecyclerView.Adapter<SupportPrinterAdapter.SupportPrinterHolder>() {

    /**
     * The 23 names are shown in exactly this order, which is not alphabetical, since eight entries
     * come before the rest. getItemCount returns 23, and each position indexes straight into this
     * list.
     */
    private val listOfGuide = listOf<String>(
        "Konica Minolta",
        "Kyocera",
        "Lanier",
        "Lenovo",
        "Lexmark",
        "NEC",
        "NRG",
        "Pantum",
        "Brother",
        "Canon",
        "DEVELOP",
        "Epson",
        "FUJIFILM",
        "Gestetner",
        "HP",
        "Infotec",
        "RICOH",
        "Samsung",
        "Savin",
        "Sharp",
        "TA Triumph Adler-UTAX",
        "Toshiba",
        "Xerox",
    )

    override fun onBindViewHolder(holder: SupportPrinterHolder, position: Int) {
        holder.bind(listOfGuide[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportPrinterHolder {
        val binding = ItemSupportPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupportPrinterHolder(binding)
    }

    override fun getItemCount(): Int = listOfGuide.size

    inner class SupportPrinterHolder(
        private val binding: ItemSupportPrinterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the text is set, so rebinding a recycled holder simply overwrites the previous
         * name.
         */
        fun bind(printer: String) {
            binding.tvSupportPrinterName.text = printer
        }
    }
}
