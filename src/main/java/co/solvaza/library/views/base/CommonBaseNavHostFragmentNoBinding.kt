/*
 * Navigation host fragment that calls an optional callback once its view exists and takes tablet
 * mode from its host activity.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import co.solvaza.library.extension.castTo

open class CommonBaseNavHostFragmentNoBinding : NavHostFragment() {
    companion object

    var onFinishLoading: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A listener set after this point waits until the view is created again.
        onFinishLoading?.invoke()
    }

    open fun setOnFinishLoadingListener(listener: () -> Unit) {
        this.onFinishLoading = listener
    }

    fun isTablet(): Boolean = requireActivity().castTo<CommonBaseActivityNoBinding>().isTablet()
}
