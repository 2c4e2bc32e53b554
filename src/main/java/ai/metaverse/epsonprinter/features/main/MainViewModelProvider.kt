package ai.metaverse.epsonprinter.features.main

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider (
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {
    /**
     * Nothing is resolved until invoke(), and the qualifier and parameters pass through unchanged
     * even when null.
     */
    override fun invoke(): MainViewModel = owner.getViewModel(qualifier, parameters = parameters)
}
