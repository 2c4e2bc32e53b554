/*
 * Shows printers in a dropdown list, each row with a name and an IP address. updateData replaces
 * and sorts the backing list, then rebinds every row. Each holder keeps the printer it last bound,
 * and its click handler reports that printer to the optional listener.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.ItemDropdownPrinterBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class ItemDropDownPrinterAdapter(
    private val itemSelectedListening: ((Printer) -> Unit)? = null
) :
    RecyclerView.Adapter<ItemDropDownPrinterAdapter.PrinterHolder>() {

    /**
     * This list is public and mutable, so changes made outside updateData are not shown until
     * something calls a notify method.
     */
    val listOfPrinter = mutableListOf<Printer>()

    fun updateData(printers: List<Printer>) {
        this.listOfPrinter.clear()
        this.listOfPrinter.addAll(printers)
        // Sorts by Printer's natural ordering, so the display order may differ from the order
        // passed in.
        this.listOfPrinter.sort()
        // Rebinds every row, because no diff is computed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrinterHolder, position: Int) {
        holder.bind(listOfPrinter[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        return PrinterHolder(
            ItemDropdownPrinterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            itemSelectedListening
        )
    }

    override fun getItemCount() = listOfPrinter.size

    inner class PrinterHolder(
        private val binding: ItemDropdownPrinterBinding,
        private val itemSelectedListening: ((Printer) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: Printer? = null
        private val context = itemView.context

        init {
            // Registered once per holder. Because item is read at click time, a recycled holder
            // reports its current printer, and a click before any bind does nothing.
            itemView.setOnSingleClickListener {
                item?.run {
                    itemSelectedListening?.invoke(this)
                }
            }
        }

        fun bind(printer: Printer) {
            item = printer
            binding.apply {
                tvPrinterName.text = printer.name
                tvIpAddress.text = printer.ipAddress
            }
        }
    }

}
