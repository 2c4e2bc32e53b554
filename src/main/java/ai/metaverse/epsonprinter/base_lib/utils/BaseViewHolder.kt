/*
 * Base RecyclerView holder whose subclasses fill their itemView from one item in bind.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
