/*
 * Passes each error from a save stream to ErrorReporter.report.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import io.reactivex.functions.Consumer
import unnamed.ErrorReporter

internal object SaveErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ErrorReporter.report(it)
    }
}
