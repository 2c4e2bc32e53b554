/*
 * Shows a screen while the device is offline and closes itself once a connected network state
 * arrives on RxBus. The companion start method skips launching while a shared AtomicBoolean is
 * set; start sets that flag and onDestroy clears it, so repeated calls while the screen is up do
 * nothing. setupView subscribes on the main thread and keeps the subscription in a
 * CompositeDisposable stored under this screen's viewUUID. Back presses do nothing, so the user
 * cannot leave this way while offline.
 */
package ai.metaverse.epsonprinter.base_lib.utils.network

import ai.metaverse.epsonprinter.base_lib.base.BaseActivity
import ai.metaverse.epsonprinter.base_lib.databinding.ActivityNoNetworkBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.solvaza.library.extension.logDebug
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ai.metaverse.epsonprinter.base_lib.localevent.NetworkStateConnection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class NoNetworkActivity :
    BaseActivity<ActivityNoNetworkBinding>(ActivityNoNetworkBinding::class.java) {

    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)
    override val viewModel: NoNetworkViewModel by viewModel()
    /**
     * Creates the CompositeDisposable for this viewUUID only if none is stored yet, then adds the
     * subscription to whichever one is stored.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val bus = RxBus
        if (bus.tracking[viewUUID] == null) {
            bus.tracking[viewUUID] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: $viewUUID")
        val disposables = bus.tracking[viewUUID]
        disposables?.add(
            bus.publisher.ofType(NetworkStateConnection::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (event.isConnected) finish()
            }
        )
    }

    // Back press is ignored
    override fun onBackPressed() {
    }

    override val billingManager: BillingClientManager
        get() = billingClientManager

    companion object {
        /**
         * Shared by all instances; it is true from a successful start call until an instance's
         * onDestroy runs.
         */
        private var isShow = AtomicBoolean(false)

        fun getIsShow(): AtomicBoolean {
            return isShow
        }

        /**
         * Does nothing if the context is null or the flag is already set; the flag is set only
         * after startActivity returns.
         */
        fun start(from: Context?) {
            if (!getIsShow().get() && from != null) from.apply {
                startActivity(
                    Intent(
                        from,
                        NoNetworkActivity::class.java
                    )
                )
                getIsShow().set(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isShow.set(false)
    }
}
