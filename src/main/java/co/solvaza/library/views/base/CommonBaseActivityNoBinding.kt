/*
 * An abstract AppCompatActivity base that sets its layout through LayoutProvider, plays slide
 * transitions on entry and on finish, keeps a keyed list of reusable fragments with creators, and
 * routes permission requests to callbacks. onCreate runs a fixed sequence: transition, content
 * view, registration of the loading dialog entry, the subclass's initMaintainFragment, an RxBus
 * subscription to PermissionRequest events under this activity's UUID, restoration of saved
 * fragments, and finally setupView. Permission requests get rising request codes mapped to
 * callbacks, which onRequestPermissionsResult invokes once. onSaveInstanceState stores only the
 * fragments that are added, under the same keys the restore step reads.
 */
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
import co.solvaza.library.R
import co.solvaza.library.extension.handleException
import co.solvaza.library.extension.hasPermissions
import co.solvaza.library.extension.printLog
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.extension.unwrap
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.customs.LoadingViewNoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass

abstract class CommonBaseActivityNoBinding : AppCompatActivity() , LayoutProvider, RxBusListener {

    /**
     * Maps a request code to its pending callback. An entry is added after the system request is
     * made and removed when its result arrives.
     */
    private val permissionRequestCallBack: HashMap<Int, (Boolean) -> Unit> = hashMapOf()
    /**
     * Next request code to hand out. It starts at 1 and is post-incremented, so the first request
     * uses 1 and the second uses 2.
     */
    private var permissionRequestCode = 1
    private val baseSharePreference by lazy { BaseSharePreference(this) }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. Any result only notifies the billing manager, and
     * its data is ignored.
     */
    val internalStartActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        BaseApplication.instance.billingManager.onActivityResultReceived()
    }

    /**
     * Lazy, so the stored count is read, incremented and written back only on first access; later
     * reads in the same instance return the cached value. The key uses the runtime class's simple
     * name, so each subclass counts separately. For example, a stored 4 yields 5 and stores 5, and
     * a missing key yields 1.
     */
    val launchCount by lazy {
        val key = "LAUNCH_COUNT_${this.javaClass.simpleName}"
        val defaultValue: Any = 0L
        val preferences = baseSharePreference.context.sharedPreferences()
        // Typed read of the stored counter, dispatched on the counter's value type (Long)
        val valueType: KClass<*> = Long::class
        val storedValue: Any? = when (valueType) {
            Int::class -> preferences.getInt(key, defaultValue as Int)
            Long::class -> preferences.getLong(key, 0L)
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            String::class -> preferences.getString(key, defaultValue as String)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Set::class -> preferences.getStringSet(key, null)
            else -> defaultValue
        }
        val launchTimes = (storedValue?.unwrap() ?: defaultValue) as Number
        val newCount = launchTimes.toLong() + 1
        baseSharePreference.put("LAUNCH_COUNT_${this.javaClass.simpleName}", newCount)
        newCount
    }

    /**
     * Each entry holds the current fragment instance, which may be null, and a creator that builds
     * a replacement.
     */
    var maintainFragmentList: HashMap<String, MaintainFragmentEntry> = hashMapOf()

    /**
     * Taken once from RxBus.newUUID and fixed for this instance. It keys this activity's
     * disposables in RxBus.tracking.
     */
    private val uuid: Int by lazy {
        RxBus.newUUID
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    @CallSuper
    open fun initMaintainFragment() {

    }

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        this.maintainFragmentList[key] = MaintainFragmentEntry(
            fragment = fragment,
            creator = creator
        )
    }

    /**
     * The key defaults to T's simple name. `&&` binds tighter than `||`, so a new fragment is
     * built when forceCreateNew is set, or when none exists and createNewIfNotFound is set;
     * otherwise only a fragment that is being removed is replaced. The result is null for an
     * unregistered key or a fragment that is not a T.
     */
    inline fun <reified T : Fragment> getMaintainFragment(key: String? = null, createNewIfNotFound: Boolean = true, forceCreateNew: Boolean = false): T? {
        val entryKey = key ?: T::class.java.simpleName
        return this.maintainFragmentList[entryKey]?.let {
            if (forceCreateNew || it.fragment == null && createNewIfNotFound) {
                it.fragment = it.creator()
            } else {
                if (it.fragment?.isRemoving == true) {
                    it.fragment= it.creator()
                }

            }
            it.fragment as? T
        }
    }

    /**
     * An already added dialog is dismissed first so that show adds it again with the new info and
     * dismiss handler.
     */
    open fun showLoading(info: String?, onDismiss: (() -> Unit)?) {
        val fragment = this.maintainFragmentList[LoadingViewNoBinding::class.java.simpleName]?.let {
            if (it.fragment == null) {
                it.fragment = it.creator()
            } else {
                if (it.fragment?.isRemoving == true) {
                    it.fragment= it.creator()
                }
            }
            it.fragment as? LoadingViewNoBinding
        }
        fragment?.let { currentFragment ->
            if (currentFragment.isAdded) {
                currentFragment.dismiss()
            }
            currentFragment.loadingInfo = info
            currentFragment.onDismissPressed = onDismiss
            currentFragment.show(supportFragmentManager, LoadingViewNoBinding::class.java.simpleName)
        }
    }

    /**
     * This may build a fresh dialog instance when none exists, but that instance is not added, so
     * no dismiss happens.
     */
    open fun hideLoading() {
        val fragment = this.maintainFragmentList[LoadingViewNoBinding::class.java.simpleName]?.let {
            if (it.fragment == null) {
                it.fragment = it.creator()
            } else {
                if (it.fragment?.isRemoving == true) {
                    it.fragment= it.creator()
                }
            }
            (it.fragment as? LoadingViewNoBinding)
        }
        fragment?.takeIf { it.isAdded }?.dismiss()
    }
    
    fun isTablet(): Boolean = resources.getBoolean(co.solvaza.library.common.R.bool.is_tablet)
    
    open fun isBottomUpActivity(): Boolean = false
    abstract fun setupView(savedInstanceState: Bundle?)

    /**
     * A bottom-up screen slides up over a stationary one; any other screen pushes in from the
     * right.
     */
    private fun overridePendingTransitionEnter() = if (isBottomUpActivity()) {
        overridePendingTransition(
            R.anim.slide_up,
            R.anim.stay,
        )
    } else {
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
        )
    }

    private fun overridePendingTransitionExit() = if (isBottomUpActivity()) {
        overridePendingTransition(
            R.anim.stay,
            R.anim.slide_down,
        )
    } else {
        overridePendingTransition(
            R.anim.slide_from_left,
            R.anim.slide_to_right,
        )
    }

    /**
     * The exit transition is applied after super.finish so that it takes effect for this finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransitionExit()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionEnter()
        setContentView(getLayoutResourceId())
        addMaintainFragment(
            key = LoadingViewNoBinding::class.java.simpleName,
            fragment = null,
            creator = {
                LoadingViewNoBinding()
            }
        )
        // This must run before the restore loop below so that subclass entries get their saved
        // fragments back.
        initMaintainFragment()
        // A CompositeDisposable is created only if none exists, so earlier subscriptions under
        // this UUID are kept.
        if (RxBus.tracking[getViewUUID()] == null) {
            RxBus.tracking.put(getViewUUID(), CompositeDisposable())
        }
        printLog("Rxbus, New event listener: ${getViewUUID()}")
        // Every PermissionRequest posted to the bus is handled on the main thread by each activity
        // subscribed to it.
        RxBus.tracking[getViewUUID()]?.add(RxBus.publisher.ofType(PermissionRequest::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                requestPermission(event.permissionList, event.callback)
            }
        )

        // On a fresh start an empty Bundle is used, so each lookup finds no key and the entry's
        // fragment becomes null. The keys are copied to a list before the loop.
        maintainFragmentList.keys.toList().forEach {
            maintainFragmentList[it]?.fragment = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
        }

        // An exception from the subclass's setupView goes to handleException instead of
        // propagating out of onCreate.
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
        // The callback runs once and is then dropped. Unknown codes are ignored. An empty
        // grantResults counts as not granted.
        permissionRequestCallBack[requestCode]?.invoke(
            grantResults.isNotEmpty() && grantResults.all {
                it == PackageManager.PERMISSION_GRANTED
            }
        )
        permissionRequestCallBack.remove(requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only added fragments are saved, because putFragment needs a fragment that the manager
        // currently holds. This makes the `!!` below hold for every key kept.
        val keepList = maintainFragmentList.keys.toList().filter {
            maintainFragmentList[it]?.fragment?.isAdded == true
        }
        keepList.forEach {
            supportFragmentManager.putFragment(
                outState,
                it,
                maintainFragmentList[it]?.fragment!!
            )
        }
    }

    fun openPlaystoreAccount(subscriptionID: String?) {
        try {
            // With a subscription ID, the URL opens that subscription for this package; otherwise
            // it opens the general subscriptions page. A failure to start the activity is caught
            // and printed.
            val url = if (!subscriptionID.isNullOrEmpty()) {
                "https://play.google.com/store/account/subscriptions?sku=$subscriptionID&package=$packageName"
            } else {
                "https://play.google.com/store/account/subscriptions"
            }
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When all permissions are already held, the callback runs synchronously with true and no code
     * is used. Otherwise `also` yields the current code before the counter advances. The callback
     * is stored after the request, and its result arrives later through
     * onRequestPermissionsResult.
     */
    fun requestPermission(permissionList: List<String>, callback: (Boolean) -> Unit) {
        if (!hasPermissions(permissionList)) {
            permissionRequestCode.also {
                permissionRequestCode += 1
            }.let {
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    it
                )
                permissionRequestCallBack[it] = callback
            }
        } else {
            callback(true)
        }
    }
}
