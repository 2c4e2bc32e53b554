package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.features.main.MainViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import unnamed.gg1
import org.koin.core.qualifier.Qualifier

/**
 * Unlike the sibling providers, this one is typed as ViewModel and goes through the fragment
 * rather than ComponentCallbacks.
 */
class MainViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModel = gg1.a(fragment, MainViewModel::class, qualifier, parameters)
        return viewModel
    }
}
