/*
 * Shows print plugins in a RecyclerView and reports taps through an optional callback.
 * updatePlugin replaces the whole backing list and redraws every row. Each holder remembers the
 * plugin it last bound, so its click listener can hand that plugin to the callback. bind turns the
 * plugin's vendor string into a localized label.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.model.PrinterPlugin
import ai.metaverse.epsonprinter.databinding.ItemPluginBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class AddPluginAdapter(
    private val itemSelectedListening: ((PrinterPlugin) -> Unit)? = null
) : RecyclerView.Adapter<AddPluginAdapter.PrinterHolder>() {

    /**
     * The adapter owns this list; updatePlugin copies the entries in, so later changes to the
     * caller's list don't show here.
     */
    private val listOfPrinter = mutableListOf<PrinterPlugin>()

    fun updatePlugin(printers: List<PrinterPlugin>) {
        listOfPrinter.clear()
        listOfPrinter.addAll(printers)
        // Every row is redrawn because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrinterHolder, position: Int) {
        holder.bind(listOfPrinter[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        val binding = ItemPluginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrinterHolder(binding, itemSelectedListening)
    }

    override fun getItemCount(): Int {
        return listOfPrinter.size
    }

    inner class PrinterHolder(
        private val binding: ItemPluginBinding,
        private val itemSelectedListening: ((PrinterPlugin) -> Unit)? = null,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        private var item: PrinterPlugin? = null
        private val context: Context = itemView.context

        init {
            itemView.setOnSingleClickListener {
                item?.let { printer ->
                    itemSelectedListening?.invoke(printer)
                }

            }

        }

        fun bind(printerPlugin: PrinterPlugin) {
            this.item = printerPlugin
            // The vendor must match exactly, case included; any other value, such as "hp" or
            // "Fuji", shows "---".
            val startTextId: String = when (printerPlugin.vendor) {
                "Mopria" -> context.getString(R.string.plugin_mopria)
                "Samsung" -> context.getString(R.string.plugin_samsung)
                "Brother" -> context.getString(R.string.plugin_brother)
                "Epson" -> context.getString(R.string.plugin_epson)
                "Canon" -> context.getString(R.string.plugin_canon)
                "HP" -> context.getString(R.string.plugin_hp)
                "Fx" -> context.getString(R.string.plugin_fuji)
                else -> "---"
            }
            binding.tvPrinterName.text = startTextId
        }
    }
}
