package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterViewModel
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ja0
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; ScanPrinterViewModel::class, qualifier and parameters go to g
 * unchanged.
 */
class ScanPrinterViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ja0.a(callbacks).f().j()
                .g<ScanPrinterViewModel>(ScanPrinterViewModel::class, qualifier, parameters)
    }
}
