/*
 * Stateless RxJava error callback that passes every throwable it receives to the error reporter
 * for logging.
 */
package ai.metaverse.epsonprinter.features.main

import io.reactivex.functions.Consumer
import unnamed.ErrorReporter

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorReporter.logError(t)
    }

}
