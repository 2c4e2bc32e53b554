/*
 * Sits between PrintManager and another PrintDocumentAdapter. PrintUtils.printPDFWebPage passes it
 * to PrintManager.print around the WebView's own adapter. The system then calls onStart, onLayout,
 * onWrite and onFinish here, while the wrapped adapter does the real layout and writing.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import co.solvaza.library.managers.RxBus
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview

/**
 * Forwards every callback to the WebView adapter unchanged. After onFinish it also posts a
 * CloseFromPrintPreview for fromScreen, so listeners learn that the print flow has ended.
 */
class PrintWebPageWrapperAdapter(
    val documentAdapter: PrintDocumentAdapter,
    private val fromScreen: ScreenType
) : PrintDocumentAdapter() {

    override fun onFinish() {
        documentAdapter.onFinish()
        // Posting after the wrapped onFinish has returned means listeners hear that the flow has
        // ended only once the WebView adapter has finished its own handling.
        RxBus.post(CloseFromPrintPreview(fromScreen))
    }

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        metadata: Bundle?
    ) {
        documentAdapter.onLayout(oldAttributes, newAttributes, cancellationSignal, callback, metadata)
    }

    override fun onStart() {
        documentAdapter.onStart()
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) = documentAdapter.onWrite(pages, destination, cancellationSignal, callback)
}
