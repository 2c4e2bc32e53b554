/*
 * Previews a stored printable image and prints it as a PDF. updatePreview stores the
 * LocalPrintable in a field and shows it with Glide, from the local file if it has one, otherwise
 * from its Firebase Storage URL. A print tap goes through directStoreUtils.showDS, then
 * checkDownloadPrintable, which first downloads the image into internal storage when no local path
 * exists. print() then runs PrintUtils.printImage inside a Completable, and its callback turns the
 * image into a PDF handed to the print library's PrintUtil. Until updatePreview has set
 * localPrintable, a print tap only creates the download folder and returns.
 */
package ai.metaverse.epsonprinter.features.printpreview

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.FragmentPrintPreviewBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager

import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import co.solvaza.library.managers.BillingClientManager

import com.google.firebase.storage.FirebaseStorage
import com.hp.mss.hpprint.model.PDFPrintItem
import com.hp.mss.hpprint.model.PrintItem
import com.hp.mss.hpprint.model.PrintJobData
import com.hp.mss.hpprint.model.asset.PDFAsset

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.inject

import io.reactivex.Completable
import co.solvaza.library.managers.ClientRatingManager
import unnamed.ErrorReporter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ai.metaverse.epsonprinter.base_lib.data.local.entry.LocalPrintable
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import com.hp.mss.hpprint.util.PrintUtil
import com.bumptech.glide.Glide
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider

class PrintPreviewFragment :
  BaseFragment<FragmentPrintPreviewBinding>(
    FragmentPrintPreviewBinding::class.java
  ) {

  override val viewModel: PrintPreviewViewModel by inject()
  private val schedulers: SchedulerProvider by inject()
  private val directStoreUtils: DirectStoreUtils by inject()
  private val pref: PrefManager by inject()
  /**
   * Holds the printable for the current screen. updatePreview sets it, and a successful download
   * replaces it with a copy that carries localPath. Every print step reads it.
   */
  private var localPrintable: LocalPrintable? = null
  private val storage = FirebaseStorage.getInstance()
  /**
   * printJobData and userPickedUri describe only the latest job and are overwritten on each print.
   */
  private var printJobData: PrintJobData? = null
  private var userPickedUri: Uri? = null
  private val billingClientManager: BillingClientManager by inject()
  private val clientRatingManager: ClientRatingManager by inject()
  private val limitationWithAppLifeCycle: LimitationWithAppLifeCycle by inject()

  override fun setupView(savedInstanceState: Bundle?) {
    viewbinding?.apply {
      // checkDownloadPrintable is passed to showDS as actualTask, so showDS decides whether and
      // when it runs.
      btnPrint.setOnSingleClickListener {
        activity?.run {
          directStoreUtils.showDS(
            context = this,
            fromScreen = ScreenType.CAMERA_PHOTO_SHOW,
            day = LimitationWithDayManager.KeyLimitationWithDay.PRINT_BTN,
            dsCondition = DirectStoreUtils.DSCondition.LIMIT_PRINT,
            limitPrint = LimitPrint.GALLERY,
            actualTask = {
              checkDownloadPrintable()
            }
          )
        }
      }
    }
  }

  internal fun checkDownloadPrintable() {

    // A non-empty localPath means the image is already on disk, so printing starts without a
    // download.
    if (!localPrintable?.localPath.isNullOrEmpty()) {
      print()
      return
    }

    //Temporary download to print
    val cw = ContextWrapper(App.instanceForApp)
    val directory = cw.filesDir.toString()
    // This folder sits under the app's internal files directory and is created on first use.
    val myDir = File(directory, "download_printable")
    if (!myDir.exists()) {
      myDir.mkdirs()
    }
    // With no URL there is nothing to download, so the method returns silently.
    if (localPrintable?.url.isNullOrEmpty()) {
      return
    }
    // The name combines id, name and version. For example, id 7, name "card" and version 2 give
    // "7_card_2.png", so the same printable and version always map to the same path.
    val file = File(myDir, "${localPrintable?.id}_${localPrintable?.name}_${localPrintable?.version}.png")
    storage.getReferenceFromUrl(localPrintable?.url!!).getFile(file)
      .addOnSuccessListener {
        // Local temp file has been created
        localPrintable?.let {
          // The copy with the new path is saved through the view model and kept in the field. A
          // later tap then takes the shortcut above instead of downloading again.
          val printable = it.copy(localPath = file.absolutePath)
          viewModel.updatePrintableLocalPath(printable)
          localPrintable = printable
        }
        ErrorReporter.log("download success ------${file.absolutePath}")
        print()
      }
      .addOnFailureListener {
        // A failure is only logged, so nothing prints and the user gets no message.
        ErrorReporter.log("download error ------$it")
      }
  }

  private fun print() {
    // printImage runs on the io scheduler and the rating request runs on the ui scheduler.
    // onComplete fires as soon as printImage returns, and PrintUtils decides whether the PDF
    // callback is called.
    Completable.create { emitter ->
      PrintUtils.printImage(
        feature = PrintButton.GALLERY,
        eventTracking = billingClientManager.isPremium,
        filePaths = listOf(localPrintable?.localPath ?: ""),
        context = requireContext(),
        fromScreen = ScreenType.PRINT_PREVIEW
      ) {
        // A null localPath becomes "", which decodeFile cannot read, so no PDF is made and nothing
        // is printed.
        createPDFWithMultipleImage(imagePaths = listOf(localPrintable?.localPath ?: ""))
      }
      emitter.onComplete()
    }
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())
      .subscribe(
        {
          // Rating is requested only while the fragment is still attached to an activity.
          activity?.run {
            //Sau khi in xong lưu để đánh giá app
            this.requestRating(
              clientRatingManager,
              limitationWithAppLifeCycle,
              RatingRequestEvent.RatingConditionEventPram.PRINT_GALLERY,
              LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
            )
          }
        }, { ErrorReporter.logError(it) }
      )

  }

  /**
   * Builds an A4 job with zero margins and centred scaling from userPickedUri. print(file) must
   * set userPickedUri first.
   */
  private fun createPDFPrintJob() {
    val margins = PrintAttributes.Margins(0, 0, 0, 0)
    val scaleType = PrintItem.ScaleType.CENTER
    val pdfAsset = PDFAsset(
      userPickedUri, false
    )
    val printItem = PDFPrintItem(
      PrintAttributes.MediaSize.ISO_A4, margins,
      scaleType, pdfAsset
    )
    printJobData = PrintJobData(activity, printItem)
    printJobData?.addPrintItem(printItem)
  }

  /**
   * Each path becomes one page whose size equals its decoded bitmap. inSampleSize 2 halves both
   * sides, so a 4000x3000 image gives a 2000x1500 page. If any path fails to decode, the document
   * is closed and the method returns without writing or printing, even when earlier pages
   * succeeded.
   */
  internal fun createPDFWithMultipleImage(imagePaths: List<String>) {
    // Returns null when the PDF folder cannot be created, and then nothing is printed.
    val file: File = getOutputFile() ?: return
    val document = PdfDocument()
    try {
      for ((i, path) in imagePaths.withIndex()) {
        val options = BitmapFactory.Options().apply {
          // Set inSampleSize to reduce the size to 50%
          inSampleSize = 2
        }
        val image = BitmapFactory.decodeFile(path, options) ?: run { document.close(); return }
        document.startPage(
          PdfDocument.PageInfo.Builder(
          image.width,
          image.height,
          i + 1
        ).create()
        )
          .also { page ->
            page.canvas.apply {
              val paint = Paint()
              paint.color = Color.WHITE
              // The page is exactly the bitmap's size, so the white fill shows only through
              // transparent pixels.
              drawPaint(paint)
              drawBitmap(image, 0f, 0f, null)
            }
            document.finishPage(page)
            // The bitmap is recycled only after finishPage, because the page has already been
            // drawn from it.
            image.recycle()
          }
      }
      // use closes the stream, and the document is closed before printing, so the file is complete
      // when handed on.
      file.outputStream().use { fileOutputStream: FileOutputStream -> document.writeTo(fileOutputStream) }
      document.close()
      print(file)
    } catch (ex: IOException) {
      ex.printStackTrace()
      document.close()
      // The toast is posted through runOnUiThread because this method may be reached from the io
      // thread via print().
      activity?.let { act -> act.runOnUiThread { Toast.makeText(act, act.getString(R.string.error), Toast.LENGTH_SHORT).show() } }
    }
  }

  private fun getOutputFile(): File? {
    var file: File? = null
    val cw = ContextWrapper(App.instanceForApp)
    val directory = File(cw.filesDir.toString() , "My PDF Folder")
    if (directory.exists() || directory.mkdir()) {
      // The name carries the time only to the second, so two PDFs made in the same second share
      // one file name.
      val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
      val imageFileName: String = "PDF_$timeStamp"
      file = File(directory, "$imageFileName.pdf")
      // directory exists or already created
    } else {
      // failed to create directory
      Toast.makeText(requireContext(), "Folder is not created", Toast.LENGTH_SHORT).show()
    }
    return file
  }

  /**
   * The order matters: the URI is set first, createPDFPrintJob reads it, and then the job is
   * registered with PrintUtil before printing. Printing also requires the host activity to be an
   * AppCompatActivity.
   */
  private fun print(file: File) {
    userPickedUri = Uri.fromFile(file)
    createPDFPrintJob()
    PrintUtil.setPrintJobData(printJobData)
    PrintUtil.print(activity as AppCompatActivity)

  }

  /**
   * Replaces the current printable before loading, so later print taps use this one. The image
   * fades in from its Storage reference when there is no local path, otherwise from the local
   * file.
   */
  fun updatePreview(local: LocalPrintable) {
    this.localPrintable = local
    viewbinding?.apply {
      activity?.run {
        if (localPrintable?.localPath.isNullOrEmpty()) {
          val reference = storage.getReferenceFromUrl(localPrintable?.url!!)
          Glide.with(this)
            .load(reference)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivPreview)
        } else {
          Glide.with(this)
            .load(localPrintable?.localPath)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivPreview)
        }
      }
    }
  }
}
