package ai.metaverse.epsonprinter.base_lib.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseFragment

/**
 * Fragment counterpart of BaseActivity: subclasses supply setupView and a view model.
 */
abstract class BaseFragment<VB : ViewBinding>(clazz: Class<VB>) : CommonBaseFragment<VB>(clazz) {
    abstract override fun setupView(savedInstanceState: Bundle?)
    abstract val viewModel: BaseViewModel

    // s2h8: the host activity asks its visible fragment first; true means the fragment handled back.
    open fun onBackPress(): Boolean = false
}
