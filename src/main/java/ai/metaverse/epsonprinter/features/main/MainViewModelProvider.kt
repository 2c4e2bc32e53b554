package ai.metaverse.epsonprinter.features.main

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ud5

class MainViewModelProvider (
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {
    /**
     * Nothing is resolved until invoke(), and the qualifier and parameters reach ud5.b unchanged
     * even when null.
     */
    override fun invoke(): MainViewModel = ud5.b(
        owner,
        MainViewModel::class,
        qualifier,
        parameters
    )
}
