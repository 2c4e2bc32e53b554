/*
 * Adapts a mutable list to a RecyclerView with one layout for all rows: subclasses give the layout
 * id, a holder factory and onBindView. The base inflates each row, sets an optional click listener
 * and hands binding to onBindView. updateList replaces the contents in place and redraws every
 * row.
 */
package ai.metaverse.epsonprinter.base_lib.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * updateList mutates this list in place, so a list passed in by the caller changes too.
 */
abstract class BaseRecycleAdapter<T, R : BaseRecycleViewHolder>(var listItem: MutableList<T>) :
    RecyclerView.Adapter<R>() {

    abstract fun onBindView(
        holder: R, position: Int, item: T
    )

    abstract val layoutResourceId: Int

    abstract fun onCreateViewHolder(view: View): R

    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    /**
     * Read when a row is tapped, so toggling it takes effect without rebinding.
     */
    var isDisabled = false

    /**
     * When false, onBindViewHolder sets no click listener, so onItemClick is never called.
     */
    open var handleOnItemClick = true

    fun setRecycleView(view: RecyclerView, orientation: Int = RecyclerView.VERTICAL) {
        val manager = LinearLayoutManager(view.context, orientation, false)
        view.layoutManager = manager
        view.adapter = this
    }

    fun updateList(newList: List<T>) {
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        val view: View =
            LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return onCreateViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    final override fun onBindViewHolder(holder: R, position: Int) {
        if (handleOnItemClick) {
            onItemClick?.let { callback ->
                holder.itemView.setOnClickListener {
                    // The position is the one captured at bind time, while the item is read from
                    // listItem at the moment of the click.
                    if (!isDisabled) callback(position, listItem[position])
                }
            }
        }

        onBindView(holder, position, listItem[position])
    }
}
