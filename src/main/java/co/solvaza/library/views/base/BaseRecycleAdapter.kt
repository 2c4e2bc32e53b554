/*
 * Generic RecyclerView adapter that owns a mutable item list, inflates layoutResourceId for every
 * row and leaves holder creation and binding to subclasses. onBindViewHolder attaches the row
 * click callback and wraps binding so that a thrown exception goes to handleException instead of
 * escaping.
 */
package co.solvaza.library.views.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.handleException
import java.io.IOException

abstract class BaseRecycleAdapter<T, R : BaseRecycleViewHolder>(
    var listItem: MutableList<T>,
) : RecyclerView.Adapter<R>() {

    var onItemClick: ((position: Int, item: T) -> Unit)? = null
    open var handleOnItemClick = true

    fun setRecycleView(view: RecyclerView, orientation: Int = LinearLayoutManager.VERTICAL) {
        view.layoutManager = LinearLayoutManager(view.context, orientation, false)
        view.adapter = this
    }

    /**
     * Mutates the existing list object rather than replacing it, then refreshes every row with no
     * per-item diff.
     */
    open fun updateList(newList: List<T>) {
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
    }

    @get:LayoutRes
    abstract val layoutResourceId: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        val v =
            LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return onCreateViewHolder(v)
    }

    @Throws(IOException::class)
    abstract fun onBindView(holder: R, position: Int, item: T)

    abstract fun onCreateViewHolder(view: View): R

    final override fun onBindViewHolder(holder: R, position: Int) {
        // A listener is attached only if onItemClick is set at bind time. It captures the
        // bind-time position, while isDisabled is read when the click happens.
        if (handleOnItemClick) {
            onItemClick?.apply {
                holder.itemView.setOnClickListener {
                    if (!isDisabled) {
                        invoke(position, listItem[position])
                    }
                }
            }
        }
        try {
            onBindView(holder, position, listItem[position])
        } catch (e: Exception) {
            e.handleException()
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Returning the layout id gives all rows a single shared view type.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutResourceId
    }

    var isDisabled = false
}
