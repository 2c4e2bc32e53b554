/*
 * Maps a printer list to a single Boolean that tells whether any entry shares the target printer's
 * name. An empty list yields false.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.base_lib.model.Printer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PrinterExistsMapper(private val printer: Printer) :
    Function<List<Printer>, SingleSource<Boolean>> {
    override fun apply(t: List<Printer>): SingleSource<Boolean> {
        return Single.just(t.any { it.name == printer.name })
    }
}
