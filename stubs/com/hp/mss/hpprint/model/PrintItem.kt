// Stand-in for the outside print SDK's print items (com.hp.mss.hpprint is not served): what one job
// prints on one paper size, written out as the PDF document the print system sends to the printer.
package com.hp.mss.hpprint.model

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.print.PrintAttributes
import android.print.pdf.PrintedPdfDocument
import com.hp.mss.hpprint.model.asset.ImageAsset
import com.hp.mss.hpprint.model.asset.PDFAsset
import java.io.FileNotFoundException
import java.io.OutputStream

abstract class PrintItem(
    internal val mediaSize: PrintAttributes.MediaSize,
    internal val margins: PrintAttributes.Margins,
    internal val scaleType: ScaleType
) {
    /** FIT scales the content to the printable area; CENTER keeps its own size, centred. */
    enum class ScaleType { CENTER, FIT }

    internal abstract fun writePdf(context: Context, attributes: PrintAttributes, output: OutputStream)
}

/** The PDF's own pages go to the printer unchanged. */
class PDFPrintItem(
    mediaSize: PrintAttributes.MediaSize,
    margins: PrintAttributes.Margins,
    scaleType: ScaleType,
    private val asset: PDFAsset
) : PrintItem(mediaSize, margins, scaleType) {

    override fun writePdf(context: Context, attributes: PrintAttributes, output: OutputStream) {
        val uri = asset.uri ?: throw FileNotFoundException("The PDF asset has no file")
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Can't open $uri")
        input.use { it.copyTo(output) }
    }
}

/** One page holding the image. */
class ImagePrintItem(
    mediaSize: PrintAttributes.MediaSize,
    margins: PrintAttributes.Margins,
    scaleType: ScaleType,
    private val asset: ImageAsset
) : PrintItem(mediaSize, margins, scaleType) {

    override fun writePdf(context: Context, attributes: PrintAttributes, output: OutputStream) {
        val document = PrintedPdfDocument(context, attributes)
        try {
            val page = document.startPage(0)
            val area = RectF(page.info.contentRect)
            val bitmap = asset.bitmap
            val scale = when (scaleType) {
                ScaleType.FIT -> minOf(area.width() / bitmap.width, area.height() / bitmap.height)
                ScaleType.CENTER -> minOf(asset.widthPoints / bitmap.width, asset.heightPoints / bitmap.height)
            }
            val width = bitmap.width * scale
            val height = bitmap.height * scale
            val left = area.centerX() - width / 2
            val top = area.centerY() - height / 2
            page.canvas.drawBitmap(bitmap, null, RectF(left, top, left + width, top + height), Paint(Paint.FILTER_BITMAP_FLAG))
            document.finishPage(page)
            document.writeTo(output)
        } finally {
            document.close()
        }
    }
}
