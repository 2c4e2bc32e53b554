/*
 * Lists printers by name and IP address: updateData replaces the whole backing list and redraws
 * every row, and each holder passes taps on its row to the optional listener given to the adapter.
 */
package ai.metaverse.epsonprinter.features.addprinter

import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.ItemPrinterBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class AddPrinterAdapter(private val itemSelectedListening: ((Printer) -> Unit)? = null) :
    RecyclerView.Adapter<AddPrinterAdapter.PrinterHolder>() {

    private val listOfPrinter: MutableList<Printer> = mutableListOf()

    fun updateData(printers: List<Printer>) {
        listOfPrinter.clear()
        listOfPrinter.addAll(printers)
        // A full change notice fits because the list is swapped wholesale; an empty list leaves no
        // rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrinterHolder, position: Int) {
        holder.bind(listOfPrinter[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        return PrinterHolder(
            binding = ItemPrinterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), itemSelectedListening = itemSelectedListening
        )
    }

    override fun getItemCount(): Int = listOfPrinter.size

    inner class PrinterHolder(
        private val binding: ItemPrinterBinding,
        private val itemSelectedListening: ((Printer) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        private var item: Printer? = null

        init {
            // Set once per holder rather than per bind, so a tap reports whichever printer the
            // recycled row shows now; before the first bind, item is null and the tap is ignored.
            itemView.setOnSingleClickListener {
                item?.let { itemSelectedListening?.invoke(it) }
            }
        }

        fun bind(printer: Printer) {
            item = printer
            binding.tvPrinterName.text = printer.name
            binding.tvIpAddress.text = printer.ipAddress
        }
    }
}
