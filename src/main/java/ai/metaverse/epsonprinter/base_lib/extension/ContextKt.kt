/*
 * Context helpers that check a permission, read this app's PackageInfo, and test whether some
 * package is installed. The last two catch lookup exceptions and return null or false instead of
 * throwing.
 */
package ai.metaverse.epsonprinter.base_lib.extension

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean {
    val result = ContextCompat.checkSelfPermission(this, permission)
    return result == PackageManager.PERMISSION_GRANTED
}

fun Context.getPackageInfo(): PackageInfo? {
    var pInfo: PackageInfo? = null
    try {
        pInfo = this.packageManager.getPackageInfo(packageName, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return pInfo
}

fun Context.checkPackageInstalled(selectedPluginPackageName: String): Boolean {
    return try {
        // The returned info is discarded; only whether the lookup throws decides the result.
        packageManager?.getPackageInfo(selectedPluginPackageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: Exception) {
        false
    }
}
