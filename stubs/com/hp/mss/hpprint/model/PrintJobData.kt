// Stand-in for the outside print SDK's print job (com.hp.mss.hpprint is not served): the items to
// print, one per paper size, and the job's name. PrintUtil hands it to Android's print system.
package com.hp.mss.hpprint.model

import android.content.Context
import android.print.PrintAttributes

class PrintJobData(context: Context?, internal val defaultPrintItem: PrintItem) {

    private val appContext = context?.applicationContext

    private val printItems = mutableMapOf<String, PrintItem>()

    /** Shown by the print system; the app's name when not set. */
    var jobName: String? = null

    /** Keeps [printItem] for its paper size; a later one for the same size replaces it. */
    fun addPrintItem(printItem: PrintItem) {
        printItems[printItem.mediaSize.id] = printItem
    }

    /** The item for the paper the user chose, or the default item when none was added for it. */
    internal fun printItemFor(mediaSize: PrintAttributes.MediaSize?) = printItems[mediaSize?.id] ?: defaultPrintItem

    /** The context the job was made with, else [other]'s application. */
    internal fun context(other: Context): Context = appContext ?: other.applicationContext

    internal fun name(context: Context) =
        jobName ?: context.applicationInfo.loadLabel(context.packageManager).toString()
}
