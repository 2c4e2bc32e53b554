package ai.metaverse.epsonprinter.base_lib.utils

import ai.metaverse.epsonprinter.base_lib.localevent.PrinterBrand
import ai.metaverse.epsonprinter.base_lib.management.NONE
import android.content.pm.PackageManager
import java.security.MessageDigest

object Utils {
    /**
     * The brand whose name the printer name contains, or NONE when no brand matches.
     */
    @JvmStatic
    fun getPrinterBrand(name: String): String =
        PrinterBrand.values().firstOrNull { name.contains(it.nameBrand, ignoreCase = true) }
            ?.nameBrand ?: NONE

    /**
     * SHA-1 of the package's first signing certificate in upper-case hex, or null when the package
     * can't be read.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSignature(packageManager: PackageManager, packageName: String): String? {
        val signature = try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                .signatures?.firstOrNull()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return null
        return MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
