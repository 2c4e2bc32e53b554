/*
 * Asks Play for the app's update info. Once that task succeeds, it starts the immediate or
 * flexible update flow only when an update is available and that type is allowed. A failed query,
 * or no update, does nothing, and the flow's result comes back to the activity under request code
 * 9001.
 */
package co.solvaza.library.extension

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Play's in-app update, started when the store has a newer version that allows the flow. */
object InAppUpdate {
    private const val REQUEST_CODE_UPDATE = 9001

    fun startImmediateUpdate(manager: AppUpdateManager, activity: Activity) =
        startUpdate(manager, activity, AppUpdateType.IMMEDIATE)

    fun startFlexibleUpdate(manager: AppUpdateManager, activity: Activity) =
        startUpdate(manager, activity, AppUpdateType.FLEXIBLE)

    private fun startUpdate(manager: AppUpdateManager, activity: Activity, type: Int) {
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                manager.startUpdateFlowForResult(info, type, activity, REQUEST_CODE_UPDATE)
            }
        }
    }
}
