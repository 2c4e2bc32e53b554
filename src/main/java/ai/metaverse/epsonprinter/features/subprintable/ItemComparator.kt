package ai.metaverse.epsonprinter.features.subprintable

import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

/**
 * Orders by id ascending, giving print order independent of selection order.
 */
class ItemComparator : Comparator<LocalPrintable> {
    override fun compare(o1: LocalPrintable, o2: LocalPrintable): Int {
        return compareValues(o1.id, o2.id)
    }
}
