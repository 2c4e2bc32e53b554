/*
 * Defers the Koin lookup of PrintableSource until invocation, using the Koin container reached
 * from the given ComponentCallbacks.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.features.printable.PrintableSource
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrintableSourceInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PrintableSource {
    /**
     * Every call repeats the lookup with the stored qualifier and parameters; either may be null
     * and is passed on unchanged.
     */
    override fun invoke(): PrintableSource = callbacks.get<PrintableSource>(
        qualifier,
        parameters
    )
}
