package ai.metaverse.epsonprinter

import android.graphics.pdf.PdfDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the native PDF writer behind Android's PdfDocument, which Robolectric lacks
 * (`@Config(shadows = [PdfPages::class])`): each finished page becomes a blank page of its size in
 * the written PDF, so the pages of a printed document can be counted. What is drawn is not kept.
 */
@Implements(PdfDocument::class)
class PdfPages {
    @Implementation
    protected fun nativeCreateDocument(): Long = ids.incrementAndGet().also { finished[it] = mutableListOf() }

    @Implementation
    protected fun nativeFinishPage(document: Long) {
        finished.getValue(document) += started.remove(document)!!
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        PDDocument().use { pdf ->
            finished.getValue(document).forEach { (width, height) ->
                pdf.addPage(PDPage(PDRectangle(width.toFloat(), height.toFloat())))
            }
            pdf.save(out)
        }
    }

    @Implementation
    protected fun nativeClose(document: Long) {
        finished.remove(document)
    }

    companion object {
        private val ids = AtomicLong()
        private val finished = java.util.concurrent.ConcurrentHashMap<Long, MutableList<Pair<Int, Int>>>()
        private val started = java.util.concurrent.ConcurrentHashMap<Long, Pair<Int, Int>>()

        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            started[document] = width to height
            return document
        }
    }
}
