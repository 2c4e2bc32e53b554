/*
 * Resolves a PrefManager from the Koin container reached through the given ComponentCallbacks,
 * forwarding the optional qualifier and parameter supplier, so the class can serve as a lazy
 * initializer that defers lookup until first invoked.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager

class GuideDetailPrefManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<PrefManager> {

    override fun invoke() = callbacks.getKoin()
        .get<PrefManager>(qualifier, parameters)

}
