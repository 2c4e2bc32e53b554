package ai.metaverse.epsonprinter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.text.Html
import android.webkit.WebView
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Stands in for the WebView engine's print adapter, which Robolectric's WebView lacks (its
 * createPrintDocumentAdapter gives null), in the start and the tests
 * (`@Config(shadows = [PrintableWebView::class, PdfPages::class])`, with GraphicsMode NATIVE):
 * the adapter fetches the page at the WebView's address (only loopback addresses answer on this
 * machine), takes its text and lays it out plainly, line under line, over as many pages of the
 * print's paper as it needs (PrintedPdfDocument). The page's look is not rendered.
 */
@Implements(WebView::class)
class PrintableWebView : ShadowWebView() {
    @Implementation
    protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter =
        PageTextAdapter(realView.context, documentName, url)

    private class PageTextAdapter(
        private val context: Context,
        private val name: String,
        private val url: String?,
    ) : PrintDocumentAdapter() {
        private val paint = Paint().apply { textSize = 12f }
        private lateinit var attributes: PrintAttributes
        private var pages = listOf<List<String>>()

        override fun onLayout(
            oldAttributes: PrintAttributes?, newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?,
        ) {
            val text = try {
                Html.fromHtml(URL(url).readText(), Html.FROM_HTML_MODE_LEGACY).toString().trim()
            } catch (e: IOException) {
                return callback.onLayoutFailed("$url: ${e.message}")
            }
            attributes = newAttributes
            // points, as PrintedPdfDocument sizes its pages
            val media = newAttributes.mediaSize!!
            val width = media.widthMils * 72f / 1000 - 2 * MARGIN
            val height = media.heightMils * 72f / 1000 - 2 * MARGIN
            pages = text.lines().flatMap { wrap(it, width) }.chunked((height / LINE).toInt())
            val info = PrintDocumentInfo.Builder(name)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(pages.size)
                .build()
            callback.onLayoutFinished(info, newAttributes != oldAttributes)
        }

        override fun onWrite(
            pageRanges: Array<out PageRange>, destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?, callback: WriteResultCallback,
        ) {
            val document = PrintedPdfDocument(context, attributes)
            pages.forEachIndexed { number, lines ->
                if (pageRanges.none { number in it.start..it.end }) return@forEachIndexed
                val page = document.startPage(number)
                page.canvas.drawColor(Color.WHITE)
                lines.forEachIndexed { i, line -> page.canvas.drawText(line, MARGIN, MARGIN + (i + 1) * LINE, paint) }
                document.finishPage(page)
            }
            FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
            document.close()
            callback.onWriteFinished(pageRanges)
        }

        /** [line] cut into pieces that fit [width]; an empty line stays one empty line. */
        private fun wrap(line: String, width: Float): List<String> {
            val pieces = mutableListOf<String>()
            var rest = line
            do {
                val fits = paint.breakText(rest, true, width, null).coerceAtLeast(1)
                pieces += rest.take(fits)
                rest = rest.drop(fits)
            } while (rest.isNotEmpty())
            return pieces
        }
    }

    private companion object {
        const val MARGIN = 36f
        const val LINE = 16f
    }
}
