/*
 * Defers the Koin lookup of BillingClientManager until invocation, using the Koin container
 * reached from the given ComponentCallbacks.
 */
package ai.metaverse.epsonprinter.features.main

import android.content.ComponentCallbacks
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BillingClientManagerInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BillingClientManager {
    /**
     * Every call repeats the lookup with the stored qualifier and parameters; either may be null
     * and is passed on unchanged.
     */
    override fun invoke(): BillingClientManager = callbacks.get<BillingClientManager>(
        qualifier,
        parameters
    )
}
