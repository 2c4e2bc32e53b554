package ai.metaverse.epsonprinter.features.template

import androidx.recyclerview.widget.DiffUtil


class TemplateDiffUtilCallback(
    private val oldList: List<TemplateData>,
    private val newList: List<TemplateData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity uses name and printable count. Contents compare the whole template, so a row whose
     * printables or flags change is rebound.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].templateName == newList[newItemPosition].templateName &&
                oldList[oldItemPosition].listOfPrintable.size == newList[newItemPosition].listOfPrintable.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
