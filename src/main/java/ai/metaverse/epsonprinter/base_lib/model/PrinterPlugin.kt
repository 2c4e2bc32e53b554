package ai.metaverse.epsonprinter.base_lib.model

import android.content.Context
import android.content.pm.PackageManager

/**
 * A print service plugin and where to get it; version is the installed version code, 0 while the
 * plugin is not installed.
 */
class PrinterPlugin(
    val packageName: String,
    var version: Int,
    val playStoreUrl: String,
    private val context: Context,
    val vendor: String,
) {
    @Suppress("DEPRECATION")
    fun updateStatus() {
        version = try {
            context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
