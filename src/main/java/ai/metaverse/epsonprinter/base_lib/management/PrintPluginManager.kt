/*
 * Keeps one PrinterPlugin per known print-service package, keyed by package name. Three arrays
 * line up by index (package names, vendor labels and store links), ending in a catch-all entry
 * whose link is a store search. createPluginVersionMap must run first to fill the map;
 * checkInstallPlugin then calls updateStatus again on each stored plugin. The map is returned as
 * the same mutable instance, so callers share it and can change it.
 */
package ai.metaverse.epsonprinter.base_lib.management

import ai.metaverse.epsonprinter.base_lib.model.PrinterPlugin
import android.app.Application

class PrintPluginManager(private val application: Application) {
    /**
     * Order must match vendor and pluginPlaystoreUrls, since createPluginVersionMap reads all
     * three with one index; a shorter parallel array throws an index-out-of-bounds error.
     */
    private val packageNames = arrayOf(
        PACKAGE_NAME_HP, PACKAGE_NAME_MOPRIA, PACKAGE_NAME_BROTHER, PACKAGE_NAME_SAMSUNG, PACKAGE_NAME_CANON, PACKAGE_NAME_EPSON,
        PACKAGE_NAME_FUJI, "Other Print Service Plugin"
    )
    private val vendor = arrayOf(HP, MOPRIA, BROTHER, SAMSUNG, CANON, EPSON, FUJI, "Other Vendor")
    private val pluginPlaystoreUrls = arrayOf(
        "https://play.google.com/store/apps/details?id=com.hp.android.printservice",
        "https://play.google.com/store/apps/details?id=org.mopria.printplugin",
        "https://play.google.com/store/apps/details?id=com.brother.printservice",
        "https://play.google.com/store/apps/details?id=com.sec.app.samsungprintservice",
        "https://play.google.com/store/apps/details?id=jp.co.canon.android.printservice.plugin",
        "https://play.google.com/store/apps/details?id=com.epson.mobilephone.android.epsonprintserviceplugin",
        "https://play.google.com/store/apps/details?id=jp.co.fujixerox.prt.PrintUtil.PCL",
        "https://play.google.com/store/search?q=print%20service%20plugin&c=apps"
    )

    private val pluginVersionMap: MutableMap<String, PrinterPlugin> = mutableMapOf()

    fun getPluginVersionMap(): MutableMap<String, PrinterPlugin> {
        return pluginVersionMap
    }

    fun createPluginVersionMap() {
        var index = 0
        for (p in packageNames) {
            val printserviceLink = pluginPlaystoreUrls[index]
            // Every plugin is built with 0 as its second argument before updateStatus runs; for
            // example, index 7 pairs the catch-all package label with "Other Vendor" and the
            // search link.
            val plugin = PrinterPlugin(p, 0, printserviceLink, application.applicationContext, vendor[index])
            plugin.updateStatus()
            // Calling again replaces entries under the same package keys rather than adding
            // duplicates.
            getPluginVersionMap()[p] = plugin
            index++
        }
    }

    /**
     * Does nothing until createPluginVersionMap has filled the map.
     */
    fun checkInstallPlugin() {
        for (plugin in pluginVersionMap) {
            plugin.value.updateStatus()
        }
    }

    companion object {
        const val PACKAGE_NAME_HP = "com.hp.android.printservice"
        const val PACKAGE_NAME_MOPRIA = "org.mopria.printplugin"
        const val PACKAGE_NAME_BROTHER = "com.brother.printservice"
        const val PACKAGE_NAME_SAMSUNG = "com.sec.app.samsungprintservice"
        const val PACKAGE_NAME_CANON = "jp.co.canon.android.printservice.plugin"
        const val PACKAGE_NAME_EPSON = "com.epson.mobilephone.android.epsonprintserviceplugin"
        const val PACKAGE_NAME_FUJI = "jp.co.fujixerox.prt.PrintUtil.PCL"

        const val HP = "HP"
        const val MOPRIA = "Mopria"
        const val BROTHER = "Brother"
        const val SAMSUNG = "Samsung"
        const val CANON = "Canon"
        const val EPSON = "Epson"
        const val FUJI = "Fx"
    }

}
