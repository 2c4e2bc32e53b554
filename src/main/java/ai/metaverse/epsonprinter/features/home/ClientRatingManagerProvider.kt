package ai.metaverse.epsonprinter.features.home

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import co.solvaza.library.managers.ClientRatingManager
import unnamed.ja0
import org.koin.core.qualifier.Qualifier

/**
 * Each call repeats the lookup; ClientRatingManager::class, qualifier and parameters are passed
 * through unchanged.
 */
class ClientRatingManagerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return ja0.a(callbacks).f().j()
                .g<ClientRatingManager>(ClientRatingManager::class, qualifier, parameters)
    }
}
