package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.base_lib.model.Printer
import unnamed.Mapper
import unnamed.Source
import unnamed.Sources

class PrinterExistsMapper(private val printer: Printer) :
    Mapper<List<Printer>, Source<Boolean>> {
    /**
     * True when any stored printer's name equals this one; an empty list gives false.
     */
    override fun apply(t: List<Printer>): Source<Boolean> {
        return Sources.just(t.any { it.name == printer.name })
    }
}
