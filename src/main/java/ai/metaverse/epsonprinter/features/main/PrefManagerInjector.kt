/*
 * Defers resolving PrefManager from Koin until the function is invoked, so it can be held as a
 * plain () -> PrefManager.
 */
package ai.metaverse.epsonprinter.features.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

class PrefManagerInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PrefManager {
    /**
     * Every call repeats the lookup with the stored qualifier and parameters, which may be null.
     */
    override fun invoke(): PrefManager = callbacks.get<PrefManager>(
        qualifier,
        parameters
    )
}
