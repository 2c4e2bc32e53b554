/*
 * Shows Setting rows in a RecyclerView, each with an icon, a title and a bottom divider, and
 * passes taps to an optional callback. updateData replaces the whole list and redraws it.
 * onBindViewHolder tells each holder whether its row is last, so the divider is hidden only there.
 */
package ai.metaverse.epsonprinter.features.setting

import ai.metaverse.epsonprinter.databinding.ItemAppSettingBinding
import ai.metaverse.epsonprinter.model.Setting
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class SettingAdapter(private val itemClick: ((setting: Setting) -> Unit)? = null) :
    RecyclerView.Adapter<SettingAdapter.SettingHolder>() {

    /**
     * Holds the rows shown; only updateData changes it.
     */
    private val listOfItems = mutableListOf<Setting>()

    fun updateData(items: List<Setting>) {
        listOfItems.clear()
        listOfItems.addAll(items)
        // Rebinds every row, which also recomputes which row is last.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        return SettingHolder(
            ItemAppSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = listOfItems.size

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        // With 3 items, lastIndex is 2, so only position 2 gets isLast true.
        holder.bind(listOfItems[position], position == listOfItems.lastIndex)
    }

    inner class SettingHolder(private val binding: ItemAppSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: Setting, isLast: Boolean) = with(binding) {
            // Safe calls skip any view the binding leaves null.
            iconImage?.setImageResource(setting.resIcon)
            nameTextView?.setText(setting.title)
            // The divider is hidden below the last item
            bottomLine?.isVisible = !isLast
            // The listener is set again on each bind, so a recycled holder reports the setting it
            // shows now; nothing happens when itemClick is null.
            root.setOnSingleClickListener {
                itemClick?.invoke(setting)
            }
        }
    }
}
