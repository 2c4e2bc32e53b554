/*
 * Gives activities a shared base: a loading dialog driven by the view model's loading events,
 * network monitoring, a permission-request helper and a fade animation on finish. onCreate creates
 * the dialog and then subscribes to loading, so showLoading and hideLoading work only after it. On
 * connection changes, handleNetworkChanges posts a NetworkStateConnection on RxBus tagged with the
 * concrete activity's class name, and on loss opens NoNetworkActivity. Subclasses supply setupView
 * and viewModel.
 */
package ai.metaverse.epsonprinter.base_lib.base

import ai.metaverse.epsonprinter.base_lib.R
import ai.metaverse.epsonprinter.base_lib.utils.EventObserver
import ai.metaverse.epsonprinter.base_lib.utils.network.NoNetworkActivity
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.connectionLiveData
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.base.CommonBaseActivity
import io.reactivex.disposables.CompositeDisposable
import unnamed.LoadingDialog
import ai.metaverse.epsonprinter.base_lib.localevent.NetworkStateConnection
import co.solvaza.library.extension.hideKeyboard
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity<VB : ViewBinding>(clazz: Class<VB>) : CommonBaseActivity<VB>(clazz) {
    abstract override fun setupView(savedInstanceState: Bundle?)

    abstract val viewModel: BaseViewModel

    /**
     * Called from onStart's observer when the connection LiveData reports no connection, then that
     * observer removes itself; the default does nothing.
     */
    open var showConsentForm: () -> Unit = {}
    /**
     * Starts true and is set back to true on every reconnect in handleNetworkChanges.
     */
    val isHaveNetwork = AtomicBoolean(true)
    /**
     * Created in onCreate; showLoading or hideLoading before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    private var compositeDisposable: CompositeDisposable? = null

    override fun finish() {
        hideKeyboard(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        super.finish()
    }

    /**
     * Wraps registerForActivityResult, so it must be called before the activity is started, for
     * example as a property initializer or in onCreate.
     */
    fun generateLauncherRequestPermission(
        permissions: Array<String>,
        onAllGranted: (() -> Unit)? = null,
        onUnGranted: ((justDeniedPermissions: Array<String>, permanentlyDeniedPermissions: Array<String>) -> Unit)? = null
    ): PermissionRequestLauncher<Array<String>> {
        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Check if all permissions are granted
            val isAllGranted = result.filter { it.value } //is Granted
                .let {
                    // Every permission counts as granted only when the granted entries equal the
                    // requested count, e.g. 3 requested and 2 granted gives 2 != 3, so the denied
                    // branch runs.
                    it.size == permissions.size
                }

            if (isAllGranted) {
                // With no onAllGranted callback the run block does nothing.
                onAllGranted?.invoke() ?: run {}
            } else {
                // Denied permissions are split by shouldShowRequestPermissionRationale: true means
                // the app may ask again with an explanation, false after a denial means the system
                // will not show the prompt again.
                val justDeniedPermissions = result
                    .filter { !it.value && shouldShowRequestPermissionRationale(it.key) } //is Denied and rationale should be shown
                    .keys
                    .toTypedArray()

                val permanentlyDeniedPermissions = result
                    .filter { !it.value && !shouldShowRequestPermissionRationale(it.key) } //is Denied and no rationale to show
                    .keys
                    .toTypedArray()

                onUnGranted?.invoke(justDeniedPermissions, permanentlyDeniedPermissions)
            }
        }

        return PermissionRequestLauncher(launcher)
    }


    override fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * True only when an active network exists and uses Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; it does not check that the network reaches the internet.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the night-mode choice applies when the theme and layout are
        // first built.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        super.onCreate(savedInstanceState)

        dialog = LoadingDialog.create(this)

        // True shows the loading dialog and false hides it.
        viewModel.loading.observe(this, EventObserver {
            if (it) showLoading() else hideLoading()
        })

        // The flag belongs to this instance, so a recreated activity registers its network
        // observer again, once.
        if (!isHandleNetworkState) {
            handleNetworkChanges()
            isHandleNetworkState = true
        }
    }

    private var isHandleNetworkState = false

    override fun onStart() {
        super.onStart()
        // A new observer is added on each onStart and is bound to this activity's lifecycle.
        connectionLiveData().observe(this, object : Observer<Boolean> {
            override fun onChanged(isConnected: Boolean) {
                if (!isConnected) {
                    showConsentForm()
                    connectionLiveData().removeObserver(this)
                }
            }
        })
    }

    private fun handleNetworkChanges() {
        // On reconnect, clears the no-network flag and posts a NetworkStateConnection. On loss, posts the
        // event and then opens the no-network screen.
        connectionLiveData().observe(this) {
            if (it) {
                isHaveNetwork.set(true)

                NoNetworkActivity.getIsShow().set(false)

                // The event carries the concrete subclass name, so listeners can tell which screen
                // saw the change.
                RxBus.post(NetworkStateConnection(true, this::class.java.name))
            } else {
                RxBus.post(NetworkStateConnection(false, this::class.java.name))
                NoNetworkActivity.start(this)
            }
        }
    }

    /**
     * Stricter than isNetworkAvailable: it needs both the INTERNET and VALIDATED capabilities, and
     * it returns false when there is no active network.
     */
    private fun isInternetAvailable(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Check if the network has the INTERNET and VALIDATED capability
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun showLoading() {
        dialog.show()
    }
}
