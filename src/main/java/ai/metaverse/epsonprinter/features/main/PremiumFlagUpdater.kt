/*
 * Receives the stored printables and saves each one back through the view model's DAO with its
 * premium flag replaced, using one update per entry.
 */
package ai.metaverse.epsonprinter.features.main

import io.reactivex.functions.Consumer
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable

class PremiumFlagUpdater(private val isPremium: Boolean, private val model: MainViewModel) :
    Consumer<List<LocalPrintable>> {
    override fun accept(t: List<LocalPrintable>) {
        t.forEach {
            // Entries of type 0 keep their current flag
            if (it.type != 0) {
                val updated = it.copy(isPremium = isPremium)
                model.localPrintableDao.update(updated)
            }
        }
    }

}
