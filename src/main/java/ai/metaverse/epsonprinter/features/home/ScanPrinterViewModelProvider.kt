/*
 * Resolves ScanPrinterViewModel with plain Koin get, not a ViewModelStore-based helper, and
 * exposes that lookup as a zero-argument function.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterViewModel
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; ScanPrinterViewModel::class, qualifier and parameters pass through
 * unchanged.
 */
class ScanPrinterViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<Any>(0), () -> Any {
    /**
     * Returned as Any, so callers cast the result.
     */
    override fun invoke(): Any {
        return callbacks.get<ScanPrinterViewModel>(qualifier, parameters)
    }
}
