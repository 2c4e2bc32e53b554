/*
 * Provides an abstract Application base that drives app-wide startup, remote config loading,
 * billing setup, security alerts and update prompts. Activity lifecycle callbacks are registered
 * in onCreate and count live activities, so onAppStart runs when the first one is created and
 * onAppDestroyed runs when the count falls back to zero. Each ComponentActivity observes
 * liveDataResultSecurity, and those results are routed into initFirst. Each activity that starts
 * is also checked for a forced update. reloadRemoteConfig fetches the app's keys together with the
 * library's RemoteConfigDefaults keys, and updateBillingConfig pushes the fetched values into
 * billingManager before subclasses are told through remoteConfigFetched and an RxBus event.
 * dialogUpdate and isShowUpdate are shared state that keep a single update dialog on screen and
 * stop an optional update from being offered twice.
 */
package co.solvaza.library.views

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import co.solvaza.library.common.R
import co.solvaza.library.extension.InAppUpdate
import co.solvaza.library.extension.castTo
import co.solvaza.library.extension.getConnectJob
import co.solvaza.library.extension.getPackageInfoOrNull
import co.solvaza.library.extension.initConnect
import co.solvaza.library.extension.isInternetAvailable
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.printLog
import co.solvaza.library.extension.sharedPreferences
import co.solvaza.library.extension.shouldUpdate
import co.solvaza.library.managers.AdjustEventTrackingManager
import co.solvaza.library.managers.BaseAdsManager
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.EventTracker
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.ReferrerManager
import co.solvaza.library.managers.RemoteConfigDefaults
import co.solvaza.library.managers.RemoteConfigManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.UserIdentity
import co.solvaza.library.objects.FirstInitResult
import co.solvaza.library.objects.FirstOpenEvent
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.PopupEnum
import co.solvaza.library.objects.RemoteConfigFetchedEvent
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.objects.SecurityAlertEvent
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.objects.defaultForceUpdateJson
import co.solvaza.library.security.NotificationReceiver
import co.solvaza.library.security.SecurityResult
import co.solvaza.library.security.SecurityType
import co.solvaza.library.security.ViewContract
import co.solvaza.library.security.nextNotificationId
import co.solvaza.library.utils.FireStoreDb
import com.adjust.sdk.Adjust
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import kotlin.system.exitProcess

/**
 * Subclasses supply the keys, JSON configs, public key and managers that the fetch, billing and
 * security steps below read.
 */
abstract class BaseApplication : Application() {

    /**
     * Called at the end of every reloadRemoteConfig path, including the offline early return,
     * where all three flags are false. When hasFetch is true, the security, event and tracking
     * settings have already been applied.
     */
    abstract fun remoteConfigFetched(isRequest: Boolean, useDefault: Boolean, hasFetch: Boolean)

    open val sdkSignatureModel: SdkSignatureModel?
        get() = null

    /**
     * Declared as var because onAppStart and onAppDestroyed replace it with a fresh
     * MediatorLiveData. Observers attached to an earlier instance get nothing after a replacement,
     * so read this property after startup.
     */
    var liveDataFirstInit = MediatorLiveData<FirstInitResult>()

    /**
     * Counts activities created and not yet destroyed. A move from 0 to 1 triggers onAppStart, and
     * a move from 1 to 0 triggers onAppDestroyed.
     */
    private var counterActivityCreate = 0
    private var warningBilling = HashMap<Int, Boolean>()
    /**
     * Each created ComponentActivity observes this LiveData, so one posted result reaches
     * initFirst once for every started activity. An activity started later still receives the
     * latest value.
     */
    val liveDataResultSecurity = MutableLiveData<SecurityResult>()

    /**
     * Lazy, so the preference wrapper is built on first use rather than during class construction.
     */
    val baseSharePreference by lazy {
        BaseSharePreference(this)
    }

    /**
     * Assigned in onAppStart from onActivityCreated. showUpdatePopup runs from onActivityStarted,
     * which comes after that, so the field is set before it is read.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Holds the dialog currently shown by displayPopup, or null. It is cleared on cancel, on
     * dismiss and whenever a new activity is created, which is what skipIfShowing checks.
     */
    private var dialogUpdate: Dialog? = null
    /**
     * Set once an optional update has been offered, so it is not offered again in this process.
     * Required updates leave it false so they come back on every activity start.
     */
    private var isShowUpdate = false

    /**
     * Passed both to ViewContract after a fetch and to billingManager.startConnection.
     */
    abstract val publicKeyOfGoogle: String
    abstract val referrerManager: ReferrerManager
    abstract val billingManager: BillingClientManager
    /**
     * This JSON and iapItemJsonConfig are parsed in updateBillingConfig to build the product id
     * list handed to billingManager.
     */
    abstract val directStoreJsonConfig: String
    abstract val iapItemJsonConfig: String

    abstract fun allowLoggingEventTracking(): Boolean
    abstract fun applyTestVersion(): Boolean

    /**
     * Passed to RemoteConfigManager.fetchRemoteConfig together with the combined key list.
     */
    abstract val remoteConfigDefault: Int?
    abstract val remoteConfigList: List<MyPair<String, Any>>

    open val fireDatabaseId: String?
        get() = null

    /**
     * Fallback used only when the remote subscription config parses to an empty list.
     */
    open val subscriptionExtras: ArrayList<String>
        get() = arrayListOf()

    open val tokenAdjust: String
        get() = ""
    open val environmentAdjust: String
        get() = "production"

    open fun baseAdsManager(): BaseAdsManager? = null


    companion object {
        /**
         * Set in onCreate before super.onCreate, so static access works from that point on.
         */
        lateinit var instance: BaseApplication
    }

    /**
     * Small icon for showWarningNotification. Subclasses override it to use their own drawable.
     */
    open fun iconNotification(): Int {
        return R.drawable.ic_warning_lib
    }

    val liveDataFirstInitTimeout = MutableLiveData(false)

    /**
     * Registered in onCreate, so it sees every activity from the first one onward.
     */
    private val activityCallback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            counterActivityCreate++
            if (counterActivityCreate == 1) {
                onAppStart(activity)
            }
            // Dropping the reference lets a later displayPopup with skipIfShowing open in this new
            // activity, even if an older activity's dialog was never dismissed.
            dialogUpdate = null

            if (activity is ComponentActivity) {
                // The observer is bound to this activity's lifecycle and is removed when the
                // activity is destroyed. The !! assumes no null result is ever posted.
                liveDataResultSecurity.observe(activity) {
                    initFirst(activity, it!!)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (activity is ComponentActivity) {
                // Runs on every start, including a return from the background, so a required
                // update reappears each time the user comes back.
                showUpdatePopup(activity, packageManager.getPackageInfo(packageName, 0).versionCode)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // The Adjust SDK tracks sessions through these resume and pause calls.
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            counterActivityCreate--
            if (counterActivityCreate == 0) {
                onAppDestroyed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    /**
     * Reads the force-update remote value as a string. If it is empty, parsing falls back to
     * defaultForceUpdateJson, so getModel always gets JSON.
     */
    fun getForceUpdateModel(): ForceUpdateModel {
        return RemoteConfigDefaults.forceUpdateConfig.second.toString().run {
            ForceUpdateModel.getModel(this.ifEmpty {
                defaultForceUpdateJson()
            })
        }
    }

    /**
     * Popup-security shows a non-dismissable red dialog with the result's own title and message,
     * crash ends the process, and plain popup shows the same dialog with the default texts. Each
     * of these first tracks SecurityAlertEvent with the version name, and every other type is
     * ignored.
     */
    fun initFirst(activity: Activity, result: SecurityResult) {
        when (result.type) {
            SecurityType.CHECK_EVENT_POPUP_SECURITY -> {
                EventTracker.track(SecurityAlertEvent(getPackageInfoOrNull(this)?.versionName ?: ""))
                displayPopup(
                    activity,
                    isRequired = true,
                    onNegativeClick = {},
                    skipIfShowing = false,
                    themeResId = R.style.AlertDialogCustomRed,
                    title = result.title,
                    message = result.message,
                )
            }

            SecurityType.CHECK_EVENT_CRASH -> {
                EventTracker.track(SecurityAlertEvent(getPackageInfoOrNull(this)?.versionName ?: ""))
                // Terminates the whole process at once; no further lifecycle callbacks run.
                exitProcess(0)
            }

            SecurityType.CHECK_EVENT_POPUP -> {
                EventTracker.track(SecurityAlertEvent(getPackageInfoOrNull(this)?.versionName ?: ""))
                displayPopup(
                    activity,
                    isRequired = true,
                    onNegativeClick = {},
                    skipIfShowing = false,
                    themeResId = R.style.AlertDialogCustomRed,
                )
            }

            else -> {}

        }
    }

    /**
     * Posts a silent warning notification. Tapping it and pressing its action both broadcast to
     * NotificationReceiver, with the popupEnum name as the "type" extra.
     */
    fun showWarningNotification(
        context: Context,
        title: String = context.getString(R.string.string_error),
        message: String = context.getString(R.string.string_payment_failed),
        popupEnum: PopupEnum = PopupEnum.VERIFY
    ) {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra("type", popupEnum.name)
        // Android 12 (S) and above need FLAG_IMMUTABLE. FLAG_CANCEL_CURRENT with the fixed request
        // code 0 replaces any earlier PendingIntent for this receiver, so the extra always carries
        // the newest type.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT,
        )

        // This channel id must match the channel created below on API 26 and above.
        val builder = NotificationCompat.Builder(context, "notification_waring")
            .setSmallIcon(iconNotification())
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSilent(true)

        // Picks the action label: retry for PRODUCT, PURCHASE and CONNECT, verify-again for
        // VERIFY, and no action button for any other value.
        when (popupEnum) {
            PopupEnum.PRODUCT, PopupEnum.PURCHASE -> {
                builder.addAction(
                    R.drawable.ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            PopupEnum.VERIFY -> {
                builder.addAction(
                    R.drawable.ic_warning,
                    context.getString(R.string.string_btn_verify_again),
                    pendingIntent
                )
            }

            PopupEnum.CONNECT -> {
                builder.addAction(
                    R.drawable.ic_warning,
                    context.getString(R.string.string_btn_retry),
                    pendingIntent
                )
            }

            else -> {}//no-op
        }

        // BigTextStyle lets a long message expand instead of being cut to one line.
        builder.setStyle(NotificationCompat.BigTextStyle(builder).bigText(message))

        val nm = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel that already exists
        // again does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notification_waring", "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)
                enableVibration(false)
            }
            nm.createNotificationChannel(channel)
        }

        // A fresh id for each call lets warnings stack instead of replacing one another.
        nm.notify(nextNotificationId(), builder.build())
    }

    /**
     * Builds an alert dialog with an update button and a no-thanks button. isRequired decides
     * whether the user can get away from the dialog without updating.
     */
    fun displayPopup(
        activity: Activity,
        isRequired: Boolean,
        onNegativeClick: (() -> Unit)? = null,
        skipIfShowing: Boolean = false,
        themeResId: Int = R.style.AlertDialogCustom,
        title: String = activity.getString(R.string.string_warning),
        message: String = activity.getString(R.string.string_content_update),
        modelPopup: ForceUpdateModel? = null,
    ) {
        // Update prompts pass skipIfShowing=true so they don't stack. Security popups pass false
        // and always show.
        if (skipIfShowing && dialogUpdate != null) {
            return
        }

        val builder = AlertDialog.Builder(activity, themeResId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.string_btn_update, null)
            .setNegativeButton(R.string.string_btn_no_thank) { dialog, which ->
                dialog.dismiss()
                onNegativeClick?.invoke()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)

        dialogUpdate = builder.create().also {
            // A required dialog can't be closed by a touch outside or by the back button.
            it.setCanceledOnTouchOutside(!isRequired)
            it.setCancelable(!isRequired)
            it.setOnShowListener {
                val alertDialog = it as AlertDialog
                val btnCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                val btnUpdate = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // Dialog buttons exist only after show(), which is why they are adjusted in the
                // show listener.
                btnCancel!!.isVisible = !isRequired
                btnUpdate.apply {
                    // Any theme other than the default, such as the red security style, gets white
                    // button text.
                    if (themeResId != R.style.AlertDialogCustom) {
                        this?.setTextColor(Color.WHITE)
                    }
                    setOnClickListener {
                        // The URL comes from the force-update model; security popups pass no
                        // model.
                        val url = modelPopup?.url ?: ""
                        openUrl(activity, url)
                    }
                }
            }
            // Both listeners clear the reference so the next skipIfShowing call can show a new
            // dialog.
            it.setOnCancelListener {
                dialogUpdate = null
            }
            it.setOnDismissListener {
                dialogUpdate = null
            }
            it.show()
        }
    }

    fun registerActivityCallback() {
        registerActivityLifecycleCallbacks(activityCallback)
    }

    /**
     * Releases billing, resets liveDataFirstInit and cancels the connect job when the last
     * activity is destroyed. Any exception is printed and swallowed, so teardown never crashes the
     * app.
     */
    open fun onAppDestroyed(activity: Activity) {
        try {
            billingManager.release()

            liveDataFirstInit = MediatorLiveData()

            getConnectJob()?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when the first activity is created. It resets liveDataFirstInit, creates
     * appUpdateManager and starts initConnect.
     */
    open fun onAppStart(activity: Activity) {
        liveDataFirstInit = MediatorLiveData()

        appUpdateManager = AppUpdateManagerFactory.create(this)
        initConnect(
            this,
            this
        )

        // POST_NOTIFICATIONS became a runtime permission in API 33. The request is posted on RxBus
        // with an empty callback, so the subscriber that receives it performs the actual request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxBus.post(
                PermissionRequest(
                    arrayListOf(
                        android.Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {

                }
            )
        }
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Installs secondary dex files during attachBaseContext, before onCreate and any classes
        // loaded from them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Registered before super.onCreate so the callback is in place before any activity is
        // created.
        registerActivityCallback()
        instance = this
        super.onCreate()
        try {
            // WebView data directories can't be shared between processes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                val packageName: String = getPackageName()
                // Only secondary processes get a suffix, so the main process keeps the default
                // WebView directory. This must run before any WebView is used in the process.
                if (packageName != processName) WebView.setDataDirectorySuffix(processName)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when no update is needed, and false when an optional update was already offered
     * or an update prompt or flow was just started. For example, with isForceUpdate and
     * shouldUpdate both true, isRequire false and isShowPopup true, it sets isShowUpdate, shows a
     * cancelable popup and returns false; every later call then returns false straight away.
     */
    fun showUpdatePopup(
        activity: Activity,
        versionCode: Int,
        onNegativeClick: (() -> Unit)? = null
    ): Boolean {
        if (isShowUpdate) return false

        val modelPopup = getForceUpdateModel()
        return if (modelPopup.isForceUpdate && shouldUpdate(
                modelPopup,
                versionCode
            )
        ) {
            if (!modelPopup.isRequire) {
                isShowUpdate = true
            }
            if (modelPopup.isShowPopup) {
                displayPopup(
                    activity,
                    modelPopup.isRequire,
                    onNegativeClick,
                    skipIfShowing = true,
                    modelPopup = modelPopup
                )
            } else {
                // With no popup, the Play in-app update flow is used instead: an immediate update
                // when the update is required, a flexible one otherwise.
                if (modelPopup.isRequire) {
                    InAppUpdate.startImmediateUpdate(appUpdateManager, activity)
                } else {
                    InAppUpdate.startFlexibleUpdate(appUpdateManager, activity)
                }
            }
            false
        } else true
    }

    /**
     * Applies the billing flag, sets the subscription extras (from remote config, or the subclass
     * list when that parses empty), and sets the product ids. The ids are every direct-store
     * item's items followed by the id of each IAP item.
     */
    fun updateBillingConfig() {
        billingManager.setBillingFlag(RemoteConfigDefaults.billingFlag.second.castTo<Boolean>())
        val list = RemoteConfigDefaults.Parser.toStringList(
            RemoteConfigDefaults.subscriptionConfig.second.castTo<String>()
        )
        billingManager
            .also { manager ->
                manager.setSubscriptionExtras(
                    list.ifEmpty {
                        subscriptionExtras
                    }
                )
                manager.setProductIds(
                    StoreConfigItem.parseList(directStoreJsonConfig).flatMap { it.items }
                        .plus(
                            IAPItem.parseList(iapItemJsonConfig)
                                .map { it.item }
                        ).toList()
                )
            }
    }

    fun reloadRemoteConfig(
        immediateFetch: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Returns early only when the device is offline and Firebase is not initialized. If
        // Firebase is initialized, the call still goes to fetchRemoteConfig even while offline.
        if (!isInternetAvailable(this) && FirebaseApp.getApps(this)
                .isEmpty()
        ) {
            callback?.invoke(false)
            this.remoteConfigFetched(false, false, false)
            return
        }
        RemoteConfigManager.fetchRemoteConfig(
            Firebase.remoteConfig,
            // App-defined keys followed by the library's own keys
            (remoteConfigList.asSequence() +
                    RemoteConfigDefaults.eventConfig +
                    RemoteConfigDefaults.forceUpdateConfig +
                    RemoteConfigDefaults.otherConfig +
                    RemoteConfigDefaults.adjustEventConfig +
                    RemoteConfigDefaults.fireStoreEnabled +
                    RemoteConfigDefaults.trackingRatio +
                    RemoteConfigDefaults.billingFlag +
                    RemoteConfigDefaults.securityConfig +
                    RemoteConfigDefaults.subscriptionConfig).toList(),
            remoteConfigDefault,
            immediateFetch
        ) { isRequest, useDefault, hasFetch ->
            printLog("reloadRemoteConfig $hasFetch")
            // Runs on every outcome, so billing picks up the current RemoteConfigDefaults values
            // even when no fetch happened.
            updateBillingConfig()

            if (hasFetch) {
                // The security, event, Firestore and tracking settings are applied only after an
                // actual fetch.
                val securityManager = ViewContract(
                    this@BaseApplication,
                    publicKeyOfGoogle,
                )
                RemoteConfigDefaults.securityConfig.second.toString().run {
                    securityManager.reset(this)
                }

                baseSharePreference.setFetchedConfig(true)

                RemoteConfigDefaults.eventConfig.second.castTo<String>().run {
                    EventTracker.setEventConfig(this)
                }

                val preferences = baseSharePreference.context.sharedPreferences()
                // The preference flag makes first_open log once per install. It is logged after
                // setEventConfig, so the fetched event config is already in effect.
                if (!preferences.getBoolean("LOG_FIRST_OPEN", false)) {
                    printLog("Logging first_open")
                    EventTracker.track(FirstOpenEvent())
                    baseSharePreference.put(
                        "LOG_FIRST_OPEN",
                        true
                    )
                }

                RemoteConfigDefaults.fireStoreEnabled.second.castTo<Boolean>().let {
                    if (it) {
                        // The user id is saved to Firestore on an IO coroutine only when fetching
                        // is enabled and the id is not empty; fetch errors are ignored.
                        UserIdentity
                            .fetchUserId(this@BaseApplication)
                            .subscribe({
                                if (it.isNotEmpty()) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        FireStoreDb
                                            .save(
                                                fireDatabaseId,
                                                it,
                                                this@BaseApplication
                                            )
                                    }
                                }
                            }, {

                            })
                    }
                }

                // The value is cast to Number first because the remote value may come back as
                // either an integer or a decimal.
                RemoteConfigDefaults.trackingRatio.second.castTo<Number>().toFloat().also {
                    EventTracker.setTrackingRatio(it)
                }
            }

            // The subclass callback runs before the RxBus event, so subscribers see state the
            // subclass has already updated.
            remoteConfigFetched(isRequest, useDefault, hasFetch)
            RxBus.post(RemoteConfigFetchedEvent(isRequest, hasFetch))

            UserIdentity
                .getUserId(this)?.also {
                    FirebaseCrashlytics.getInstance()
                        .setUserId(it)
                }

            try {
                // An empty config becomes "{}", which parses to an empty map. Malformed JSON is
                // caught below, leaving the earlier tokens in place.
                val eventMap: HashMap<String, String> = RemoteConfigDefaults.adjustEventConfig.second.castTo<String>()
                    .run {
                        Gson()
                            .fromJson(
                                this.ifEmpty { "{}" }, object : TypeToken<HashMap<String, String>>() {}.type
                            )
                    }
                AdjustEventTrackingManager.setEventTokens(eventMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The callback runs last and receives hasFetch, after every setting above has been
            // applied.
            callback?.invoke(hasFetch)
        }
    }

    /**
     * The order matters: release the old connection, reapply the config values, then connect with
     * the key.
     */
    fun restartBillingManager() {
        println("BaseApplication restartBillingManager")

        billingManager.release()
        updateBillingConfig()
        billingManager.startConnection(
            publicKeyOfGoogle
        )
    }

    /**
     * Default of 10; subclasses override it to change the value.
     */
    open fun timeoutForFirstInt(): Int = 10
}
