/*
 * Exposes a Koin lookup of LimitationWithAppLifeCycle as a zero-argument function, built from a
 * ComponentCallbacks, an optional qualifier and an optional parameters factory.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; LimitationWithAppLifeCycle::class, qualifier and parameters are
 * passed through unchanged.
 */
class LimitationWithAppLifeCycleProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<Any>(0), () -> Any {
    /**
     * Returns Any, so the caller casts the result to LimitationWithAppLifeCycle.
     */
    override fun invoke(): Any {
        return callbacks.get<LimitationWithAppLifeCycle>(qualifier, parameters)
    }
}
