package ai.metaverse.epsonprinter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for Android's print spooler in tests (`@Config(shadows = [PrintSpooler::class])`):
 * PrintManager.print keeps the adapter it is handed, and [spool] runs that adapter's layout and
 * write steps into a PDF file, as the spooler would.
 */
@Implements(PrintManager::class)
class PrintSpooler {
    @Implementation
    fun print(printJobName: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        jobs += adapter
        return null
    }

    companion object {
        val jobs = mutableListOf<PrintDocumentAdapter>()

        private val attributes: PrintAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("spooler", "spooler", 300, 300))
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        /** Lays out and writes [adapter] into [file]; returns the written PDF's page count. */
        fun spool(adapter: PrintDocumentAdapter, file: File): Int {
            var laidOut = false
            var written = false
            var failure: CharSequence? = null
            // work that runs in the background ends on the main looper
            fun waitFor(done: () -> Boolean) {
                repeat(100) {
                    if (done()) return
                    Thread.sleep(50)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                }
            }
            adapter.onStart()
            adapter.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) { laidOut = true }
                override fun onLayoutFailed(error: CharSequence?) { failure = error ?: "layout failed" }
            }, Bundle())
            // as the spooler does, the write waits for the layout (an image is loaded first)
            waitFor { laidOut || failure != null }
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE).use { out ->
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), out, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>) { written = true }
                    override fun onWriteFailed(error: CharSequence?) { failure = error ?: "write failed" }
                })
                waitFor { written || failure != null }
            }
            adapter.onFinish()
            check(written) { "spooler: ${failure ?: "no write"}" }
            PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
            return PDDocument.load(file).use { it.numberOfPages }
        }
    }
}
