package ai.metaverse.epsonprinter.features.home

import android.content.ComponentCallbacks
import co.solvaza.library.managers.BillingClientManager
import kotlin.jvm.internal.Lambda
import unnamed.ja0
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; BillingClientManager::class, qualifier and parameters are passed
 * through unchanged.
 */
class BillingClientManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ja0.a(callbacks).f().j()
                .g<BillingClientManager>(BillingClientManager::class, qualifier, parameters)
    }
}
