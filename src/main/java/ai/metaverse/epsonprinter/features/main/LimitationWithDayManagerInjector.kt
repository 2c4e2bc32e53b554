/*
 * Defers resolving LimitationWithDayManager from Koin until the function is invoked, using the
 * Koin container reached through the given ComponentCallbacks.
 */
package ai.metaverse.epsonprinter.features.main

import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LimitationWithDayManagerInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LimitationWithDayManager {
    /**
     * Every call performs the lookup again with the stored qualifier and parameters, either of
     * which may be null and is passed on unchanged.
     */
    override fun invoke(): LimitationWithDayManager = callbacks.get<LimitationWithDayManager>(
        qualifier,
        parameters
    )
}
