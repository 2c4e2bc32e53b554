/*
 * Wraps a Koin lookup of PrefManager in a zero-argument function. Each invoke resolves it again
 * with the stored callbacks, qualifier and parameters.
 */
package ai.metaverse.epsonprinter.features.home

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrefManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<Any>(0), () -> Any {
    /**
     * The result is typed Any and must be cast before use.
     */
    override fun invoke(): Any {
        return callbacks.get<PrefManager>(qualifier, parameters)
    }
}
