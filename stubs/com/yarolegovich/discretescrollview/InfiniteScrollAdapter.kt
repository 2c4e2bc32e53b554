// Stand-in for the discrete-scrollview library (not served): the adapter wrapper that repeats a list endlessly.
package com.yarolegovich.discretescrollview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the wrapped adapter's items over and over in both directions, starting at its first item.
 */
class InfiniteScrollAdapter<T : RecyclerView.ViewHolder> private constructor(
    private val wrapped: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<T>() {

    override fun getItemCount(): Int = if (wrapped.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = wrapped.getItemViewType(position % wrapped.itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T = wrapped.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: T, position: Int) = wrapped.onBindViewHolder(holder, position % wrapped.itemCount)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (wrapped.itemCount > 0) {
            val middle = Int.MAX_VALUE / 2
            recyclerView.scrollToPosition(middle - middle % wrapped.itemCount)
        }
    }

    companion object {
        @JvmStatic
        fun <T : RecyclerView.ViewHolder> wrap(adapter: RecyclerView.Adapter<T>): InfiniteScrollAdapter<T> =
            InfiniteScrollAdapter(adapter)
    }
}
