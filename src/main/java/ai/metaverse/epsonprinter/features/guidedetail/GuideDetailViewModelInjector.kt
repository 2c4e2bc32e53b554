/*
 * Resolves the GuideDetailViewModel from Koin through the given ComponentCallbacks, passing the
 * optional qualifier and parameter supplier, each time it is invoked.
 */
package ai.metaverse.epsonprinter.features.guidedetail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GuideDetailViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<GuideDetailViewModel> {

    override fun invoke() = callbacks.getKoin()
        .get<GuideDetailViewModel>(qualifier, parameters)

}
