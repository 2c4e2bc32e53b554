/*
 * Passes each error from a bitmap-loading stream to ErrorReporter.report.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import io.reactivex.functions.Consumer
import unnamed.ErrorReporter

internal object BitmapErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ErrorReporter.report(it)
    }
}
