/*
 * Abstract row holder that adds nothing to RecyclerView.ViewHolder; the base adapters require it.
 */
package co.solvaza.library.views.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder(view: View) :
    RecyclerView.ViewHolder(view)
