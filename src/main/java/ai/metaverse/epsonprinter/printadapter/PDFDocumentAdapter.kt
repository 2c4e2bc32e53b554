/*
 * Hands an existing file to the Android print framework unchanged. onLayout either cancels or
 * reports a document with an unknown page count. onWrite then copies the file's bytes straight
 * into the destination descriptor. It ignores the requested page ranges and reports all pages as
 * written.
 */
package ai.metaverse.epsonprinter.printadapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.copyTo
import timber.log.Timber

class PDFDocumentAdapter(private val file: File) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback?,
        extras: Bundle?
    ) {
        if (cancellationSignal != null) {
            if (cancellationSignal.isCanceled) {
                callback?.onLayoutCancelled()
                return
            }
        }

        val builder =PrintDocumentInfo.Builder(" file name")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()

        // Layout counts as changed only when the new attributes differ from the old ones, so equal
        // attributes let the framework keep earlier output.
        callback?.onLayoutFinished(builder, oldAttributes != newAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.WriteResultCallback?
    ) {
        var input : InputStream? = null
        var output : OutputStream? = null

        try{
            input = FileInputStream(file)
            output = FileOutputStream(destination?.fileDescriptor)

            input.copyTo(output)

            // Cancellation is checked only after the whole copy, so a cancelled job still has all
            // its bytes written.
            if (cancellationSignal != null && cancellationSignal.isCanceled) {
                callback?.onWriteCancelled()
            }
            else{
                callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }

        } catch (e : Exception) {
            // Any exception is reported as a failure with its message, including the
            // NullPointerException from a null destination.
            callback?.onWriteFailed(e.message)
            Timber.e("Could not write: ${e.localizedMessage}")
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            input?.close()
            output?.close()
        }
    }
}
