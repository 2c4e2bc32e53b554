/*
 * Extension functions for Activity, View and Fragment that style the status bar, set a top margin,
 * and check, request and react to runtime permissions described by AppPermission. Permissions are
 * handled in two steps. handlePermission checks the current state and routes to a granted,
 * rationale or denied callback. After the system dialog, handlePermissionsResult maps the request
 * code back to an AppPermission and reads its result. It then reports a grant or a denial, or
 * opens the app settings screen when a denial comes with no rationale. The Fragment helpers call
 * Fragment.requestPermissions, so the results arrive in that fragment's callback.
 */
package ai.metaverse.epsonprinter.base_lib.extension

import ai.metaverse.epsonprinter.base_lib.utils.AppPermission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

fun Activity.makeStatusBarTransparent() {
    // statusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist from API 21, so older devices are
    // left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The translucent flag has to be cleared, or the system draws its own status bar scrim and
        // statusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The light status bar flag (dark icons) exists from API 23; below that, only the
        // fullscreen layout flag is set, so content still draws under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }
}

fun Activity.changeStatusBarColor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }
}

fun View.setMarginTop(marginTop: Int) {
    // The cast throws if the view's params are not MarginLayoutParams, or if they are null.
    val menuLayoutParams = this.layoutParams
        as ViewGroup.MarginLayoutParams
    // Left, right and bottom margins are reset to zero, not kept.
    menuLayoutParams.setMargins(0, marginTop, 0, 0)
    this.layoutParams = menuLayoutParams
}

fun Fragment.isGranted(permission: AppPermission): Boolean {
    // Returns false when the fragment has no context, for example when it is detached.
    return context?.let {
        PermissionChecker
            .checkSelfPermission(it, permission.permissionName) ==
                PermissionChecker.PERMISSION_GRANTED
    } ?: false
}

fun Fragment.shouldShowRationale(permission: AppPermission) =
    shouldShowRequestPermissionRationale(permission.permissionName)


fun Fragment.requestPermission(permission: AppPermission) {
    requestPermissions(arrayOf(permission.permissionName), permission.requestCode)
}

fun AppCompatActivity.checkPermission(permission: AppPermission): Boolean {
    val result = ActivityCompat.checkSelfPermission(this, permission.permissionName)
    return result == PackageManager.PERMISSION_GRANTED
}

fun AppCompatActivity.shouldRequestPermissionRationale(permission: AppPermission): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission.permissionName)
}

fun AppCompatActivity.requestAllPermissions(permission: AppPermission) {
    ActivityCompat.requestPermissions(
        this, arrayOf(permission.permissionName), permission.requestCode
    )
}

fun Fragment.handlePermission(
    permission: AppPermission,
    onGranted: (permission: AppPermission) -> Unit,
    onDenied: (permission: AppPermission) -> Unit,
    onRationaleNeeded: ((permission: AppPermission) -> Unit)? = null
) {
    // Checks are in priority order. A rationale is only considered when not granted, and if
    // onRationaleNeeded is null that branch does nothing.
    when {
        isGranted(permission) -> onGranted(permission)
        shouldShowRationale(permission) -> onRationaleNeeded?.invoke(permission)
        else -> onDenied(permission)
    }
}

fun Fragment.handlePermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
    onPermissionGranted: (permission: AppPermission) -> Unit,
    onPermissionDenied: ((permission: AppPermission) -> Unit)? = null,
    onPermissionDeniedPermanently: ((permission: AppPermission) -> Unit)? = null
) {
    // Uses the first AppPermission whose requestCode matches; an unknown code makes the whole call
    // a no-op.
    val permission = AppPermission.permissions.find { it.requestCode == requestCode }
    permission?.let {
        // Null when the permission name is absent from the results, for example when the arrays
        // are empty after a cancelled request. Null is then treated as not granted.
        val grantedStatus = permissions.mapPermissionsAndResults(grantResults)[permission.permissionName]
        if (grantedStatus == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(permission)
        } else if (shouldShowRationale(permission)) {
            onPermissionDenied?.invoke(permission)
        } else {
            goToAppDetailsSettings()
            onPermissionDeniedPermanently?.invoke(permission)
        }
    }
}

private fun Fragment.goToAppDetailsSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Builds a URI of the form package:<packageName> so the settings screen opens on this app's
    // details.
    val uri = Uri.fromParts("package", context?.packageName, null)
    intent.data = uri
    // Launched through the host activity with request code 0; nothing happens if the fragment is
    // detached.
    activity?.startActivityForResult(intent, 0)
}

private fun Array<String>.mapPermissionsAndResults(grantResults: IntArray): Map<String, Int> {
    // Pairs each permission with the result at the same index; a shorter grantResults throws
    // IndexOutOfBounds, and for duplicate names the last pair wins.
    return this.mapIndexed { index, permission -> permission to grantResults[index] }.toMap()
}
