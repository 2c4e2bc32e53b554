/*
 * Base holder type that BaseRecycleAdapter requires for its row holders.
 */
package ai.metaverse.epsonprinter.base_lib.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder(view: View) : RecyclerView.ViewHolder(view)
