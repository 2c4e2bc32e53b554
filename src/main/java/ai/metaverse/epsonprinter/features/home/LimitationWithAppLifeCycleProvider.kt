package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ja0
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; LimitationWithAppLifeCycle::class, qualifier and parameters are
 * passed through to g unchanged.
 */
class LimitationWithAppLifeCycleProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ja0.a(callbacks).f().j()
                .g<LimitationWithAppLifeCycle>(LimitationWithAppLifeCycle::class, qualifier, parameters)
    }
}
