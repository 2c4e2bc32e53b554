/*
 * Gathers app-wide helpers: an ad-eligibility check, three checks for whether a print service
 * plugin is available, a Uri-to-extension lookup and two openers for the legal pages. The plugin
 * checks share one flow: they ask checkPackageInstalled on App.appContext about the Mopria plugin
 * first and, only if it is missing, about brand plugins picked by case-insensitive substring
 * matches on printer names. The two list-taking checks skip all package lookups on API 26 and
 * newer.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.model.Printer
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import co.solvaza.library.extension.openUrl
import co.solvaza.library.extension.resetTabs
import co.solvaza.library.managers.BillingClientManager
import java.io.File
import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import ai.metaverse.epsonprinter.PRIVACY_POLICY
import ai.metaverse.epsonprinter.TERM_AND_CONDITIONS
import ai.metaverse.epsonprinter.base_lib.extension.checkPackageInstalled

object Utils {

    var isSentSupportMes = false

    /**
     * True only when the user is not premium and the second element of the ENABLE_NATIVE_ADS
     * remote config pair is true, so premium users never get native ads whatever the config says.
     */
    fun canShowNativeAds(billingClientManager: BillingClientManager): Boolean {
        return !(billingClientManager.isPremium) && (RemoteConfigValues.ENABLE_NATIVE_ADS.second as Boolean)
    }

    /**
     * API 26 is treated as the first level with a built-in default print service, so the
     * list-taking checks below return true there without looking at packages.
     */
    fun isSupportDefaultPrintService(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }


    fun checkInstalledPluginWithName(listPrinterName: List<String>): Boolean {
        //Check support default print or not
        if (isSupportDefaultPrintService()) return true;
        //If android doesn't support default print, check whether a plugin exists
        var isExistPlugin =
            App.appContext.checkPackageInstalled("org.mopria.printplugin")
        if (!isExistPlugin) {
            // Each name is tested against brands in the order HP, Canon, Brother, Samsung, Epson,
            // Fx, so a name matching two brands uses the first. Every matching name overwrites the
            // flag, so the result comes from the last name that matches a brand, e.g. ["HP
            // LaserJet", "Canon MG"] returns whether the Canon plugin is installed. Names matching
            // no brand leave the flag as it was, so an empty list without Mopria gives false.
            listPrinterName.forEach {
                if (it.contains("HP", ignoreCase = true)) {
                    isExistPlugin = App.appContext.checkPackageInstalled("com.hp.android.printservice")
                } else if (it.contains("Canon", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.canon.android.printservice.plugin")
                } else if (it.contains("Brother", ignoreCase = true)) {
                    isExistPlugin = App.appContext.checkPackageInstalled("com.brother.printservice")
                } else if (it.contains("Samsung", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("com.sec.app.samsungprintservice")
                } else if (it.contains("Epson", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled(
                            "com.epson.mobilephone.android.epsonprintserviceplugin"
                        )
                } else if (it.contains("Fx", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.fujixerox.prt.PrintUtil.PCL")
                }

            }
        }
        return isExistPlugin
    }

    /**
     * Same rules as checkInstalledPluginWithName but reads each Printer's name; a null name
     * compares as not true, so that printer matches no brand and leaves the flag unchanged.
     */
    fun checkInstalledPlugin(printers: List<Printer>): Boolean {
        if (isSupportDefaultPrintService()) return true
        var isExistPlugin =
            App.appContext.checkPackageInstalled("org.mopria.printplugin")
        if (!isExistPlugin) {
            printers.forEach {
                if (it.name?.contains("HP", ignoreCase = true) == true) {
                    isExistPlugin = App.appContext.checkPackageInstalled("com.hp.android.printservice")
                } else if (it.name?.contains("Canon", ignoreCase = true) == true) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.canon.android.printservice.plugin")
                } else if (it.name?.contains("Brother", ignoreCase = true) == true) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("com.brother.printservice")
                } else if (it.name?.contains("Samsung", ignoreCase = true) == true) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("com.sec.app.samsungprintservice")
                } else if (it.name?.contains("Epson", ignoreCase = true) == true) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled(
                            "com.epson.mobilephone.android.epsonprintserviceplugin"
                        )
                } else if (it.name?.contains("Fx", ignoreCase = true) == true) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.fujixerox.prt.PrintUtil.PCL")
                }

            }
        }
        return isExistPlugin
    }

    //Checks the plugins of all known printer brands, stopping at the first installed one
    fun checkInstalledPlugin(): Boolean {
        // Unlike the list-taking checks, this variant has no API-level shortcut, and its result is
        // true when Mopria or any of these six brand plugins is installed, whatever the array
        // order.
        val printerName = arrayOf("HP", "Canon", "Brother", "Epson", "Fx", "Samsung")
        val listPrinterName = printerName.asIterable()
        var isExistPlugin =
            App.appContext.checkPackageInstalled("org.mopria.printplugin")
        if (!isExistPlugin) {
            for (it in listPrinterName) {
                if (it.contains("HP", ignoreCase = true)) {
                    isExistPlugin = App.appContext.checkPackageInstalled("com.hp.android.printservice")
                } else if (it.contains("Canon", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.canon.android.printservice.plugin")
                } else if (it.contains("Brother", ignoreCase = true)) {
                    isExistPlugin = App.appContext.checkPackageInstalled("com.brother.printservice")
                } else if (it.contains("Samsung", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("com.sec.app.samsungprintservice")
                } else if (it.contains("Epson", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled(
                            "com.epson.mobilephone.android.epsonprintserviceplugin"
                        )
                } else if (it.contains("Fx", ignoreCase = true)) {
                    isExistPlugin =
                        App.appContext.checkPackageInstalled("jp.co.fujixerox.prt.PrintUtil.PCL")
                }

                // Breaking here keeps a later missing plugin from overwriting a found one.
                if (isExistPlugin)
                    break
            }
        }
        return isExistPlugin
    }

    /**
     * Returns a file extension, not a MIME type. For content Uris it asks the ContentResolver for
     * the MIME type and maps it back, e.g. application/pdf gives pdf; other Uris take the
     * extension from the path, e.g. /sdcard/doc.jpg gives jpg.
     */
    fun getMimeType(context: Context, mUri: Uri?): String? {
        if (null != mUri) {
            // Any scheme starting with content counts, compared case-sensitively; a Uri with no
            // scheme falls to the path branch.
            return if (mUri.scheme?.startsWith("content") == true) {
                val mime = MimeTypeMap.getSingleton()
                mime.getExtensionFromMimeType(context.contentResolver.getType(mUri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(mUri.path)).toString());
            }
        }
        // A null Uri yields an empty string, while an unknown MIME type can still yield null from
        // the branch above.
        return ""
    }

    /**
     * Passes PRIVACY_POLICY and the localized open_privacy_policy label to openUrl, then calls
     * resetTabs after it returns; openTermAndConditions follows the same sequence.
     */
    fun openPolicy(context: Context) {
        openUrl(
            context,
            PRIVACY_POLICY,
            context.getString(R.string.open_privacy_policy)
        )
        resetTabs(context)
    }

    fun openTermAndConditions(context: Context) {
        openUrl(
            context,
            TERM_AND_CONDITIONS,
            context.getString(R.string.open_term_condition)
        )
        resetTabs(context)
    }
}
