/*
 * Obtains, through Koin, the MainViewModel shared with the fragment's host activity, so fragments
 * of the same activity get the same instance as the activity.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.features.main.MainViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        // The fragment must be attached to an activity when this runs.
        val viewModel = fragment.getSharedViewModel<MainViewModel>(qualifier, parameters = parameters)
        return viewModel
    }
}
