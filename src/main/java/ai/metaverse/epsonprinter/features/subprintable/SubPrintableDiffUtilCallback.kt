/*
 * Compares two LocalPrintable lists for DiffUtil, using indexes into the lists given to the
 * constructor. Items count as the same when their itemId matches. Their contents match when the
 * premium flag, date, id, name, thumbnail and local path are all equal. Here id is a content field
 * rather than part of identity, so an item whose itemId stays the same but whose id changes is
 * updated in place.
 */
package ai.metaverse.epsonprinter.features.subprintable

import androidx.recyclerview.widget.DiffUtil
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

class SubPrintableDiffUtilCallback(
    private val oldList: List<LocalPrintable>,
    private val newList: List<LocalPrintable>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is by itemId alone, so any two items with a null itemId are treated as the
        // same item.
        return oldList[oldItemPosition].itemId == newList[newItemPosition].itemId
    }

    /**
     * url is not compared, so a change only to the url counts as unchanged content.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isPremium == newList[newItemPosition].isPremium
                && oldList[oldItemPosition].date == newList[newItemPosition].date
                && oldList[oldItemPosition].id == newList[newItemPosition].id
                && oldList[oldItemPosition].name == newList[newItemPosition].name
                && oldList[oldItemPosition].thumbnail == newList[newItemPosition].thumbnail
                && oldList[oldItemPosition].localPath == newList[newItemPosition].localPath
    }
}
