package ai.metaverse.epsonprinter.features.home

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import unnamed.ja0
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup from callbacks, passing HomeViewModel::class, qualifier and
 * parameters through unchanged.
 */
class HomeViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ja0.a(callbacks).f().j()
                .g<HomeViewModel>(HomeViewModel::class, qualifier, parameters)
    }
}
