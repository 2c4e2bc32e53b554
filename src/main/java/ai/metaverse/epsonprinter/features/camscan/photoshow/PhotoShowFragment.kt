/*
 * Lets the user pick from the scanned images held by SourceManager and print them as a single PDF.
 * PhotoShowAdapter reports check changes back through three callbacks, which drive the "select
 * all" label, the count on the print button and whether that button slides in. Pressing print
 * first goes through DirectStoreUtils.showDS. The print path then runs on the IO scheduler: it
 * maps the checked positions to file paths, draws each image onto its own PdfDocument page, writes
 * the file under filesDir and hands an A4 PDFPrintItem to the HP PrintUtil. A loading dialog is
 * shown and hidden through the view model's showDialogLoading events.
 */
package ai.metaverse.epsonprinter.features.camscan.photoshow

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.FragmentPhotoShowBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.utils.AnimationDialog
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import co.solvaza.library.extension.logException
import co.solvaza.library.managers.BillingClientManager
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
import co.solvaza.library.managers.ClientRatingManager
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.utils.Event
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import com.hp.mss.hpprint.util.PrintUtil
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import io.reactivex.Completable
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import ai.metaverse.epsonprinter.extension.showToast

class PhotoShowFragment :
    BaseFragment<FragmentPhotoShowBinding>(FragmentPhotoShowBinding::class.java) {
    override val viewModel by inject<PhotoShowViewModel>()

    private val directStoreUtils by inject<DirectStoreUtils>()
    val billingClientManager by inject<BillingClientManager>()
    private val schedulers by inject<SchedulerProvider>()
    private val clientRatingManager by inject<ClientRatingManager>()
    private val limitationWithAppLifeCycle by inject<LimitationWithAppLifeCycle>()
    /**
     * The first callback refreshes the count on the print button while anything is checked. The
     * second stores a non-null select-all flag and restyles its label. The third shows the print
     * button only when the reported count is above zero.
     */
    private val photoShowAdapter by lazy {
        PhotoShowAdapter({
            if (selected.size > 0) {
                updatePrintBtnWithCountSelected()
            }
        }, {
            it?.let { this.isSelectAll = it }
            updateSelectAllBtn(isSelectAll)
        }) { count ->
            count?.let { togglePrintButton(it > 0) }
        }
    }

    /**
     * Set by print(File) just before createPDFPrintJob reads it as the PDF asset source.
     */
    private var userPickedUri: Uri? = null
    private var isSelectAll = false
    /**
     * Built by createPDFPrintJob and passed to PrintUtil.setPrintJobData before printing.
     */
    private var printJobData: PrintJobData? = null

    /**
     * Wraps the PDF at userPickedUri as an A4 item with zero margins, centred scaling. This means
     * the URI must be assigned before this runs.
     */
    private fun createPDFPrintJob() {
        val margins: PrintAttributes.Margins = PrintAttributes.Margins(0, 0, 0, 0)
        val pdfScaleType: PrintItem.ScaleType = PrintItem.ScaleType.CENTER
        val pdfPrintItem = PDFPrintItem(
            PrintAttributes.MediaSize.ISO_A4,
            margins,
            pdfScaleType,
            PDFAsset(userPickedUri, false)
        )
        printJobData = PrintJobData(activity, pdfPrintItem)
        printJobData?.addPrintItem(pdfPrintItem)
    }

    //region Print Action
    private fun createPDFWithMultipleImage(paths: List<String>) {
        try {
            // With no output file, for example when the folder cannot be made, nothing is written
            // or printed.
            val mPath: File = getOutputFile() ?: return
            val mFileOutputStream = FileOutputStream(mPath)
            val pdfDocument = PdfDocument()
            try {
                paths.forEachIndexed { index, s ->
                    var bitmap: Bitmap
                    val options = BitmapFactory.Options().apply {
                        // Decodes at half width and half height, so a 4000x3000 photo becomes a
                        // 2000x1500 bitmap and page, a quarter of the pixels.
                        inSampleSize = 2
                    }
                    bitmap = BitmapFactory.decodeFile(s, options)
                    // Page size equals the decoded bitmap size, so the bitmap drawn at the origin
                    // covers the whole page; page numbers start at 1.
                    val pageInfo = PdfDocument.PageInfo.Builder(
                        bitmap.width,
                        bitmap.height,
                        index + 1
                    ).create()

                    val startPage = pdfDocument.startPage(pageInfo) // start a page
                    val canvas = startPage.canvas
                    val paint = Paint()
                    paint.color = Color.BLUE
                    canvas.drawPaint(paint)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdfDocument.finishPage(startPage) // finish a page
                    // Each bitmap is freed right after its page is finished, so only one decoded
                    // image is held at a time.
                    bitmap.recycle()
                }
                pdfDocument.writeTo(mFileOutputStream)
            } finally {
                pdfDocument.close() // close the document
                mFileOutputStream.close()
            }

            print(mPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a file under the app's internal files directory, in a sub-folder created on demand,
     * named from the current time to the second. It returns null and shows a toast if the folder
     * can neither be found nor created.
     */
    private fun getOutputFile(): File? {
        val contextWrapper = ContextWrapper(App.instanceForApp)
        val path = contextWrapper.filesDir.toString()
        val pdfFolder = File(path, "My PDF Folder")
        val result: File?
        if (pdfFolder.exists() || pdfFolder.mkdir()) {
            val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            val timestamp = format.format(Date())
            val fileName = "PDF_$timestamp"
            result = File(pdfFolder, "$fileName.pdf")
        } else {
            Toast.makeText(requireContext(), "Folder is not created", Toast.LENGTH_SHORT).show()
            result = null
        }
        return result
    }

    /**
     * Order matters here: the URI must be set before the job is built, and the job must be handed
     * to PrintUtil before print is called.
     */
    private fun print(it: File) {
        userPickedUri = Uri.fromFile(it)
        createPDFPrintJob()
        PrintUtil.setPrintJobData(printJobData)
        PrintUtil.print(activity as AppCompatActivity?)
    }

    /**
     * Prints the checked images, or shows a toast when none are checked. The work runs in a
     * Completable on the IO scheduler, and completion or error is observed on the UI scheduler.
     * Either outcome hides the loading dialog; success also asks for a rating.
     */
    private fun print() {
        val selectedPositions = photoShowAdapter.getCheckedList()
        if (selectedPositions.isEmpty()) {
            context?.showToast(R.string.choose_at_least)
        } else {
            try {
                // Posting the loading event is guarded so a failure here is only logged and does
                // not stop the print.
                viewModel.showDialogLoading.value = Event(true)
            } catch (ex: Exception) {
                ex.fillInStackTrace()
                logException(ex)
            }
            Completable
                .create { emitter ->
                    val models: List<String>? = SourceManager.getInstance().listOfImagePath
                    if (models != null) {
                        val images = ArrayList<String>()
                        // Checked positions index into SourceManager's path list. For example,
                        // checked positions 0 and 2 select the first and third stored paths, in
                        // the order the adapter returns them.
                        for (i in selectedPositions) {
                            images.add(models[i])
                        }
                        // The PDF-building step is passed as the final lambda, together with the
                        // premium flag and screen type.
                        PrintUtils.printImage(
                            PrintButton.CAMERA_SCAN,
                            billingClientManager.isPremium,
                            images,
                            requireContext(),
                            ScreenType.CAMERA_PHOTO_SHOW
                        ) { createPDFWithMultipleImage(images) }
                        // Completion is signalled only inside the non-null branch.
                        emitter.onComplete()
                    }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    viewModel.showDialogLoading.value = Event(false)
                    activity?.requestRating(
                        clientRatingManager,
                        limitationWithAppLifeCycle,
                        RatingRequestEvent.RatingConditionEventPram.PRINT_CAMERA_SCAN,
                        LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
                    )
                }) {
                    viewModel.showDialogLoading.value = Event(false)
                    ErrorReporter.report(it)
                }
        }
    }
    //endregion

    /**
     * @param visible if true, btn print will be visible, otherwise it is gone
     */
    private fun togglePrintButton(visible: Boolean) {
        // Slides the print button container from the bottom over 600 ms.
        val slide = Slide(Gravity.BOTTOM).apply {
            duration = 600
            addTarget(R.id.container_btn_print)
        }
        // The transition must begin before the visibility change so that the change is animated.
        TransitionManager.beginDelayedTransition(viewbinding?.root as ViewGroup, slide)
        viewbinding?.containerBtnPrint?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fills the format string with the number of checked positions.
     */
    private fun updatePrintBtnWithCountSelected() {
        viewbinding?.btnPrint?.text =
            String.format(getString(R.string.print_with_number_count_picture), selected.size)
    }

    /**
     * Both states use the same colour; they differ only in label text and bold versus normal
     * weight.
     */
    private fun updateSelectAllBtn(isSelectAll: Boolean) {
        viewbinding?.tvSelectAll?.apply {
            when (isSelectAll) {
                true -> {
                    text = (getText(R.string.deselect_all))
                    context?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_10218B
                            )
                        )
                    }
                    setTypeface(null, Typeface.BOLD)
                }

                else -> {
                    text = (getText(R.string.select_all))
                    context?.let {
                        setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_10218B
                            )
                        )
                    }
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Re-syncs the select-all label and print-button visibility with the adapter's current checks,
     * and is meant to be called from outside this class.
     */
    fun handleCheckAll() {
        updateSelectAllBtn(isSelectAll)
        togglePrintButton(photoShowAdapter.getCheckedList().isNotEmpty())
    }

    //region initialize already taken pictures
    fun loadPhotos() {
        // Nothing happens when SourceManager holds no path list.
        SourceManager.getInstance().listOfImagePath?.let { list ->
            photoShowAdapter.updatePaths(list)
            // Select-all counts as on only when every path is checked. For example, 3 paths with 3
            // checked gives true, 3 with 2 gives false, and an empty list gives false.
            isSelectAll = list.isNotEmpty() && photoShowAdapter.getCheckedList().size == list.size
            updateSelectAllBtn(isSelectAll)
        }
    }
    //endregion

    override fun setupView(saveInstanceState: Bundle?) {
        viewbinding?.run {
            rvPhoto.run {
                adapter = photoShowAdapter
                itemAnimator = DefaultItemAnimator()
            }
            // Printing goes through DirectStoreUtils.showDS with print() as the continuation. If
            // the fragment has no activity, the click is ignored.
            btnPrint.setOnSingleClickListener {
                directStoreUtils.showDS(
                    activity ?: return@setOnSingleClickListener,
                    fromScreen = ScreenType.CAMERA_PHOTO_SHOW,
                    day = LimitationWithDayManager.KeyLimitationWithDay.PRINT_BTN,
                    dsCondition = DirectStoreUtils.DSCondition.LIMIT_PRINT,
                    LimitPrint.CAMERA_SCAN,
                    { print() })
            }
            // Flips between checking and unchecking everything, then refreshes the label, the
            // button visibility and the count from the adapter's new state.
            this.tvSelectAll.setOnSingleClickListener {
                if (isSelectAll) {
                    photoShowAdapter.uncheckAll()
                } else {
                    photoShowAdapter.checkAll()
                }
                isSelectAll = isSelectAll.not()
                updateSelectAllBtn(isSelectAll)
                togglePrintButton(visible = photoShowAdapter.getCheckedList().isNotEmpty())
                updatePrintBtnWithCountSelected()
            }
        }
        // Posting false before the observer is attached makes the first delivered event dismiss
        // any loading dialog still attached under the tag.
        viewModel.showDialogLoading.value = Event(false)
        observeResponse()
    }

    private fun observeResponse() {
        // Each Event is consumed once via getContentIfNotHandled. Any dialog already under
        // AnimationDialog.TAG is dismissed first, so at most one loading dialog is added.
        viewModel.showDialogLoading.observe(viewLifecycleOwner) { isVisible ->
            isVisible.getContentIfNotHandled()?.let {
                (childFragmentManager.findFragmentByTag(AnimationDialog.TAG) as? DialogFragment)?.dismiss()
                if (it) {
                    AnimationDialog(R.string.loading).show(
                        childFragmentManager,
                        AnimationDialog.TAG
                    )
                }
            }
        }
    }

    /**
     * Recomputed from the adapter on every read, so it always reflects the current checks.
     */
    val selected: Set<Int> get() = photoShowAdapter.getCheckedList()

    companion object
}
