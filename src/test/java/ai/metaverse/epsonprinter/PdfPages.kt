package ai.metaverse.epsonprinter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.OutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric's
 * native graphics lack (`@Config(shadows = [PdfPages::class])`, with GraphicsMode NATIVE): each
 * page is drawn on a bitmap of the page's size, and writeTo puts the pages, as images, into a
 * PDF (pdfbox-android).
 */
@Implements(PdfDocument::class)
class PdfPages {
    private val pages = mutableListOf<Bitmap>()

    @Implementation
    protected fun nativeCreateDocument(): Long = next++.also { documents[it] = this }

    @Implementation
    protected fun nativeFinishPage(document: Long) = Unit

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
        PDDocument().use { pdf ->
            pages.forEach { bitmap ->
                val page = PDPage(PDRectangle(bitmap.width.toFloat(), bitmap.height.toFloat()))
                pdf.addPage(page)
                PDPageContentStream(pdf, page).use {
                    it.drawImage(JPEGFactory.createFromImage(pdf, bitmap), 0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                }
            }
            pdf.save(out)
        }
    }

    @Implementation
    protected fun nativeClose(document: Long) {
        documents.remove(document)
    }

    companion object {
        private var next = 1L
        private val documents = mutableMapOf<Long, PdfPages>()

        /** A raster canvas on a new page bitmap; the page's Canvas owns it from here. */
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            documents.getValue(document).pages += bitmap
            val handle = Bitmap::class.java.getDeclaredMethod("getNativeInstance").apply { isAccessible = true }.invoke(bitmap) as Long
            return Canvas::class.java.getDeclaredMethod("nInitRaster", Long::class.javaPrimitiveType)
                .apply { isAccessible = true }.invoke(null, handle) as Long
        }
    }
}
