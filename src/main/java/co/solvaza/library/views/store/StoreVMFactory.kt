/*
 * Builds the store view model with the billing manager it needs, since the default Android factory
 * cannot pass that argument.
 */
package co.solvaza.library.views.store

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.managers.BillingClientManager

class StoreVMFactory(
    val app: Application,
    private val billingClientManager: BillingClientManager,
) :
    ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * Ignores modelClass and always returns a StoreViewModelCommon cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StoreViewModelCommon(app, billingClientManager) as T
    }
}
