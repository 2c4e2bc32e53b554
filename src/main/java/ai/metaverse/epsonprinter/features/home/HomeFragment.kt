/*
 * Shows the saved printers, checks which of them answer on the local network, and lets the user
 * pick a document or image and send it down one of several print paths. pickContent launches a
 * system picker; its result sets userPickedUri and calls print, which uses selectedPrintFeature
 * and the file's mime type to choose a path. The paths are the PrintUtils helpers, a password
 * prompt for encrypted PDFs, or a Google Drive conversion that needs sign-in before
 * DriveServiceHelper exists. userPickedUri and selectedPrintFeature are the shared state every
 * path reads, so both must be set before print, startPrint or createFileGoogleDrive runs.
 * startPrint turns them into PrintJobData for the HP PrintUtil. Premium state from
 * BillingClientManager decides whether the native ad template and the dialog banner are shown.
 */
package ai.metaverse.epsonprinter.features.home

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.extension.setViewVisible
import ai.metaverse.epsonprinter.base_lib.localevent.PrintFeatureType
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.PrintButton
import ai.metaverse.epsonprinter.base_lib.management.RatingRequestEvent
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentHomeBinding
import ai.metaverse.epsonprinter.databinding.LottieAnimDialogBinding
import ai.metaverse.epsonprinter.extension.requestRating
import ai.metaverse.epsonprinter.features.main.MainViewModel
import ai.metaverse.epsonprinter.features.scanprinter.ScanPrinterViewModel
import ai.metaverse.epsonprinter.model.findSupporter
import ai.metaverse.epsonprinter.model.getAllSupportedMimeTypeFile
import ai.metaverse.epsonprinter.utils.DriveServiceHelper
import ai.metaverse.epsonprinter.utils.FileUtils
import ai.metaverse.epsonprinter.utils.PrintUtils
import ai.metaverse.epsonprinter.utils.Utils
import ai.metaverse.epsonprinter.utils.adunitidconfig.AdUnitIdConfigManager
import ai.metaverse.epsonprinter.utils.limitationwithday.LimitationWithAppLifeCycle
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.print.PrintHelper
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.library.extension.logDebug
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.BannerExtraTrackingInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.hp.mss.hpprint.model.ImagePrintItem
import com.hp.mss.hpprint.model.PDFPrintItem
import com.hp.mss.hpprint.model.PrintItem
import com.hp.mss.hpprint.model.PrintJobData
import com.hp.mss.hpprint.model.asset.ImageAsset
import com.hp.mss.hpprint.model.asset.PDFAsset
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ai.metaverse.epsonprinter.base_lib.localevent.ActionAddPrinterAtHomeClicked
import ai.metaverse.epsonprinter.base_lib.data.local.PrefManager
import co.solvaza.library.managers.ClientRatingManager
import io.reactivex.disposables.CompositeDisposable
import ai.metaverse.epsonprinter.SUPPORT_DRIVE_CONVERT
import ai.metaverse.epsonprinter.base_lib.base.BaseBehavior
import co.solvaza.library.extension.showToast
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.hp.mss.hpprint.util.PrintUtil
import ai.metaverse.epsonprinter.base_lib.localevent.LoadAllPrinterSuccess
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import io.reactivex.android.schedulers.AndroidSchedulers
import ai.metaverse.epsonprinter.base_lib.extension.delay
import ai.metaverse.epsonprinter.base_lib.utils.setOnSingleClickListener
import java.io.File
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.concurrent.schedule

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::class.java) {

    /**
     * Progress dialog shown during Drive conversion and the encrypted PDF copy; each success and
     * failure branch of those flows dismisses it.
     */
    internal var mMaterialDialog: MaterialDialog? = null
    /**
     * Stays null until Google sign-in or the Drive permission grant finishes; print checks it to
     * decide between converting at once and asking the user to sign in first.
     */
    internal var mDriveServiceHelper: DriveServiceHelper? = null
    /**
     * Set from the picker result; initPdfHasPass replaces it with a file Uri for outPDF once a
     * protected PDF has been copied, so later print steps read the copy.
     */
    internal var userPickedUri: Uri? = null
    /**
     * Bundle key under which the selected feature's enum name is saved and restored.
     */
    private val saveStateSelectedPrintFeature = "SAVE_STATE_SELECTED_PRINT_FEATURE"
    /**
     * True from the start of a background scan until its result observer runs;
     * handleBehaviorSuccess and onResume check it so that a second scan does not start while one
     * is pending.
     */
    private var isCheckPrinter = false
    /**
     * Request code passed to GoogleSignIn.requestPermissions and matched in onActivityResult to
     * recognise the Drive scope grant.
     */
    private val requestPermissionAgainCode = 1000
    override val viewModel: HomeViewModel by inject()
    internal val sharedViewModel: MainViewModel by sharedViewModel()
    internal val adsManager: MultiAdsManager by inject()
    private val scanPrinterViewModel: ScanPrinterViewModel by inject()
    /**
     * Task that stops discovery after the scan window; it is cancelled before each new scan.
     */
    private var timer: TimerTask? = null
    /**
     * Timer thread that runs the task above; it is replaced on every scan and cancels itself when
     * the task fires.
     */
    private var findTimer: Timer? = null
    /**
     * Starts as a bare file name; setupView turns it into an absolute path under filesDir, which
     * is where Drive conversions and decrypted PDF copies are written.
     */
    private var outPDF = "data.pdf"
    internal val pref: PrefManager by inject()
    /**
     * Decides which print path print and createPrintJobData take; it survives recreation through
     * onSaveInstanceState and onViewStateRestored.
     */
    private var selectedPrintFeature: PrintFeatureType = PrintFeatureType.PRINT_DOC
    /**
     * Read by createAnimationDialog: while false, the banner view inside the progress dialog is
     * shown.
     */
    private var isPurchase: Boolean = false
    internal val billingClientManager: BillingClientManager by inject()
    private val clientRatingManager by inject<ClientRatingManager>()
    private val limitationWithAppLifeCycle by inject<LimitationWithAppLifeCycle>()
    private val adUnitIdConfigManager by inject<AdUnitIdConfigManager>()
    /**
     * Holds listOfPrinter, which the scan observer walks and whose isReady flags it updates in
     * place.
     */
    private val printerAdapter by lazy {
        ItemDropDownPrinterAdapter()
    }

    /**
     * Feature taps are routed through FeatureClickHandler, which receives this fragment; the
     * adapter is also told when a native ad fails to load.
     */
    internal val featureAdapter by lazy {
        PrinterFeatureAdapter(FeatureClickHandler(this))
    }
    /**
     * Picker launcher; its callback stores the chosen Uri and starts print.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Storage permission launcher; a grant opens the document picker.
     */
    private lateinit var resultPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Built by createPrintJobData; it becomes null when image decoding fails, and startPrint then
     * returns without printing.
     */
    private var printJobData: PrintJobData? = null
    /**
     * Google sign-in launcher; its callback either asks for the Drive scope or builds the Drive
     * service.
     */
    private lateinit var resultGoogleSignIn: ActivityResultLauncher<Intent>
    /**
     * Loads a native ad for the feature list: on failure featureAdapter is notified, on success
     * the ad is handed to NativeAdsAddAction after a 1000 ms delay.
     */
    private fun requestLoadNativeAds() {
        adsManager.loadNativeAd("HomeFragment", null, AdsManager.ExtraTrackingInfo(), null, object : AdsManager.NativeAdLoadedCallback {
            override fun onError(exception: Exception) {
                featureAdapter.notifyNativeAdsError()
            }

            override fun onSuccess(nativeAd: NativeAd) {
                delay(1000L, NativeAdsAddAction(this@HomeFragment, nativeAd))
            }
        }, null)
    }

    override fun setupView(bundle: Bundle?) {
        // File(outPDF).name keeps only the last path segment, so a repeated call still gives
        // filesDir/data.pdf and not a nested path.
        outPDF =
            "${context?.filesDir?.absolutePath}/${File(outPDF).name}"
        val animationController =
            AnimationUtils.loadLayoutAnimation(
                requireContext(),
                R.anim.layout_animation_fall_down
            )
        with(viewbinding) {
            // viewbinding is nullable, so every view setup below is skipped when no binding
            // exists.
            this?.rvFeature?.run {
                adapter =
                    featureAdapter
                itemAnimator = DefaultItemAnimator()
                layoutAnimation =
                    animationController
            }
            this?.layoutCurrentPrinter?.apply {
                // The arrow toggles the list of available printers between shown and hidden.
                ivArrowDown.setOnSingleClickListener(clickAction = {
                    rvAvailablePrinter.setViewVisible(!rvAvailablePrinter.isVisible)
                })

                // Both add buttons post the same event; handleLocalEvent turns it into
                // ActionAddPrinterAtHomeClicked, but only for premium users.
                ivAdd.setOnSingleClickListener(clickAction = {
                    RxBus.post(CloseFromPrintPreview(ScreenType.HOME_SCREEN_BUTTON_ADD_PRINTER))
                })
                this.rvAvailablePrinter.adapter = printerAdapter
            }
            this?.btnAddPrinter?.setOnSingleClickListener(clickAction = {
                RxBus.post(CloseFromPrintPreview(ScreenType.HOME_SCREEN_BUTTON_ADD_PRINTER))
            })
        }
        // Starts the printer load; the result arrives through loadAllPrinter, which is observed
        // next and goes to handleBehaviorSuccess.
        viewModel.getAllPrinter()
        viewModel.loadAllPrinter.observe(viewLifecycleOwner, Observer {
            handleBehaviorSuccess(it)
        })
        // Only hides the ad when premium turns true; a later false value does not show it again.
        billingClientManager.premiumLiveData.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                viewbinding?.nativeTemplate?.setViewVisible(false)
            }
        })
        // Subscribes to RxBus before the ads request so that add-printer taps are handled as soon
        // as the view is set up.
        handleLocalEvent()
        handleNativeAds()
    }

    /**
     * Applies the printer load result to the adapter, the counter and the selection, and starts a
     * reachability scan. For example, a list of three printers sets the counter to 3, selects the
     * third printer and starts a scan if none is pending. An empty list selects null and shows
     * emptyPrinter in place of the current printer card.
     */
    private fun handleBehaviorSuccess(result: BaseBehavior) {
        if (result is LoadAllPrinterSuccess) {
            printerAdapter.updateData(result.listOfPrinter)
            viewbinding?.layoutCurrentPrinter?.setPrinterCounter(result.listOfPrinter.size)
            // The last printer in the list becomes the selection; startCheckExists may later move
            // the selection to the matching listed object.
            viewModel.selectedPrinter.value = result.listOfPrinter.lastOrNull()
            // Scanning and the first-open mark happen only when there is something to check and no
            // scan is already running.
            if (result.listOfPrinter.isNotEmpty() && !isCheckPrinter) {
                startCheckExists()
                markOpenedFirstTime()
            }
            viewbinding?.apply {
                val isAnyPrinterExists = result.listOfPrinter.isNotEmpty()
                emptyPrinter.isVisible = !isAnyPrinterExists
                layoutCurrentPrinter.root.isVisible = isAnyPrinterExists
            }
        } else if (result is BaseBehavior.ErrorSnackBar) {
            showToast(requireContext(), result.msg)
        }
    }

    /**
     * Public entry point so other screens can make this fragment reload its printers.
     */
    fun getAllPrinter() {
        viewModel.getAllPrinter()
    }

    private fun markOpenedFirstTime() {
        viewModel.markOpenedFirstTime()
    }

    private fun handleLocalEvent() {
        // There is one CompositeDisposable per view UUID; an existing bag is reused, so later
        // subscriptions add to it.
        if (RxBus.tracking[getViewUUID()] == null) {
            RxBus.tracking[getViewUUID()] = CompositeDisposable()
        }
        logDebug("Rxbus, New event listener: ${getViewUUID()}")
        // Events are delivered on the main thread because the handler reads billing state and
        // posts further UI-bound events.
        RxBus.tracking[getViewUUID()]?.add(
            RxBus.publisher.ofType(CloseFromPrintPreview::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only premium users turn the add-printer tap into ActionAddPrinterAtHomeClicked;
                    // other users get no follow-up here.
                    if (it.screenType == ScreenType.HOME_SCREEN_BUTTON_ADD_PRINTER && billingClientManager.isPremium) {
                        RxBus.post(ActionAddPrinterAtHomeClicked)
                    }
                }
        )
    }

    /**
     * Shows a native ad in nativeTemplate only for non-premium users when Utils.canShowNativeAds
     * allows it; in every other case the template is hidden. On load errors the template keeps
     * whatever visibility it already had.
     */
    private fun handleNativeAds() {
        viewbinding?.run {
            if (billingClientManager.isPremium) {
                nativeTemplate.setViewVisible(false)
                return@run
            }
            if (Utils.canShowNativeAds(billingClientManager)) {
                // PAGE_NAME identifies this screen to the ads manager.
                adsManager.loadNativeAd(PAGE_NAME, null, AdsManager.ExtraTrackingInfo(), null, object : AdsManager.NativeAdLoadedCallback {
                    override fun onError(exception: Exception) = Unit

                    override fun onSuccess(nativeAd: NativeAd) {
                        // The ad callback can arrive after the view is gone, so the ad is attached
                        // only while the fragment is added and its view and binding still exist.
                        if (isAdded && view != null && activity != null && viewbinding != null) {
                            nativeTemplate.setViewVisible(true)
                            nativeTemplate.setNativeAd(nativeAd)
                        }
                    }
                }, null)
            } else {
                nativeTemplate.setViewVisible(false)
            }
        }
    }

    /**
     * Runs a 5-second background network discovery and, when results are posted, marks each listed
     * printer as ready or not and refreshes the selected printer. isCheckPrinter stays true until
     * that result observer runs.
     */
    private fun startCheckExists() {
        isCheckPrinter = true
        scanPrinterViewModel.isBackground = true
        scanPrinterViewModel.startNetworkServiceDiscovery()

        // Cancelling the earlier task and timer first keeps one stop timer per scan, so an old
        // timer cannot stop a newer scan early.
        timer?.cancel()
        findTimer?.cancel()
        // Timer is created as non-daemon with the thread name "Find".
        val newTimer = Timer("Find", false)
        findTimer = newTimer
        // After 5000 ms discovery is stopped and the timer's thread is ended by cancelling the
        // timer itself.
        timer = newTimer.schedule(
            5000L
        ) {
            scanPrinterViewModel.stopServiceDiscovery(true)
            newTimer.cancel()
        }
        // The background scan posts the saved printers, each marked ready when a resolved address
        // equals its ipAddress; a listed printer takes the mark of the posted one at its address.
        scanPrinterViewModel.resolvePrinterServiceSuccess.removeObservers(this)
        scanPrinterViewModel.resolvePrinterServiceSuccess.observe(this, Observer { it ->
            var isDisplaySelf = false
            printerAdapter.listOfPrinter.forEach { printer ->
                var available: Printer? = null
                it.peekContent().apply {
                    forEach { ip ->
                        if (printer.ipAddress == ip.ipAddress) {
                            available = ip
                            // Leaves the inner search at the first posted printer with the same
                            // address.
                            return@apply
                        }
                    }
                }
                // A listed printer with no match, or whose match is not ready, becomes not ready.
                // For example, listed printers at addresses X and Y with only X posted as ready
                // leave X ready and Y not ready.
                if (available?.isReady == true)
                    printer.isReady = true
                else
                    printer.isReady = false
                // The selection is replaced with the listed object so that observers see its
                // updated isReady value.
                if (viewModel.selectedPrinter.value?.ipAddress == printer.ipAddress) {
                    viewModel.selectedPrinter.value = printer
                    isDisplaySelf = true
                }
            }
            // When the selected address is not in the list, the selection falls back to the last
            // listed printer, the same rule handleBehaviorSuccess uses.
            if (!isDisplaySelf) {
                viewModel.selectedPrinter.value = printerAdapter.listOfPrinter.lastOrNull()
            }
            // Clearing the flag allows onResume or a new load result to start another scan.
            isCheckPrinter = false
        })
    }

    /**
     * Receives the result of the Drive scope request made with requestPermissionAgainCode. On
     * success it builds a Drive client for the last signed-in account and resumes the conversion;
     * other request codes and cancelled results do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestPermissionAgainCode == requestCode) {
            activity?.let {
                // The credential asks only for the DRIVE_FILE scope, the same scope requested at
                // sign-in.
                val credential = GoogleAccountCredential.usingOAuth2(
                    it,
                    setOf(DriveScopes.DRIVE_FILE)
                )
                val acct = GoogleSignIn.getLastSignedInAccount(it)
                acct?.account?.let { account ->
                    credential.selectedAccount = account
                }
                val googleDriveService = Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory(),
                    credential
                )
                    .setApplicationName("Drive API Migration")
                    .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
                    .build()
                mDriveServiceHelper = DriveServiceHelper(googleDriveService)
                createFileGoogleDrive()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen re-checks reachability, but only when printers are listed and no
        // scan is pending.
        if (!isCheckPrinter && printerAdapter.listOfPrinter.size > 0) {
            startCheckExists()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored by enum name so that onViewStateRestored can rebuild it with valueOf.
        outState.putString(saveStateSelectedPrintFeature, selectedPrintFeature.name)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        // valueOf throws IllegalArgumentException if the saved name no longer matches a
        // PrintFeatureType constant.
        bundle?.getString(saveStateSelectedPrintFeature)?.let {
            selectedPrintFeature = PrintFeatureType.valueOf(it)
        }
    }

    internal fun pickContent(selectedPrintFeature: PrintFeatureType) {
        var mimeType: String? = null
        when (selectedPrintFeature) {
            PrintFeatureType.PRINT_IMAGE -> {
                mimeType = "image/*"
            }
            PrintFeatureType.PRINT_DOC -> {
                mimeType = "application/*"
            }
            else -> {
                mimeType = "*/*"
            }
        }
        var choosePrintFileIntent: Intent? = null
        // Up to API 29 the picker uses GET_CONTENT; from API 30 it uses OPEN_DOCUMENT limited to
        // openable items.
        choosePrintFileIntent = if (Build.VERSION.SDK_INT <= 29) {
            Intent(Intent.ACTION_GET_CONTENT)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        choosePrintFileIntent.type = mimeType

        // add the document mime types that can be printed or converted
        if (mimeType == MIME_TYPE_PDF_DOC) {
            val mimeTypes = mutableListOf(
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword",
                MIME_TYPE_PDF
            )
            mimeTypes.addAll(SUPPORT_DRIVE_CONVERT.getAllSupportedMimeTypeFile())
            choosePrintFileIntent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                mimeTypes.toTypedArray()
            )
            // The broad type is needed because the system applies the EXTRA_MIME_TYPES list only
            // on top of a wildcard type.
            choosePrintFileIntent.type = MIME_TYPE_ALL
        }

        // This replaces the true set for OPEN_DOCUMENT, so a single item comes back, matching the
        // callback, which reads only result.data?.data.
        choosePrintFileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        // Stored before launching because the result callback calls print, which reads this field.
        this.selectedPrintFeature = selectedPrintFeature

        // The picker result is handled by the callback registered for resultLauncher in init.
        resultLauncher.launch(choosePrintFileIntent)
    }

    /**
     * Reads the display name and size of the first row for the Uri and shows them in a long toast;
     * the !! throws when there is no activity or the query returns null.
     */
    private fun showFileInfo(uri: Uri) {
        val cursor = activity?.contentResolver?.query(uri, null, null, null, null)!!
        val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        val fileSize = java.lang.Long.toString(cursor.getLong(sizeIndex)) + "0"
        val name: String = cursor.getString(nameIndex)
        Toast.makeText(activity, "File $name($fileSize", Toast.LENGTH_LONG).show()
    }

    /**
     * Converts the picked file through Google Drive into outPDF. It shows the progress dialog,
     * opens an output stream on outPDF and looks up a converter for the file's mime type. It then
     * asks DriveServiceHelper to create the file. On success DriveUploadCallback receives the
     * stream, the file and the activity; on failure the stream is closed and an error toast is
     * shown. A missing path, a missing converter or a null task ends in the same error branch.
     */
    internal fun createFileGoogleDrive() {
        activity?.let { activity ->
            try {
                mMaterialDialog = createAnimationDialog(activity)
                mMaterialDialog?.show()
                mDriveServiceHelper?.let { driveHelper ->
                    val fileTemp = File(outPDF)
                    // The file is created if missing so that FileOutputStream has a target;
                    // opening the stream empties any earlier content.
                    if (!fileTemp.exists()) fileTemp.createNewFile()
                    val out = FileOutputStream(outPDF)
                    userPickedUri?.let { uri ->
                        var realPath: String? = FileUtils.getRealPath(activity, uri)
                        val mimeType = Utils.getMimeType(activity, userPickedUri)
                        val supporter = mimeType?.let { SUPPORT_DRIVE_CONVERT.findSupporter(it) }
                        // Clearing the path sends an unsupported or unknown mime type straight to
                        // the error branch below.
                        if (supporter == null || mimeType.isNullOrBlank()) {
                            realPath = null
                        }
                        realPath?.let { path ->
                            val handler = driveHelper.createFile(
                                File(path),
                                activity.contentResolver.openInputStream(uri),
                                supporter,
                                mimeType
                            )?.addOnSuccessListener(DriveUploadCallback(driveHelper, out, this@HomeFragment, fileTemp, activity))
                                ?.addOnFailureListener {
                                out.close()
                                Toast.makeText(
                                    activity,
                                    getString(R.string.error),
                                    Toast.LENGTH_SHORT
                                ).show()
                                mMaterialDialog?.dismiss()
                            }
                            // A non-null task means the Drive listeners now own the stream and
                            // dialog, so the method returns without closing them.
                            if (handler != null) {
                                return
                            }
                        }

                        // Reached when the path is null or createFile returned no task.
                        out.close()
                        Toast.makeText(
                            activity,
                            getString(R.string.error),
                            Toast.LENGTH_SHORT
                        ).show()
                        mMaterialDialog?.dismiss()
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                mMaterialDialog?.dismiss()
                e.fillInStackTrace()
            }
        }
    }

    /**
     * Builds the job for the current feature and Uri and hands it to the HP print flow; it does
     * nothing when no job could be built.
     */
    internal fun startPrint() {
        createPrintJobData()
        if (printJobData == null) return
        PrintUtil.setPrintJobData(printJobData)
        PrintUtil.print(activity as AppCompatActivity?)
    }

    /**
     * Only PRINT_IMAGE and PRINT_DOC rebuild the job; for any other feature printJobData keeps its
     * previous value. Each call gives the job a fresh random UUID as its name.
     */
    private fun createPrintJobData() {
        when (selectedPrintFeature) {
            PrintFeatureType.PRINT_IMAGE -> {
                createImagePrintJob()
            }
            PrintFeatureType.PRINT_DOC -> {
                createPDFPrintJob()
            }
            else -> {}
        }
        printJobData?.jobName = UUID.randomUUID().toString()
    }

    /**
     * Decodes the picked image, halves both sides when the pixel count exceeds 5000, and wraps the
     * result as an A4 fit-to-page item with zero margins. For example, 4000 by 3000 is 12,000,000
     * pixels, so it is scaled once to 2000 by 1500.
     */
    private fun createImagePrintJob() {
        val margins = PrintAttributes.Margins(0, 0, 0, 0)
        val scaleType = PrintItem.ScaleType.FIT
        try {
            var bmap = MediaStore.Images.Media.getBitmap(
                activity?.contentResolver,
                userPickedUri
            )
            var width = bmap.width
            var height = bmap.height
            if (width * height > 5000) {
                width /= 2
                height /= 2
                // The halving happens only once, whatever the size, and the bitmap is filtered
                // while scaling.
                bmap = Bitmap.createScaledBitmap(bmap, width, height, true)
            }
            // applyDimension with COMPLEX_UNIT_IN for one inch returns displayMetrics.xdpi, and
            // the pixel size is divided by it. For example, 2000 at 420 xdpi gives about 4.76,
            // and that figure is passed to ImageAsset as INCHES.
            val widthInches = width.toFloat() / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_IN,
                1f,
                activity?.resources?.displayMetrics
            )
            val heightInches = height.toFloat() / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_IN,
                1f,
                activity?.resources?.displayMetrics
            )
            // The inch sizes come from the reduced pixel size, so a halved bitmap also reports
            // half the inches.
            val imageAsset =
                ImageAsset(
                    bmap, ImageAsset.MeasurementUnits.INCHES,
                    widthInches,
                    heightInches
                )
            val item =
                ImagePrintItem(
                    PrintAttributes.MediaSize.ISO_A4,
                    margins,
                    scaleType,
                    imageAsset
                )
            // The job is tied to the current activity; if the activity is null, that null is
            // passed through unchanged.
            printJobData = PrintJobData(activity, item)
        } catch (e: Exception) {
            // Any decoding or scaling failure leaves no job, so startPrint returns without
            // printing.
            printJobData = null
            e.printStackTrace()
        }
    }

    /**
     * Wraps the picked Uri as an A4 PDF item with zero margins, centred on the page, and registers
     * the item on the job through addPrintItem as well as through the constructor.
     */
    private fun createPDFPrintJob() {
        val margins = PrintAttributes.Margins(0, 0, 0, 0)
        val scaleType = PrintItem.ScaleType.CENTER
        val asset = PDFAsset(userPickedUri, false)
        val item = PDFPrintItem(
            PrintAttributes.MediaSize.ISO_A4,
            margins,
            scaleType,
            asset
        )
        printJobData = PrintJobData(activity, item).apply {
            addPrintItem(item)
        }
    }

    /**
     * Asks the user for a PDF password. The input callback acts only when passwordPdf is "1": a
     * non-empty entry is stored and initPdfHasPass retries with it, while an empty one only shows
     * the locked-PDF toast. The method does nothing when there is no activity.
     */
    private fun createInputPasswordDialog(
        activity: Activity?,
        @StringRes title: Int,
        @StringRes content: Int
    ) {
        if (activity == null) return

        // passwordPdf is "1" while a password is requested and "0" once the dialog was cancelled
        MaterialDialog.Builder(activity)
            .inputType(128)
            .input(getString(R.string.pdf_pass), "") { _, input ->
                if (viewModel.passwordPdf == "1") {
                    viewModel.passwordPdf = input?.toString()
                    if (!TextUtils.isEmpty(viewModel.passwordPdf)) {
                        initPdfHasPass()
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.pdf_has_lock,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            .title(title)
            .content(content)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            ?.onPositive { dialog, _ ->
                viewModel.passwordPdf = "1"
                dialog.dismiss()
            }?.onNegative { dialog, _ ->
                viewModel.passwordPdf = "0"
                dialog.dismiss()
            }?.show()
    }

    /**
     * Opens the picked PDF with passwordPdf. When the loaded document reports encryption,
     * DriveServiceHelper copies it to outPDF, and a successful copy becomes the new userPickedUri
     * and is printed. A false result or a failed task shows the locked-PDF toast. An unencrypted
     * result or any load error, such as a wrong password, opens the password dialog again.
     */
    private fun initPdfHasPass() {
        try {
            val inputPdf = activity?.contentResolver?.openInputStream(
                userPickedUri!!
            )
            val document = PDDocument.load(
                inputPdf,
                viewModel.passwordPdf
            )
            if (document.isEncrypted) {
                mMaterialDialog = createAnimationDialog(activity)
                mMaterialDialog?.show()
                val handler =
                    DriveServiceHelper().copy(document, File(outPDF))
                handler?.addOnSuccessListener { copied ->
                    if (!copied) {
                        Toast.makeText(activity, R.string.pdf_has_lock, Toast.LENGTH_SHORT).show()
                        mMaterialDialog?.dismiss()
                        return@addOnSuccessListener
                    }
                    // The Uri must be replaced before startPrint, which builds the job from
                    // userPickedUri.
                    userPickedUri = Uri.fromFile(File(outPDF))
                    mMaterialDialog?.dismiss()
                    startPrint()
                }?.addOnFailureListener {
                    Toast.makeText(activity, R.string.pdf_has_lock, Toast.LENGTH_SHORT).show()
                    mMaterialDialog?.dismiss()
                }
            } else {
                createInputPasswordDialog(
                    activity,
                    R.string.pdf_pass_title,
                    R.string.pdf_pass_content
                )
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
            createInputPasswordDialog(
                activity,
                R.string.pdf_pass_title,
                R.string.pdf_pass_content
            )
        }
    }

    /**
     * A grant opens the document picker through the permission launcher's callback; a denial does
     * nothing.
     */
    internal fun requestPermission() {
        resultPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Registering in init makes all three launchers exist before the fragment reaches STARTED,
     * which registerForActivityResult requires.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Only the single data Uri is read, matching the single-selection picker; print
                // then chooses the path.
                userPickedUri = result.data?.data
                print()
            }
        }

        resultPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // After a grant the picker always opens for documents, whatever feature was
                // selected before.
                pickContent(PrintFeatureType.PRINT_DOC)
            }
        }

        // After sign-in, a missing DRIVE_FILE grant is requested with requestPermissionAgainCode,
        // and that result comes back through onActivityResult. When the scope is already granted,
        // the account from the intent goes to handleGoogleSignInResult.
        resultGoogleSignIn = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                activity?.let { activity ->
                    if (!GoogleSignIn.hasPermissions(
                            GoogleSignIn.getLastSignedInAccount(activity),
                            Scope(DriveScopes.DRIVE_FILE)
                        )
                    ) {
                        context?.let {
                            GoogleSignIn.requestPermissions(
                                activity,
                                requestPermissionAgainCode,
                                GoogleSignIn.getLastSignedInAccount(it),
                                Scope(DriveScopes.DRIVE_FILE)
                            )
                        }
                    } else {
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                            .addOnSuccessListener { account ->
                                handleGoogleSignInResult(activity, account)
                            }
                    }
                }
            }
        }
    }

    /**
     * Builds a Drive client limited to DRIVE_FILE for the signed-in account and resumes the
     * conversion; a null account leaves the credential without a selected account.
     */
    private fun handleGoogleSignInResult(activity: Activity, account: GoogleSignInAccount?) {
        val credential = GoogleAccountCredential.usingOAuth2(
            activity,
            setOf(DriveScopes.DRIVE_FILE)
        )
        account?.account?.let {
            credential.selectedAccount = it
        }

        val driveService = Drive.Builder(
            AndroidHttp.newCompatibleTransport(),
            GsonFactory(), credential
        )
            .setApplicationName("Drive API Migration")
            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL))
            .build()
        mDriveServiceHelper = DriveServiceHelper(driveService)
        createFileGoogleDrive()
    }

    /**
     * Below Android Q it reports whether READ_EXTERNAL_STORAGE is granted and needs an attached
     * activity; from Q on it returns true without checking.
     */
    internal fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            activity != null && ContextCompat.checkSelfPermission(
                activity as Context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        else
            true
    }

    /**
     * Asks the rating manager for an in-app review, tagged PRINT_DOC for documents and PRINT_PHOTO
     * for every other feature, under the print-button limitation key.
     */
    internal fun reviewInApp() {
        activity?.requestRating(
            clientRatingManager,
            limitationWithAppLifeCycle,
            if (selectedPrintFeature == PrintFeatureType.PRINT_DOC)
                RatingRequestEvent.RatingConditionEventPram.PRINT_DOC
            else RatingRequestEvent.RatingConditionEventPram.PRINT_PHOTO,
            LimitationWithAppLifeCycle.KeyLimitationWithAppLifeCycle.RATING_REQUEST_PRINT_BUTTON
        )
    }

    /**
     * Chooses the print path for the picked file. Documents with a Drive converter for their mime
     * type are converted, after sign-in if no helper exists yet. Other PDFs are checked for
     * encryption. Any other mime type shows no_support, and a null mime type does nothing. Images
     * go through PrintUtils, and any other feature prints directly.
     */
    private fun print() {
        activity?.let { activity ->
            try {
                if (selectedPrintFeature == PrintFeatureType.PRINT_DOC) {
                    val mimeType = Utils.getMimeType(activity, userPickedUri)
                    mimeType?.let {
                        val supporter =
                            SUPPORT_DRIVE_CONVERT.findSupporter(mimeType)
                        if (supporter != null) {
                            // A ready helper converts at once; otherwise the user is asked to sign
                            // in, and the sign-in result later leads back to
                            // createFileGoogleDrive.
                            if (mDriveServiceHelper != null) {
                                createFileGoogleDrive()
                            } else {
                                createCustomDialog(
                                    activity,
                                    R.string.google_driver,
                                    R.string.google_driver_content
                                )?.onPositive { dialog, _ ->
                                    requestSignIn()
                                    dialog.dismiss()
                                }?.onNegative { dialog, _ ->
                                    dialog.dismiss()
                                }?.show()
                            }
                        } else {
                            // This is a substring test on the mime type, so any type containing
                            // "pdf" takes this branch.
                            if (mimeType.contains("pdf")) {
                                try {
                                    val pdfDocument =
                                        activity.contentResolver.openInputStream(
                                            userPickedUri!!
                                        ).use { input ->
                                            PDDocument.load(input)
                                        }
                                    // The document is loaded only to check for encryption.
                                    // Printing reads from the Uri, so the document is closed here.
                                    val isPdfEncrypted = pdfDocument.use { it.isEncrypted }

                                    // Encrypted files open the password prompt and also show the
                                    // locked-PDF toast.
                                    if (isPdfEncrypted) {
                                        createInputPasswordDialog(
                                            activity,
                                            R.string.pdf_pass_title,
                                            R.string.pdf_pass_content
                                        )
                                        Toast.makeText(
                                            activity,
                                            R.string.pdf_has_lock,
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    } else {
                                        // An unencrypted PDF goes to PrintUtils, with startPrint
                                        // as the Mopria path, and a review is requested right
                                        // after.
                                        userPickedUri?.let { userPickedUri ->
                                            PrintUtils.printPdfFile(
                                                feature = PrintButton.PRINT_DOCUMENT,
                                                eventTracking = billingClientManager.isPremium,
                                                context = activity,
                                                uri = userPickedUri,
                                                fromScreen = ScreenType.HOME_DOCUMENT_PRINT,
                                                printByMopria = {
                                                    startPrint()
                                                }
                                            )
                                            reviewInApp()
                                        }
                                    }

                                } catch (e: InvalidPasswordException) {
                                    createInputPasswordDialog(
                                        activity,
                                        R.string.pdf_pass_title,
                                        R.string.pdf_pass_content
                                    )
                                    Toast.makeText(
                                        activity,
                                        R.string.pdf_has_lock,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Toast.makeText(
                                        activity,
                                        getString(R.string.no_support),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.no_support),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                } else if (selectedPrintFeature == PrintFeatureType.PRINT_IMAGE) {
                    // Images go to PrintUtils with startPrint as the Mopria path, followed by a
                    // review request; a null Uri skips both.
                    userPickedUri?.let { imageUri ->
                        PrintUtils.printImageByUri(
                            feature = PrintButton.PRINT_PHOTO,
                            eventTracking = billingClientManager.isPremium,
                            uri = imageUri,
                            context = requireContext(),
                            fromScreen = ScreenType.HOME_PHOTO_PRINT,
                            printByMopria = {
                                startPrint()
                            },
                        )
                        reviewInApp()
                    }
                } else {
                    // Other features print directly; createPrintJobData leaves the previous job in
                    // place for them.
                    startPrint()
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }
    }

    /**
     * Prints the picked image through PrintHelper scaled to fit, using a random UUID as the job
     * name; the !! throws when no image Uri is set.
     */
    private fun doPhotoPrint() {
        activity?.let {
            val printHelper = PrintHelper(it)
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
            printHelper.printBitmap(
                UUID.randomUUID().toString(),
                userPickedUri!!
            )
        }
    }

    /**
     * Returns a builder with OK and Cancel buttons, or null when there is no activity, so callers
     * chain the click handlers with ?.
     */
    private fun createCustomDialog(
        activity: Activity?,
        @StringRes title: Int,
        @StringRes content: Int
    ): MaterialDialog.Builder? {
        return activity?.let {
            MaterialDialog.Builder(activity)
                .title(title)
                .content(content)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
        }
    }

    /**
     * Starts Google sign-in requesting the email and the DRIVE_FILE scope; the result goes to the
     * resultGoogleSignIn callback in init.
     */
    private fun requestSignIn() {
        activity?.let {
            val signInOptions: GoogleSignInOptions = GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .build()
            val client = GoogleSignIn.getClient(it, signInOptions)

            resultGoogleSignIn.launch(client.signInIntent)
        }
    }

    /**
     * Builds the progress dialog from the Lottie layout, with a banner ad shown unless isPurchase
     * is true, and stretches the window to full width. It returns null when there is no activity.
     */
    private fun createAnimationDialog(activity: Activity?): MaterialDialog? {
        return activity?.let {

            val bindingDialog: LottieAnimDialogBinding =
                LottieAnimDialogBinding.inflate(activity.layoutInflater)
            bindingDialog.adView.visibility = if (!isPurchase) {
                View.VISIBLE
            } else View.GONE
            adsManager.showBannerAd(
                "Convert PDF",
                bindingDialog.adView,
                null, BannerExtraTrackingInfo(), null, null, null
            )
            MaterialDialog.Builder(activity)
                .customView(bindingDialog.root, false).build().apply {
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
        }
    }

    /**
     * MIME_TYPE_PDF_DOC equals the type pickContent uses for documents, which is how it detects
     * document picking and adds the extra mime list.
     */
    companion object {
        const val MIME_TYPE_ALL = "*/*"
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_PDF_DOC = "application/*"
        const val MIME_TYPE_IMAGE = "image/*"
        const val PAGE_NAME = "HomeFragment"
    }
}
