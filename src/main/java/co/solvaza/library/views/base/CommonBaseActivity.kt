package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.solvaza.library.R
import co.solvaza.library.extension.handleException
import co.solvaza.library.extension.hasPermissions
import co.solvaza.library.extension.inflateViewBinding
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.customs.LoadingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Base activity whose view is the view binding of [clazz]; the binding counterpart of
 * CommonBaseActivityNoBinding: transitions, kept child fragments, the loading dialog and
 * permission requests posted on RxBus.
 */
abstract class CommonBaseActivity<out T : ViewBinding>(private val clazz: Class<T>) : AppCompatActivity(),
    RxBusListener {

    abstract val billingManager: BillingClientManager

    private lateinit var binding: T
    val viewbinding: T
        get() = binding

    private val permissionRequestCallBack: HashMap<Int, (Boolean) -> Unit> = hashMapOf()
    private var permissionRequestCode = 1

    /** Registered as a field, because result launchers must exist before the activity starts. */
    val internalStartActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        billingManager.onActivityResultReceived()
    }

    var maintainFragmentList: HashMap<String, MaintainFragmentEntry> = hashMapOf()

    private val uuid: Int by lazy { RxBus.newUUID }

    override fun getViewUUID(): Int = uuid

    @CallSuper
    open fun initMaintainFragment() {
    }

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = MaintainFragmentEntry(fragment = fragment, creator = creator)
    }

    /** The kept fragment under [key] (default: T's simple name), created again when missing or removed. */
    inline fun <reified F : Fragment> getMaintainFragment(
        key: String? = null,
        createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false,
    ): F? = maintainFragmentList[key ?: F::class.java.simpleName]?.let {
        if (forceCreateNew || (it.fragment == null && createNewIfNotFound) || it.fragment?.isRemoving == true) {
            it.fragment = it.creator()
        }
        it.fragment as? F
    }

    open fun showLoading(info: String?, onDismiss: (() -> Unit)?) {
        getMaintainFragment<LoadingView>()?.let {
            // A shown dialog is dismissed first, so the new text and callback apply.
            if (it.isAdded) it.dismiss()
            it.loadingInfo = info
            it.onDismissPressed = onDismiss
            it.show(supportFragmentManager, LoadingView::class.java.simpleName)
        }
    }

    open fun hideLoading() {
        getMaintainFragment<LoadingView>(createNewIfNotFound = false)?.takeIf { it.isAdded }?.dismiss()
    }

    fun isTablet(): Boolean = resources.getBoolean(co.solvaza.library.common.R.bool.is_tablet)

    open fun isBottomUpActivity(): Boolean = false

    abstract fun setupView(savedInstanceState: Bundle?)

    private fun overridePendingTransitionEnter() = if (isBottomUpActivity()) {
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
    } else {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun overridePendingTransitionExit() = if (isBottomUpActivity()) {
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    } else {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun finish() {
        super.finish()
        overridePendingTransitionExit()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionEnter()
        binding = layoutInflater.inflateViewBinding(clazz)
        setContentView(binding.root)
        addMaintainFragment(LoadingView::class.java.simpleName, null) { LoadingView() }
        initMaintainFragment()
        RxBus.tracking.getOrPut(getViewUUID()) { CompositeDisposable() }.add(
            RxBus.publisher.ofType(PermissionRequest::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestPermission(it.permissionList, it.callback) }
        )
        // Restores the kept fragments before setupView sees them.
        maintainFragmentList.keys.toList().forEach {
            maintainFragmentList[it]?.fragment = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
        }
        try {
            setupView(savedInstanceState)
        } catch (e: Exception) {
            e.handleException()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequestCallBack.remove(requestCode)?.invoke(
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        maintainFragmentList.forEach { (key, entry) ->
            entry.fragment?.takeIf { it.isAdded }?.let { supportFragmentManager.putFragment(outState, key, it) }
        }
    }

    fun openPlaystoreAccount(subscriptionID: String?) {
        try {
            val url = if (!subscriptionID.isNullOrEmpty()) {
                "https://play.google.com/store/account/subscriptions?sku=$subscriptionID&package=$packageName"
            } else {
                "https://play.google.com/store/account/subscriptions"
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestPermission(permissionList: List<String>, callback: (Boolean) -> Unit) {
        if (hasPermissions(permissionList)) {
            callback(true)
            return
        }
        val code = permissionRequestCode++
        permissionRequestCallBack[code] = callback
        ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), code)
    }
}
