package co.solvaza.library.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import co.solvaza.library.common.R
import co.solvaza.library.managers.EventInfo
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.objects.FirstInitResult
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.TypeForceUpdate
import co.solvaza.library.views.BaseApplication
import com.andexert.library.RippleView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Tints the image; [isColorRes] says whether [color] is a resource id or a color value. */
fun ImageView.setTintColor(context: Context, color: Int, isColorRes: Boolean) {
    setColorFilter(if (isColorRes) context.getColorCompat(color) else color, PorterDuff.Mode.SRC_ATOP)
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toHtml(): Spanned = fromHtml()

/** Unchecked cast, for values whose type the caller knows (remote config values, activities). */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.castTo(): T = this as T

fun <T : Activity> castActivity(activity: Activity): T = activity.castTo()

fun Any?.isNull(): Boolean = this == null

/** Stored preference values come back as they were put; nothing is wrapped. */
fun Any.unwrap(): Any = this

private const val LOG_TAG = "SolvazaLibrary"

fun String.log() = Log.d(LOG_TAG, this)

fun logDebug(message: String, tag: String = LOG_TAG) = Log.d(tag, message)

fun logMessage(message: String) = Log.i(LOG_TAG, message)

fun printLog(message: String) = Log.v(LOG_TAG, message)

fun logEvent(name: String, message: String) = Log.i(LOG_TAG, "$name: $message")

fun logError(t: Throwable) = Log.e(LOG_TAG, t.message, t)

fun logException(e: Exception) = logError(e)

fun Exception.handleException() = logException(this)

fun Context.sharedPreferences(): SharedPreferences =
    getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun getPackageInfoOrNull(context: Context): PackageInfo? = try {
    context.packageManager.getPackageInfo(context.packageName, 0)
} catch (e: PackageManager.NameNotFoundException) {
    null
}

fun isConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun isInternetAvailable(context: Context): Boolean = isConnected(context)

fun Activity.hasPermissions(permissions: List<String>): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** The first RippleView in this view's tree, this view included. */
fun View.findRippleView(): RippleView = findRippleViewOrNull(this)!!

private fun findRippleViewOrNull(view: View): RippleView? = when (view) {
    is RippleView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRippleViewOrNull(view.getChildAt(it)) }
    else -> null
}

fun runOnUi(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

fun <T : ViewBinding> LayoutInflater.inflateViewBinding(clazz: Class<T>): T =
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, this).castTo()

/** Opens [url] in a chooser titled [label]. */
fun openUrl(context: Context, url: String, label: String = url) {
    try {
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), label)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (e: Exception) {
        e.handleException()
    }
}

/** Clears the browser-tab state that [openUrl] leaves; pages open through a chooser here, which keeps none. */
@Suppress("UNUSED_PARAMETER")
fun resetTabs(context: Context) = Unit

fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun dismissAllDialogs(activity: FragmentActivity) {
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
        it.dismissAllowingStateLoss()
    }
}

fun hideSystemUI(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        .hide(WindowInsetsCompat.Type.systemBars())
}

fun showSystemUI(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        .show(WindowInsetsCompat.Type.systemBars())
}

/** Tells the user when the device is offline. */
fun checkConnection(activity: Activity) {
    if (!isConnected(activity)) {
        Toast.makeText(activity, R.string.string_no_connection, Toast.LENGTH_LONG).show()
    }
}

/** An error dialog about the store; [onDone] runs when it closes. */
fun showError(activity: Activity, onDone: () -> Unit) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.string_error)
        .setMessage(R.string.string_store_error)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { onDone() }
        .show()
}

/** Whether the force-update config applies to [versionCode]. */
fun shouldUpdate(model: ForceUpdateModel, versionCode: Int): Boolean = when (model.type) {
    TypeForceUpdate.LIKE -> versionCode in model.versions
    TypeForceUpdate.FROM_TO -> versionCode in model.fromVersion..model.toVersion
    TypeForceUpdate.TO -> versionCode <= model.toVersion
}

private var connectJob: Job? = null

fun getConnectJob(): Job? = connectJob

/**
 * The app's first start: sets up analytics, fetches the remote config (waiting at most
 * timeoutForFirstInt seconds), connects billing, then posts the outcome to liveDataFirstInit.
 */
fun initConnect(application: BaseApplication, context: Context) {
    EventTracker.init(context)
    connectJob?.cancel()
    connectJob = CoroutineScope(Dispatchers.Main).launch {
        val fetched = withTimeoutOrNull(application.timeoutForFirstInt() * 1000L) {
            suspendCancellableCoroutine { continuation ->
                try {
                    application.reloadRemoteConfig { if (continuation.isActive) continuation.resume(it) }
                } catch (e: Exception) {
                    e.handleException()
                    continuation.resume(false)
                }
            }
        }
        if (fetched == null) application.liveDataFirstInitTimeout.value = true
        application.restartBillingManager()
        application.liveDataFirstInit.value = FirstInitResult(fetched == true)
    }
}

private var reloadDataJob: Job? = null

fun getReloadDataJob(): Job? = reloadDataJob

fun setReloadDataJob(job: Job?) {
    reloadDataJob = job
}

/**
 * Fetches the remote config again and reconnects billing; emits whether the fetch succeeded.
 * Offline it fails with ERROR_NETWORK.
 */
fun BaseApplication.reloadDataFlow(): Flow<Boolean> = flow {
    if (!isInternetAvailable(this@reloadDataFlow)) throw ERROR_NETWORK()
    val fetched = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            reloadRemoteConfig { if (continuation.isActive) continuation.resume(it) }
        }
    }
    withContext(Dispatchers.Main) { restartBillingManager() }
    emit(fetched)
}

/** Reports the loaded billing state to Firebase Analytics. */
fun Context.sendFBAnalyticEvent() {
    val billingManager = BaseApplication.instance.billingManager
    EventTracker.track(
        EventInfo(
            eventName = "billing_state",
            params = mapOf(
                "is_premium" to billingManager.isPremium,
                "purchase_count" to billingManager.purchaseList.value.orEmpty().size,
                "package_name" to packageName,
            )
        )
    )
}

/**
 * Whether an interstitial for [eventType] is due by time: [intervalConfig] is (interval in
 * seconds, the event types it applies to), counted from [lastShownMs].
 */
fun isInterstitialIntervalPassed(eventType: String, intervalConfig: Pair<Long, List<String>>?, lastShownMs: Long): Boolean =
    intervalConfig != null && eventType in intervalConfig.second &&
        System.currentTimeMillis() - lastShownMs >= intervalConfig.first * 1000L

fun getGson(): Gson = Gson()

fun String.toJsonObject(): JsonObject = JsonParser.parseString(this).asJsonObject

fun showToast(context: Context, @StringRes messageRes: Int) {
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
}

/** Opens a new email to [address]; throws ActivityNotFoundException when no email app is installed. */
fun composeEmail(context: Context, address: String) {
    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
}

/** Sends [e] to Crashlytics (when Firebase is set up) and to the log. */
fun reportException(e: Exception) {
    logException(e)
    runCatching { FirebaseCrashlytics.getInstance().recordException(e) }
}

private var connection: LiveData<Boolean>? = null

/** Whether the device is online, kept up to date while observed; the same LiveData on every call. */
fun Context.connectionLiveData(): LiveData<Boolean> =
    connection ?: ConnectionLiveData(applicationContext).also { connection = it }

private class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(isConnected(context))
    }

    override fun onActive() {
        value = isConnected(context)
        manager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        manager.unregisterNetworkCallback(callback)
    }
}
