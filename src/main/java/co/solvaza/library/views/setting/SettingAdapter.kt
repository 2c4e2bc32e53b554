/*
 * Binds each SettingItem's icon and name into rows inflated from a layout id chosen by the caller.
 */
package co.solvaza.library.views.setting

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.base.R
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder

/**
 * toMutableList hands the base adapter a new mutable list, not the caller's list.
 */
class SettingAdapter(
    list: List<SettingItem>, private val layoutId: Int
) : BaseRecycleAdapter<SettingItem, SettingAdapter.SettingViewHolder>(list.toMutableList()) {

    override fun onBindView(
        holder: SettingViewHolder,
        position: Int,
        item: SettingItem
    ) {
        // The safe calls skip a view that the row layout lacks, because findViewById then gives
        // null.
        holder.iconImage?.setImageResource(item.iconRes)
        holder.nameTextView?.text = item.name
    }

    override fun onCreateViewHolder(view: View): SettingViewHolder {
        return SettingViewHolder(view)
    }

    /**
     * This passes the constructor's layoutId to the base adapter, so a fragment's
     * getItemSettingLayoutId override decides each row's layout.
     */
    override val layoutResourceId: Int
        get() = layoutId

    /**
     * Each holder looks up its two views once, when it is created.
     */
    class SettingViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val iconImage = view.findViewById<AppCompatImageView>(R.id.iconImage)
        val nameTextView = view.findViewById<AppCompatTextView>(R.id.nameTextView)
    }
}
