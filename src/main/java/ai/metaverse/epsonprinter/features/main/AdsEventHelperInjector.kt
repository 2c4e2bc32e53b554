/*
 * Defers the Koin lookup of AdsEventHelper until invocation, so a caller can hold it as a plain ()
 * -> AdsEventHelper.
 */
package ai.metaverse.epsonprinter.features.main

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.AdsEventHelper

class AdsEventHelperInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AdsEventHelper {
    /**
     * Every call repeats the lookup, passing the stored qualifier and parameters through even when
     * they are null.
     */
    override fun invoke(): AdsEventHelper = callbacks.get<AdsEventHelper>(
        qualifier,
        parameters
    )
}
