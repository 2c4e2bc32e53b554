package ai.metaverse.epsonprinter.base_lib.utils

import ai.metaverse.epsonprinter.base_lib.base.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * Hands the subscription to the view model, which disposes of it when it is cleared.
 */
fun Disposable.add(viewModel: BaseViewModel) = viewModel.addDisposable(this)
