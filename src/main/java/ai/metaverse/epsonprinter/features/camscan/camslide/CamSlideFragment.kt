/*
 * Shows camera-scan images, picked by index, as pages in a pager, and lets the user crop, save or
 * print them. slideToIndex fills the pager from SourceManager's path list and stores the indices
 * in selectedSet. Paging keeps pagePosition and viewModel.path in step with the visible page. The
 * crop flow loads the current path, crops it, saves the result through the view model and reloads
 * the pager at the same page. Save writes croppedBitmap as a JPEG after a write-permission check,
 * and print passes the selected paths to PrintUtils with a callback that renders them into one PDF
 * and prints it through PrintUtil.
 */
package ai.metaverse.epsonprinter.features.camscan.camslide

import ai.metaverse.epsonprinter.App
import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.extension.showSnackbar
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.CamScanButton
import ai.metaverse.epsonprinter.base_lib.management.LimitPrint
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.databinding.FragmentCamSlideBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.utils.AnimationDialog
import ai.metaverse.epsonprinter.utils.DirectStoreUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithDayManager
import android.Manifest
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.print.PrintAttributes
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.solvaza.library.extension.logException
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import com.bumptech.glide.Glide
import com.hp.mss.hpprint.model.PDFPrintItem
import com.hp.mss.hpprint.model.PrintItem
import com.hp.mss.hpprint.model.PrintJobData
import com.hp.mss.hpprint.model.asset.PDFAsset
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import co.solvaza.library.managers.ClientRatingManager
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import ai.metaverse.epsonprinter.base_lib.localevent.OpenCropMode
import ai.metaverse.epsonprinter.base_lib.localevent.FinishCropMode
import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.utils.Event
import io.reactivex.Observable
import com.d4vidi.vp2rv.core.RVPageScrollState
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hp.mss.hpprint.util.PrintUtil
import ai.metaverse.epsonprinter.features.camscan.SourceManager
import ai.metaverse.epsonprinter.base_lib.utils.SchedulerProvider
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener

class CamSlideFragment :
    BaseFragment<FragmentCamSlideBinding>(FragmentCamSlideBinding::class.java) {

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to tell this permission request
         * apart from others.
         */
        private const val RC_WRITE_PERMISSION = 1314
        private const val WRITE_EXTERNAL_PERMISSION =
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    /**
     * Set by print(file) and read by createPDFPrintJob, so it must be assigned before the job is
     * built.
     */
    private var userPickedUri: Uri? = null
    private var printJobData: PrintJobData? = null
    /**
     * Filled by getBitmapByPath and by crop completion, and read by save; while it is null, save
     * writes nothing.
     */
    private var croppedBitmap: Bitmap? = null
    override val viewModel: CamSlideViewModel by inject()
    val billingClientManager by inject<BillingClientManager>()
    private val limitationWithAppLifeCycle by inject<LimitationWithAppLifeCycle>()
    private val clientRatingManager by inject<ClientRatingManager>()

    /**
     * Holds the bitmap-load subscriptions so that onStop can cancel any that are still pending.
     */
    private val disposal = CompositeDisposable()

    private val schedulers: SchedulerProvider by inject()
    private val directStoreUtils: DirectStoreUtils by inject()
    /**
     * Indices into SourceManager's listOfImagePath, kept in insertion order; the pager's page n
     * shows the path at the n-th index in that order.
     */
    private var selectedSet: MutableSet<Int> = mutableSetOf()
    private var viewer: StfalconImageViewer<Bitmap>? = null
    private var currentPosition = 0
    /**
     * Becomes true once openViewer shows the viewer and false again in its dismiss listener.
     */
    private var isDialogShown = false

    private val pagerAdapter: CamSlideAdapter by lazy {
        CamSlideAdapter()
    }

    /**
     * Registers the saved image file in the gallery.
     */
    private fun addImageToGallery(filePath: String) {
        // Before Android 10 the entry points at the file through the DATA path column; from 10 on
        // the media store takes no path, so the entry is made in Pictures and gets the file's bytes.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // A detached fragment has no activity, so nothing is registered in the gallery.
        val resolver = activity?.contentResolver ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, filePath)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, File(filePath).name)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/smart_printer")
        // If insert returns null, no bytes are copied and the gallery gets no entry.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            resolver.openOutputStream(uri)?.use { out -> File(filePath).inputStream().use { it.copyTo(out) } }
        }
    }

    private fun checkWritePermission(): Boolean {
        // Checked against the application context, so the result does not depend on the fragment
        // being attached.
        return ContextCompat.checkSelfPermission(
            App.instanceForApp,
            WRITE_EXTERNAL_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Wraps the PDF at userPickedUri as one A4 item with zero margins, scaled to the centre, and
     * stores the job in printJobData for print(file) to pass on.
     */
    private fun createPDFPrintJob() {
        val margins: PrintAttributes.Margins =
            PrintAttributes.Margins(
                0,
                0,
                0,
                0
            )
        val scaleType = PrintItem.ScaleType.CENTER
        val pdfAsset = PDFAsset(userPickedUri, false)
        val printItem: PrintItem =
            PDFPrintItem(PrintAttributes.MediaSize.ISO_A4, margins, scaleType, pdfAsset)
        printJobData = PrintJobData(
            activity,
            printItem
        )
        printJobData!!.addPrintItem(printItem)
    }

    /**
     * Renders each image file as one PDF page in list order, writes the document to a new file
     * from getOutputFile and prints that file; if getOutputFile returns null, nothing happens.
     */
    internal fun createPDFWithMultipleImage(imageFiles: List<String>) {
        try {
            val outputFile = getOutputFile()

            if (outputFile != null) {
                val fOut = FileOutputStream(outputFile)
                val pdfDocument = PdfDocument()
                try {

                imageFiles.forEachIndexed { pageNumber, imagePath ->
                    val options = BitmapFactory.Options().apply {
                        // Halves both dimensions, so a 4000x3000 image becomes a 2000x1500 page,
                        // which cuts decode memory to about a quarter.
                        inSampleSize = 2
                    }
                    val bm = BitmapFactory.decodeFile(imagePath, options)
                    // The page is exactly the size of the decoded bitmap, and page numbers start
                    // at 1.
                    val pageInfo = PdfDocument.PageInfo.Builder(bm.width, bm.height, pageNumber + 1)
                        .create()
                    val myPage = pdfDocument.startPage(pageInfo)
                    val canvas: Canvas = myPage.canvas
                    val myPaint = Paint()
                    myPaint.color = Color.BLUE
                    // The blue fill is drawn first, so it stays visible only where the bitmap
                    // drawn over it is not opaque.
                    canvas.drawPaint(myPaint)
                    canvas.drawBitmap(bm, 0f, 0f, null)
                    pdfDocument.finishPage(myPage)
                    // Each bitmap is freed once its page is finished, so only one decoded image is
                    // held at a time.
                    bm.recycle()
                }

                pdfDocument.writeTo(fOut)
                } finally {
                    // Runs even if writeTo throws, so both the document and the stream are always
                    // closed; the IOException then reaches the outer catch and print is skipped.
                    pdfDocument.close()
                    fOut.close()
                }
                print(outputFile)
            }
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
    }

    /**
     * Loads the image at path on the io scheduler, then shows it in the crop view on the ui
     * scheduler and keeps it as croppedBitmap; errors go to BitmapErrorLogger.
     */
    private fun getBitmapByPath(path: String) {
        val bitmapLoad = Observable.create<Bitmap> { emitter ->
            try {
                // submit().get() blocks until Glide has decoded the bitmap, which is why this
                // stream is subscribed on the io scheduler.
                emitter.onNext(
                    Glide.with(App.instanceForApp)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get()
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
            {
                viewbinding?.cropImageView?.setImageBitmap(it)
                croppedBitmap = it
            },
            BitmapErrorLogger
        )
        disposal.add(bitmapLoad)
    }

    /**
     * Returns a new timestamped file path in the app's internal files folder, creating the folder
     * if needed, or null if the folder cannot be made.
     */
    private fun getOutputFile(): File? {
        val file: File?
        val contextWrapper = ContextWrapper(App.instanceForApp)
        val directory =
            File(
                contextWrapper.filesDir.toString(),
                "My PDF Folder"
            ) //Creates a new folder to store PDFs

        if (!directory.exists()) {
            if (!directory.mkdir()) {
                Toast.makeText(requireContext(), "Folder is not created", Toast.LENGTH_SHORT).show()
                return null
            }
        }
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val fileName = "PDF_$timeStamp"

        file = File(directory, "$fileName.pdf")
        return file
    }

    private fun loadPreviewImage(view: ImageView, bitmap: Bitmap) {
        Glide.with(this)
            .load(bitmap)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    /**
     * Does nothing for a null bitmap; otherwise it shows the single bitmap in a viewer and records
     * the position.
     */
    private fun openViewer(
        bitmap: Bitmap?,
        position: Int,
    ) {
        if (bitmap != null) {
            val listPrintUrl = listOf(bitmap)
            viewer = listPrintUrl.let {
                StfalconImageViewer.Builder(requireActivity(), it) { view, image ->
                    loadPreviewImage(view, image)
                }
                    .withTransitionFrom(getTransitionTarget(position))
                    .e(position)
                    .withImageChangeListener { pos ->
                        currentPosition = pos
                        // getTransitionTarget always returns null, so no view is given as the
                        // transition image.
                        viewer?.updateTransitionImage(getTransitionTarget(pos))
                    }
                    .withDismissListener { isDialogShown = false }
                    .show(!isDialogShown)
            }
            currentPosition = position
            isDialogShown = true
        }
    }

    override fun onPause() {
        super.onPause()
        viewer?.a()
    }

    /** Requests the SD card write permission. */
    private fun requestWritePermission() {
        requestPermissions(arrayOf(WRITE_EXTERNAL_PERMISSION), RC_WRITE_PERMISSION)
    }

    /** Shows a dialog stating the write permission not granted. */
    private fun permissionsNotGranted() {

        // With no activity, there is no builder and no dialog is shown.
        val alertBuilder = activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(getString(R.string.permission_required))
                setMessage(getString(R.string.write_permission))
                setCancelable(false)
                setPositiveButton(getString(R.string.grant))
                { _, _ -> requestWritePermission() }
            }
        }
        alertBuilder?.show()
    }

    /**
     * Shows the loading dialog, collects the paths for the selected indices on the io scheduler
     * and hands them to PrintUtils. On the ui scheduler it then hides the dialog and asks for a
     * rating, or hides it and reports the error.
     */
    internal fun print() {

        try {
            // Must be set on the main thread, before the background work is subscribed; the
            // observer in observeResponse reacts to it.
            viewModel.showDialogLoading.value = Event(true)

        } catch (ex: Exception) {
            ex.fillInStackTrace()
            logException(ex)
        }
        Completable.create { emitter ->
            SourceManager.getInstance().listOfImagePath?.run {
                val list = arrayListOf<String>()
                // The list follows selectedSet's iteration order, so the print order matches the
                // pager order.
                for (e in selectedSet) {
                    list.add(this[e])
                }
                PrintUtils.printImage(
                    PrintButton.CAMERA_SCAN,
                    billingClientManager.isPremium,
                    list,
                    requireContext(),
                    ScreenType.CAMERA_SLIDE
                ) {
                    // Passed as the callback, so the multi-page PDF is built and printed only
                    // through PrintUtils.
                    createPDFWithMultipleImage(
                        imageFiles = list
                    )
                }
                emitter.onComplete()
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui()).subscribe({
                viewModel.showDialogLoading.value = Event(false)
                activity?.run {
                    requestRating(
                        clientRatingManager,
                        limitationWithAppLifeCycle,
                        RatingRequestEvent.RatingConditionEventPram.PRINT_CAMERA_SCAN,
                        LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
                    )
                }
            }, {
                viewModel.showDialogLoading.value = Event(false)
                ErrorReporter.report(it)
            })
    }

    /**
     * The order matters: the URI must be set before createPDFPrintJob reads it, and the job must
     * exist before it is handed to PrintUtil.
     */
    private fun print(file: File) {
        userPickedUri = Uri.fromFile(
            file
        )
        createPDFPrintJob()
        PrintUtil.setPrintJobData(printJobData)
        // Requires the host activity to be an AppCompatActivity.
        PrintUtil.print(activity as AppCompatActivity)
    }

    private fun getTransitionTarget(position: Int): Nothing? {
        return null
    }

    /** Saves the cropped image to external storage and registers it in the gallery. */
    private fun save() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                requireActivity(),
                R.string.write_permission,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val dest = File(Environment.getExternalStorageDirectory(), "smart_printer")
            if (!dest.exists()) {
                dest.mkdirs()
            }
            croppedBitmap?.run {
                // The suffix is the wall clock time in milliseconds.
                val file = File(dest, "crop_" + System.currentTimeMillis() + ".jpeg")
                val out = FileOutputStream(file)
                this.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                addImageToGallery(file.absolutePath)
                ErrorReporter.log("picture saved, path: ${file.absolutePath}")
                Toast.makeText(requireActivity(), R.string.photo_saved, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant runs the save that was waiting for the permission. A denial that may still be
        // explained shows the rationale dialog. Any other denial shows a snackbar whose action
        // opens this app's settings page.
        if (requestCode == RC_WRITE_PERMISSION) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                save()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    WRITE_EXTERNAL_PERMISSION
                )
            ) {
                /** Permission is denied, but "don't ask again" is not selected */
                permissionsNotGranted()
            } else {
                viewbinding?.root?.showSnackbar(R.string.write_permission, R.string.setting,
                    -2) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", activity?.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear, unlike dispose, leaves the container usable, so loads started after the fragment
        // restarts are still tracked.
        disposal.clear()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.pager?.run {
            adapter = pagerAdapter
            // Each page change updates the index label, pagePosition and viewModel.path, which the
            // crop button and crop completion read.
            PageChangeHelper().attach(this, object : RVPagerStateListener {
                override fun onPageSelected(position: Int) {
                    // Shows a 1-based position, so position 0 of 3 pages is shown as 1 and 3.
                    viewbinding?.tvIndex?.text = String.format(
                        getString(R.string.index_holder),
                        position + 1, pagerAdapter.itemCount
                    )
                    pagePosition = position

                    viewModel.path = pagerAdapter.getPath(position)
                }

                override fun onPageScroll(pagesState: List<VisiblePageState>) {
                }

                override fun onScrollStateChanged(state: RVPageScrollState) {
                }
            })
        }
        viewbinding?.run {
            save.setOnSingleClickListener {
                // When the permission is missing, save runs later from onRequestPermissionsResult
                // if it is granted.
                if (checkWritePermission()) {
                    save()
                } else {
                    requestWritePermission()
                }
            }
            btnPrint.setOnSingleClickListener {
                activity?.run {
                    // print is passed as the callback, so printing depends on
                    // DirectStoreUtils.showDS invoking it.
                    directStoreUtils.showDS(
                        this,
                        ScreenType.CAMERA_SLIDE,
                        LimitationWithDayManager.KeyLimitationWithDay.PRINT_BTN,
                        DirectStoreUtils.DSCondition.LIMIT_PRINT,
                        LimitPrint.CAMERA_SCAN,
                        {
                            print()
                        }
                    )
                }
            }

            btnSave.setOnSingleClickListener {
                // The crop runs asynchronously, and its result arrives in the listener set on
                // cropImageView below.
                viewbinding?.cropImageView?.getCroppedImageAsync()
                viewModel.logCamScanActionEvent(CamScanButton.SAVE_BUTTON)
            }

            cropImageView.setOnCropImageCompleteListener { view, result ->

                cropContainer.visibility = View.GONE
                cropImageView.setImageBitmap(result.c())
                croppedBitmap = result.c()
                RxBus.post(FinishCropMode)
                view.c()

                // Maps the current page back to its source index through selectedSet's order; for
                // example, with indices {4, 1, 7} and pagePosition 1, s is 1. An out-of-range page
                // skips the save.
                selectedSet.elementAtOrNull(pagePosition)?.let { s ->

                    result.c()?.let { bitmap ->
                        viewModel.saveToInternalStorage(bitmap, s).subscribe({

                            // Rebuilds the page paths after the save so that the pager shows the
                            // updated images; null paths are skipped.
                            val list = arrayListOf<String>()
                            for (sd in selectedSet) {
                                SourceManager.getInstance().listOfImagePath?.get(sd)?.let {
                                    list.add(it)
                                }
                            }

                            pagerAdapter.updatePaths(list)

                            viewbinding?.pager?.let { pager ->
                                val detectObserver = pager.viewTreeObserver
                                // The pager returns to pagePosition only after the next layout,
                                // once the adapter's new data has been laid out.
                                detectObserver.addOnGlobalLayoutListener(
                                    PagerRestoreScrollListener(
                                        pager,
                                        detectObserver,
                                        this@run,
                                        this@CamSlideFragment
                                    )
                                )
                            }
                        }, SaveErrorLogger)
                    }
                }

            }

            cropBtn.setOnSingleClickListener {
                viewModel.path?.run {
                    // A null viewModel.path, meaning no page has been selected yet, does nothing.
                    cropImageByPath(this)
                }
            }

        }
        // Starts with the loading dialog hidden, before the observer is registered.
        viewModel.showDialogLoading.value = Event(false)
        observeResponse()
    }

    /**
     * Index of the visible page; the pager listeners read it to restore the scroll position.
     */
    var pagePosition = 0
    /**
     * Shows the crop area, loads the image into it asynchronously and posts OpenCropMode so that
     * listeners on RxBus can react.
     */
    fun cropImageByPath(path: String) {
        viewbinding?.cropContainer?.visibility = View.VISIBLE
        getBitmapByPath(path)
        RxBus.post(OpenCropMode)
        viewModel.logCamScanActionEvent(CamScanButton.CROP_IMAGE)
    }

    fun hideCrop() {
        viewbinding?.run {
            cropContainer.visibility = View.GONE
            printContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the pages for the given indices, resets the label and scroll to page 1, and stores the
     * indices. The parameter shadows the field, so the copy into the field uses this.
     */
    fun slideToIndex(selectedSet: Set<Int>) {
        val elist = arrayListOf<String>()
        for (e in selectedSet) {
            SourceManager.getInstance().listOfImagePath?.run {
                // A null path is skipped, so the pager can hold fewer pages than there are
                // indices.
                this[e]?.let { elist.add(it) }
            }
        }
        pagerAdapter.updatePaths(elist)
        viewbinding?.tvIndex?.text = String.format(
            getString(R.string.index_holder),
            1, pagerAdapter.itemCount
        )

        // INVISIBLE keeps the label's layout space while hiding it when only one image is
        // selected.
        viewbinding?.tvIndex?.visibility = if (selectedSet.size == 1) View.INVISIBLE else View.VISIBLE
        viewbinding?.pager?.run {
            val detectObserver = this.viewTreeObserver
            detectObserver.addOnGlobalLayoutListener(
                PagerSmoothScrollListener(
                    this,
                    detectObserver,
                    this@CamSlideFragment,
                    0
                )
            )
        }
        pagePosition = 0
        // The field keeps its own copy, so later changes to the caller's set do not affect it.
        this.selectedSet.clear()
        this.selectedSet.addAll(selectedSet)
        viewModel.path = pagerAdapter.getPath(0)
    }

    private fun observeResponse() {
        // A null content is ignored. Otherwise any dialog with the tag is dismissed first, so true
        // replaces the dialog rather than stacking a second one, and false only dismisses it.
        viewModel.showDialogLoading.observe(viewLifecycleOwner) {
            val isShow = it.getContentIfNotHandled()
            if (isShow != null) {
                val childFragment = childFragmentManager
                val fragment = childFragment.findFragmentByTag(AnimationDialog.TAG)
                (fragment as? DialogFragment)?.dismiss()
                if (isShow) {
                    AnimationDialog(R.string.loading).show(
                        childFragmentManager,
                        AnimationDialog.TAG
                    )
                }
            }
        }
    }
}
