/*
 * Backs a printer list that can be narrowed by a search string. The adapter keeps the full list
 * from updateData and a filtered list that getItemCount and onBindViewHolder read. Both lists
 * start equal, and only the filter narrows the second. getFilter matches the query
 * case-insensitively against each printer's name or IP address, swaps in the result list and
 * redraws. A row click passes its bound printer to the listener given at construction.
 */
package ai.metaverse.epsonprinter.features.searchprinter

import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.ItemPrinterBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SearchPrinterAdapter(private val itemSelectedListening: ((Printer) -> Unit)? = null) :
    RecyclerView.Adapter<SearchPrinterAdapter.PrinterHolder>(), Filterable {

    /**
     * The full set from the last updateData. The filter always searches this list, never the
     * filtered one, so widening a query brings rows back.
     */
    private val listOfPrinter: MutableList<Printer> = mutableListOf()
    private var listOfFilteredPrinter: MutableList<Printer> = mutableListOf()

    inner class PrinterHolder(
        private val binding: ItemPrinterBinding,
        private val itemSelectedListening: ((Printer) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context
        // Null until bind runs. The click handler is set once in init and reads this at click
        // time, so a reused holder reports whichever printer it now shows, and a click before any
        // bind is ignored.
        private var item: Printer? = null

        init {
            binding.root.setOnSingleClickListener {
                itemSelectedListening?.invoke(item ?: return@setOnSingleClickListener)
            }
        }

        fun bind(printer: Printer) {
            this.item = printer
            binding.tvPrinterName.text = printer.name
            binding.tvIpAddress.text = printer.ipAddress
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(printers: List<Printer>) {
        // Both lists get the same contents, so any active search narrowing is dropped until the
        // filter runs again.
        listOfPrinter.clear()
        listOfFilteredPrinter.clear()
        listOfPrinter.addAll(printers)
        listOfFilteredPrinter.addAll(printers)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        listOfPrinter.clear()
        listOfFilteredPrinter.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        return PrinterHolder(
            ItemPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectedListening
        )
    }

    override fun onBindViewHolder(holder: PrinterHolder, position: Int) {
        holder.bind(listOfFilteredPrinter[position])
    }

    override fun getItemCount(): Int {
        return listOfFilteredPrinter.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // Lowercasing both sides makes the match case-insensitive: query "OFF" becomes
                // "off" and matches a name "Office Printer", lowercased to "office printer".
                val searchStr = charSequence.toString().lowercase()
                val resultList = if (searchStr.isEmpty()) {
                    // A copy, so the filtered list never aliases the source list
                    listOfPrinter.toMutableList()
                } else {
                    val tmpList = mutableListOf<Printer>()
                    for (printer in listOfPrinter) {
                        val name = printer.name
                        val ipAddress = printer.ipAddress
                        if ((name?.lowercase()
                                ?.contains(searchStr) == true) or (ipAddress?.lowercase()
                                ?.contains(searchStr) == true)
                        ) {
                            tmpList.add(printer)
                        }
                    }
                    tmpList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Runs on the UI thread after performFiltering, so this is the only place the list
                // that RecyclerView reads is replaced.
                listOfFilteredPrinter = filterResults?.values as MutableList<Printer>
                notifyDataSetChanged()
            }
        }
    }
}
