/*
 * Turns image files, single images, web pages and PDF files into Android print jobs. printImage
 * first renders the images into one PDF in internal storage, using createPDFWithMultipleImage and
 * getOutputFile, and then hands that file's Uri to printPdfFile. The other entry points go
 * straight to the platform print system. Every public method checks
 * PrintHelper.systemSupportsPrint and calls the printByMopria fallback when it is false. The
 * image-Uri and web-page paths post CloseFromPrintPreview for fromScreen on RxBus when their job
 * finishes.
 */
package ai.metaverse.epsonprinter.utils

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.widget.Toast
import androidx.print.PrintHelper
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.EventTracker
import ai.metaverse.epsonprinter.base_lib.management.PrintAllEvent
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import unnamed.ErrorReporter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object PrintUtils {

    /**
     * Builds one PDF page per path, in list order, with each page sized to its decoded image, and
     * returns the written file. It returns null when no output file can be made or when writing
     * throws an IOException.
     */
    private fun createPDFWithMultipleImage(filePaths: List<String>, context: Context): File? {
        try {
            val file = getOutputFile(context) // null if the output folder could not be created
            file?.let {
                val outputStream = FileOutputStream(it)
                val pdfDocument = PdfDocument()
                try {
                // withIndex counts from 0, so pageCount + 1 makes the PDF page numbers start at 1.
                for ((pageCount, filePath) in filePaths.withIndex()) {
                    val options = BitmapFactory.Options()
                    // Decodes at half the width and height, so a 4000x3000 photo becomes a
                    // 2000x1500 bitmap and therefore a 2000x1500-point page.
                    options.inSampleSize = 2
                    val bitmap = BitmapFactory.decodeFile(filePath, options)
                    val pageInfo = PdfDocument.PageInfo.Builder(
                        bitmap.width,
                        bitmap.height,
                        pageCount + 1
                    ).create() //width , height of image is page size
                    val finalPage = pdfDocument.startPage(pageInfo)
                    val canvas = finalPage.canvas
                    val paint = Paint()
                    paint.color = Color.WHITE
                    // The page is filled white before the image is drawn, so transparent pixels in
                    // the image show white.
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdfDocument.finishPage(finalPage)
                    bitmap.recycle() //important to free memory
                }
                pdfDocument.writeTo(outputStream)
                } finally {
                    pdfDocument.close()
                    outputStream.close()
                }
                return it
            }
            return null
        } catch (exception: IOException) {
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Returns a path that is not yet written, named PDF_ plus a time stamp, or null after a toast
     * when the folder is missing and mkdir fails.
     */
    private fun getOutputFile(context: Context): File? {
        // The folder always sits under App.instanceForApp's internal files dir; context is used only for
        // the toast.
        val dirPath: String = ContextWrapper(App.instanceForApp).filesDir.toString()
        val folder = File(dirPath, "My PDF Folder")
        if (!folder.exists()) {
            val wasCreated: Boolean = folder.mkdir()
            if (!wasCreated) {
                Toast.makeText(context, "Folder is not created", Toast.LENGTH_SHORT).show()
                return null
            }
        }
        // The pattern yields 15 characters: eight date digits, an underscore and six time digits.
        // Two calls within the same second therefore get the same path.
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
        val uid = sdf.format(Date())
        val fileName = "PDF_$uid"
        return File(folder, "$fileName.pdf")
    }

    /**
     * The event is tracked inside printPdfFile. That call gets null as its fallback, because print
     * support has already been checked here.
     */
    fun printImage(
        feature: PrintButton,
        eventTracking: Boolean,
        filePaths: List<String>,
        context: Context,
        fromScreen: ScreenType,
        printByMopria: () -> Unit
    ) {
        if (PrintHelper.systemSupportsPrint()) {
            try {
                val pdfFile = createPDFWithMultipleImage(filePaths, context)
                printPdfFile(
                    feature,
                    eventTracking,
                    context,
                    Uri.fromFile(pdfFile),
                    fromScreen,
                    null,
                )
            } catch (ex: Exception) {
                ErrorReporter.report("printImage err = ${ex.message}")
            }
        } else printByMopria()
    }

    fun printImageByUri(
        feature: PrintButton,
        eventTracking: Boolean,
        uri: Uri,
        context: Context,
        fromScreen: ScreenType,
        printByMopria: () -> Unit
    ) {
        EventTracker.track(PrintAllEvent(feature, eventTracking))
        if (PrintHelper.systemSupportsPrint()) {
            try {
                val photoPrinter = PrintHelper(context)
                // SCALE_MODE_FIT fits the whole image on the page without cropping.
                photoPrinter.scaleMode = PrintHelper.SCALE_MODE_FIT
                // A random UUID names the job. The lambda runs when the job finishes and posts
                // CloseFromPrintPreview so the calling screen can react.
                photoPrinter.printBitmap(
                    UUID.randomUUID().toString(), uri
                ) {
                    RxBus.post(CloseFromPrintPreview(fromScreen))
                }
            } catch (ex: Exception) {
                ErrorReporter.report("printImage err = ${ex.message}")
            }
        } else printByMopria()
    }

    /**
     * Prints the WebView's content through its own print adapter, wrapped so that the end of the
     * job is announced. printByMopria is optional and skipped when null.
     */
    fun printPDFWebPage(
        feature: PrintButton,
        eventTracking: Boolean,
        context: Context,
        webview: WebView,
        fromScreen: ScreenType,
        printByMopria: (() -> Unit)? = null
    ) {
        EventTracker.track(PrintAllEvent(feature, eventTracking))
        if (PrintHelper.systemSupportsPrint()) {
            (context.getSystemService(Context.PRINT_SERVICE) as PrintManager).apply {
                val adapter = webview.createPrintDocumentAdapter("print_webpage")
                print(
                    "print_webpage",
                    PrintWebPageWrapperAdapter(adapter, fromScreen),
                    PrintAttributes.Builder().build()
                )
            }
        } else printByMopria?.invoke()
    }

    /**
     * Sends the PDF at uri to the system print UI, with a random UUID as the job name. Errors
     * while starting the job are reported and not thrown.
     */
    fun printPdfFile(
        feature: PrintButton,
        eventTracking: Boolean,
        context: Context,
        uri: Uri,
        fromScreen: ScreenType,
        printByMopria: (() -> Unit)? = null
    ) {
        // Tracked even when printByMopria is null and nothing else happens.
        EventTracker.track(PrintAllEvent(feature, eventTracking))
        if (PrintHelper.systemSupportsPrint()) {
            (context.getSystemService(Context.PRINT_SERVICE) as PrintManager).apply {
                try {
                    print(
                        UUID.randomUUID().toString(),
                        PdfDocumentAdapter(context, uri, fromScreen),
                        PrintAttributes.Builder().build()
                    )
                } catch (ex: Exception) {
                    ErrorReporter.report(ex)
                }
            }
        } else printByMopria?.invoke()
    }

}
