/*
 * Defers the Koin lookup of MultiAdsManager until invocation, so it can be passed around as a
 * plain () -> MultiAdsManager.
 */
package ai.metaverse.epsonprinter.features.main

import android.content.ComponentCallbacks
import co.solvaza.library.managers.MultiAdsManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MultiAdsManagerInjector (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MultiAdsManager {
    /**
     * Every call repeats the lookup; a null qualifier or null parameters are passed through
     * unchanged.
     */
    override fun invoke(): MultiAdsManager = callbacks.get<MultiAdsManager>(
        qualifier,
        parameters
    )
}
