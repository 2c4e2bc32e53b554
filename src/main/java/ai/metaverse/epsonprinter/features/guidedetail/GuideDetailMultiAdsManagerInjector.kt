/*
 * Resolves a MultiAdsManager from the Koin container reached through the given ComponentCallbacks,
 * forwarding the optional qualifier and parameter supplier, so the class can serve as a lazy
 * initializer that defers lookup until first invoked.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import android.content.ComponentCallbacks
import co.solvaza.library.managers.MultiAdsManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GuideDetailMultiAdsManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<MultiAdsManager> {

    override fun invoke() = callbacks.getKoin()
        .get<MultiAdsManager>(qualifier, parameters)

}
