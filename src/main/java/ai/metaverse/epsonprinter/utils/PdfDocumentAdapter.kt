/*
 * Passes a PDF from a content Uri to the Android print framework unchanged and announces when
 * printing closes. onLayout reports a document with an unknown page count, and onWrite streams the
 * Uri's bytes into the print destination. onFinish posts CloseFromPrintPreview over RxBus,
 * carrying the screen the print started from.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import co.solvaza.library.managers.RxBus
import java.io.FileOutputStream

class PdfDocumentAdapter(
    private val context: Context,
    private val uri: Uri,
    private val fromScreen: ScreenType,
) : PrintDocumentAdapter() {
    override fun onFinish() {
        super.onFinish()
        RxBus.post(CloseFromPrintPreview(fromScreen))
    }

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?, callback: LayoutResultCallback,
        bundle: Bundle,
    ) {
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val builder = PrintDocumentInfo.Builder(" file name")
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
        // Layout counts as changed whenever the new attributes differ from the old ones, including
        // the first call, when the old ones are null.
        callback.onLayoutFinished(builder.build(), newAttributes != oldAttributes)
    }

    override fun onWrite(
        pageRanges: Array<out PageRange>, destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?, callback: WriteResultCallback,
    ) {
        try {
            // The whole stream is copied before cancellation is checked. If the resolver returns a
            // null stream, nothing is copied and the write is still reported finished.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            if (cancellationSignal?.isCanceled == true) {
                callback.onWriteCancelled()
            } else {
                // All pages are reported as written, whatever pageRanges asked for.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            // Any exception from opening or copying reports failure with the exception's message.
            callback.onWriteFailed(e.message)
        }
    }


}
