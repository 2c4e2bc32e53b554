/*
 * Drives the download and install of a print plugin APK for a printer the user is adding, then
 * saves that printer and asks the preview screen to close. startInstall stores the printer and
 * either installs an APK already on disk or starts PrinterPluginService to fetch it. The fragment
 * then waits for downloadCompleted, the CheckPermissionInstall bus event or, on Android 11 and
 * later, InstallResultEvent before calling installApk again or inserting the printer. installApk
 * hands the file to the system installer through launchActivity and starts ResultInstallService
 * with the printer. A two-minute CountDownTimer fills the progress bar meanwhile, and onDestroy
 * cancels it and stops all three services.
 */
package ai.metaverse.epsonprinter.features.addplugin

import ai.metaverse.epsonprinter.R
import ai.metaverse.epsonprinter.base_lib.base.BaseFragment
import ai.metaverse.epsonprinter.base_lib.localevent.ScreenType
import ai.metaverse.epsonprinter.base_lib.management.Status
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.databinding.FragmentInstallPluginBinding
import ai.metaverse.epsonprinter.features.home.HomeViewModel
import ai.metaverse.epsonprinter.features.main.MainViewModel
import ai.metaverse.epsonprinter.service.CheckPermissionInstallService
import ai.metaverse.epsonprinter.service.PrinterPluginService
import ai.metaverse.epsonprinter.service.ResultInstallService

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import co.solvaza.library.extension.printLog
import co.solvaza.library.extension.reportException
import co.solvaza.library.managers.RxBus

import java.io.File
import java.util.Timer
import java.util.TimerTask

import kotlin.LazyThreadSafetyMode

import io.reactivex.disposables.CompositeDisposable
import ai.metaverse.epsonprinter.base_lib.localevent.CheckPermissionInstall
import ai.metaverse.epsonprinter.base_lib.management.PrintPluginManager
import ai.metaverse.epsonprinter.base_lib.localevent.CloseFromPrintPreview
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import unnamed.ErrorReporter

class InstallPluginFragment :
    BaseFragment<FragmentInstallPluginBinding>(FragmentInstallPluginBinding::class.java) {
    /**
     * Dependencies are resolved from Koin lazily on first access with LazyThreadSafetyMode.NONE,
     * so no lock guards that first access.
     */
    private val mainViewModel: MainViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    override val viewModel: AddPluginViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    private val pluginManager: PrintPluginManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val homeViewModel: HomeViewModel by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Set once a startInstall call reaches its end; while it is false, startInstall resets the
     * progress views.
     */
    private var first = false
    /**
     * The printer being added. startInstall sets it, and processAfterInstall, the data_printer
     * extra and the observers in setupView read it.
     */
    private var addingPrinter: Printer? = null
    private var selectedPluginPackageName = ""
    private var timer: CountDownTimer? = null
    /**
     * 120000 ms is two minutes, the span over which the progress bar goes from 0 to 100.
     */
    private val SCAN_TIMEOUT_IN_MILLISECONDS: Long = 120000L

    init {
        // This is the only package that checkInstallPlugin looks for.
        selectedPluginPackageName = "org.mopria.printplugin"
    }

    /**
     * True when a file exists at the path PrinterPluginService reports; it is checked before each
     * install attempt.
     */
    private fun checkDownloadApk(): Boolean {
        return File(PrinterPluginService.apkPath()).exists()
    }

    /**
     * Asks the package manager for the package. A NameNotFoundException means it is not installed,
     * so it is reported and false is returned.
     */
    private fun checkInstallPlugin(): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(selectedPluginPackageName, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report("App doesn't installed")
            false
        }
    }

    /**
     * Starts the system installer; any result other than RESULT_OK is logged as a failed install.
     */
    var launchActivity: ActivityResultLauncher<Intent>

    private fun installApk(f: File) {
        activity?.let {
            // On API 26 through 31, if the app may not yet request package installs,
            // CheckPermissionInstallService is started unless its isPlay flag shows it is already
            // running; the CheckPermissionInstall bus event later retries the install.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.S) {
                if (!it.packageManager.canRequestPackageInstalls()) {
                    if (!CheckPermissionInstallService.isPlay) {
                        keepServiceAlive(
                            Intent(
                                it, CheckPermissionInstallService::class.java
                            )
                        )
                    }
                }
            }
            // If the plugin is already present, the installer is skipped and processAfterInstall
            // goes on to save the printer.
            if (checkInstallPlugin()) {
                processAfterInstall()
                return
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // From Android 7 a file URI cannot be passed to another app, so a FileProvider
                // content URI is used with read and write grants; older versions pass the file URI
                // with the APK MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.data = uriFromFile(it.applicationContext, f)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    intent.setDataAndType(
                        uriFromFile(it.applicationContext, f),
                        "application/vnd.android.package-archive"
                    )
                }
                launchActivity.launch(intent)
                // ResultInstallService receives the printer as the data_printer extra and is
                // started only when it is not already playing.
                if (!ResultInstallService.isPlaying()) {
                    val intentResult = Intent(
                        it,
                        ResultInstallService::class.java
                    )
                    intentResult.putExtra("data_printer", addingPrinter)
                    keepServiceAlive(intentResult)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Whether or not the launch threw, the views switch to the second description with the
            // progress bar full and hidden.
            viewbinding?.run {
                dowmloadProgress.progress = 100
                addPluginAnimation.visibility = View.VISIBLE
                downloadAnimation.visibility = View.GONE
                dowmloadProgress.visibility = View.GONE
                tvDes.text = it.getString(R.string.plug_in_des_2)
            }
        }
    }

    private fun keepServiceAlive(i: Intent) {
        activity?.startService(i)
    }

    /**
     * Does nothing without an activity or while the download service runs. With the APK on disk it
     * retries startInstall if the plugin is still missing; otherwise it passes the printer to
     * checkExistedPrinter, whose observer in setupView inserts it and closes the screen.
     */
    private fun processAfterInstall() {
        if (activity == null) return
        if (PrinterPluginService.isPluginServiceRunning()) return
        if (checkDownloadApk()) {
            if (!checkInstallPlugin()) {
                addingPrinter?.let {
                    startInstall(it)
                }
            } else {
                addingPrinter?.let {
                    mainViewModel.checkExistedPrinter(it, true)
                }
            }
        }
    }

    private fun startInstall(printerItem: Printer) {
        // Before the first completed call, the views show either the download state (progress 0,
        // download animation) or, when the APK is already present, the install state.
        if (!first) {
            viewbinding?.run {
                if (!checkDownloadApk()) {
                    addPluginAnimation.visibility = View.GONE
                    dowmloadProgress.progress = 0
                    dowmloadProgress.visibility = View.VISIBLE
                    downloadAnimation.visibility = View.VISIBLE
                } else {
                    addPluginAnimation.visibility = View.VISIBLE
                    downloadAnimation.visibility = View.GONE
                    dowmloadProgress.progress = 100
                    dowmloadProgress.visibility = View.GONE
                    tvDes.text = getString(R.string.plug_in_des_2)
                }
            }
        }
        this.addingPrinter = printerItem
        // With the APK present it goes straight to installApk and returns before first is set, so
        // the next call resets the views again; otherwise the download service is started unless
        // it already runs.
        activity?.let { con ->
            if (checkDownloadApk()) {
                installApk(File(PrinterPluginService.apkPath()))
                return
            } else {
                if (!PrinterPluginService.isPluginServiceRunning()) {
                    keepServiceAlive(Intent(con, PrinterPluginService::class.java))
                }
            }
        }
        if (!first) first = true
    }

    /**
     * The authority must match a FileProvider declared for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private fun uriFromFile(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                "ai.metaverse.epsonprinter.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Cancels the progress timer and stops every service this fragment may have started; any
     * exception from these calls is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
            activity?.run {
                stopService(Intent(this, CheckPermissionInstallService::class.java))
                stopService(Intent(this, ResultInstallService::class.java))
                stopService(Intent(this, PrinterPluginService::class.java))
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Runs during construction, because AndroidX requires registerForActivityResult to be called
     * before the fragment is created.
     */
    init {
        launchActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    viewModel.logInstallStatusEvent(Status.FAIL)
                }
            }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // When the download reports completion, the download service is stopped and, unless
        // ResultInstallService is already playing, the install starts.
        PrinterPluginService.downloadCompleted().observe(viewLifecycleOwner) {
            if (it == true) {
                activity?.run {
                    stopService(Intent(this, PrinterPluginService::class.java))
                }

                if (!ResultInstallService.isPlaying() && activity != null) {
                    if (checkDownloadApk()) {
                        installApk(File(PrinterPluginService.apkPath()))
                    } else {
                        try {
                            installApk(File(PrinterPluginService.apkPath()))
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                            reportException(Exception("installApk failed: Error code:" + e.message))
                        }
                    }
                }
            }
        }
        // Ticks once a second; onFinish shows the install state even if no download has completed.
        timer = object : CountDownTimer(SCAN_TIMEOUT_IN_MILLISECONDS, 1000) {
            override fun onFinish() {
                viewbinding?.run {
                    dowmloadProgress.progress = 100
                    addPluginAnimation.visibility = View.VISIBLE
                    downloadAnimation.visibility = View.GONE
                    dowmloadProgress.visibility = View.GONE
                    tvDes.text = getString(R.string.plug_in_des_2)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // progress grows as the scan timeout runs out
                val count =
                    100 - millisUntilFinished.toDouble() / SCAN_TIMEOUT_IN_MILLISECONDS * 100
                // For example, with 90000 ms left the count is 100 − 90000 / 120000 × 100 = 25, so
                // the bar shows 25.
                viewbinding?.dowmloadProgress?.progress = count.toInt()
            }
        }
        timer?.start()
        val bus = RxBus
        // One CompositeDisposable per viewUUID, created on first use; both subscriptions below share it.
        if (bus.tracking[viewUUID] == null) {
            bus.tracking[viewUUID] = CompositeDisposable()
        }
        printLog("Rxbus, New event listener: $viewUUID")
        // On each CheckPermissionInstall event, handled on the main thread, the permission service
        // is stopped and the install is retried once isPlay is false and the APK exists.
        bus.tracking[viewUUID]?.add(
            bus.publisher.ofType(CheckPermissionInstall::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    activity?.run {
                        stopService(Intent(this, CheckPermissionInstallService::class.java))
                    }
                    if (!CheckPermissionInstallService.isPlay && checkDownloadApk()) {
                        installApk(File(PrinterPluginService.apkPath()))
                    }
                }
        )
        // Each emission, while a printer is pending, inserts it, calls
        // pluginManager.checkInstallPlugin and posts CloseFromPrintPreview for this screen.
        mainViewModel.checkExistedPrinter.observe(viewLifecycleOwner) {
            addingPrinter?.let { printer ->
                viewModel.insertPrinter(printer)
                pluginManager.checkInstallPlugin()
                RxBus.post(CloseFromPrintPreview(ScreenType.INSTALL_PLUG_IN))
            }
        }
        // From Android 11 an InstallResultEvent closes the screen after 2 s if the plugin is still
        // missing. If the event is not canceled, it inserts the printer, and that insert schedules
        // its own close below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (bus.tracking[viewUUID] == null) {
                bus.tracking[viewUUID] = CompositeDisposable()
            }
            printLog("Rxbus, New event listener: $viewUUID")
            bus.tracking[viewUUID]?.add(
                bus.publisher.ofType(InstallResultEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        if (!checkInstallPlugin()) {
                            homeViewModel.markOpenedFirstTime()
                            // Timer runs its task on a separate non-daemon thread, so the RxBus
                            // post 2000 ms later comes from that thread and not the main thread.
                            val timer = Timer("checkExistedPrinter", false)
                            timer.schedule(CheckExistedPrinterTask(), 2000L)
                        }
                        if (!event.isCanceled()) {
                            addingPrinter?.let { printer ->
                                viewModel.insertPrinter(printer)
                            }
                        }
                    }
            )
            // Observed with the view lifecycle as owner, so it is removed when the view is
            // destroyed and added again when the view is recreated.
            viewModel.insertPrinter.observe(viewLifecycleOwner) {
                ErrorReporter.report("insertPrinter")
                homeViewModel.markOpenedFirstTime()
                val timer = Timer("insertPrinter", false)
                timer.schedule(
                    InsertPrinterTask(),
                    2000L
                )
            }
        }
    }

    /**
     * Runs startInstall, then logs that the user allowed the install.
     */
    fun startInstallForLog(printer: Printer) {
        startInstall(printer)
        viewModel.logInstallAllowedEvent()
    }

    /**
     * Shows viewStep when installInBackgroundRequested is true, which is the default, and hides it
     * otherwise; this overload takes no Bundle and is separate from the override.
     */
    fun setupView(installInBackgroundRequested: Boolean = true) {
        viewbinding?.run {
            viewStep.visibility =
            if (installInBackgroundRequested) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both timer tasks post the same CloseFromPrintPreview.
     */
    class CheckExistedPrinterTask : TimerTask() {
        override fun run() {
            RxBus.post(
                CloseFromPrintPreview(ScreenType.INSTALL_PLUG_IN)
            )
        }
    }

    /**
     * Posts the same event as CheckExistedPrinterTask; it is scheduled 2 s after insertPrinter
     * emits.
     */
    class InsertPrinterTask : TimerTask() {
        override fun run() {
            RxBus.post(
                CloseFromPrintPreview(ScreenType.INSTALL_PLUG_IN)
            )
        }
    }
}
