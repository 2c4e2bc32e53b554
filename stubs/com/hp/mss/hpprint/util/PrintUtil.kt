// Stand-in for the outside print SDK's print launcher (com.hp.mss.hpprint is not served): hands the
// job set with setPrintJobData to Android's PrintManager, whose dialog lets the user pick a printer
// and paper; the document adapter writes the job's item for the chosen paper as PDF.
package com.hp.mss.hpprint.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import com.hp.mss.hpprint.model.PrintItem
import com.hp.mss.hpprint.model.PrintJobData
import java.io.FileOutputStream

object PrintUtil {

    private var printJobData: PrintJobData? = null

    @JvmStatic
    fun setPrintJobData(printJobData: PrintJobData?) {
        this.printJobData = printJobData
    }

    /** Does nothing without an activity or a job. */
    @JvmStatic
    fun print(activity: Activity?) {
        val jobData = printJobData ?: return
        val printManager = activity?.getSystemService(PrintManager::class.java) ?: return
        val item = jobData.defaultPrintItem
        val attributes = PrintAttributes.Builder()
            .setMediaSize(item.mediaSize)
            .setMinMargins(item.margins)
            .build()
        val context = jobData.context(activity)
        printManager.print(jobData.name(context), JobDocumentAdapter(context, jobData), attributes)
    }

    private class JobDocumentAdapter(
        private val context: Context,
        private val jobData: PrintJobData
    ) : PrintDocumentAdapter() {

        // Set by onLayout, which the print system always calls before onWrite.
        private lateinit var attributes: PrintAttributes
        private lateinit var item: PrintItem

        override fun onLayout(
            oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
        ) {
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            attributes = newAttributes
            item = jobData.printItemFor(newAttributes.mediaSize)
            val info = PrintDocumentInfo.Builder(jobData.name(context))
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()
            callback.onLayoutFinished(info, newAttributes != oldAttributes)
        }

        /** The whole document is written whatever pages were asked for. */
        override fun onWrite(
            pages: Array<out PageRange>, destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?, callback: WriteResultCallback
        ) {
            try {
                FileOutputStream(destination.fileDescriptor).use { output ->
                    item.writePdf(context, attributes, output)
                }
                if (cancellationSignal?.isCanceled == true) {
                    callback.onWriteCancelled()
                } else {
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                }
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            }
        }
    }
}
