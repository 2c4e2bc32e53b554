/*
 * Runs in the background after it is started with a serialized Printer, checking every two seconds
 * whether the org.mopria.printplugin package is installed. Once the package is found, it logs
 * success, asks mainViewModel to check whether the printer already exists, calls
 * checkInstallPlugin and stops polling. Observers registered in onCreate then mark the first open
 * and launch InstallPluginActivity two seconds later. When the printer does not exist yet, they
 * insert it instead. A companion flag records whether the service is between onStartCommand and
 * onDestroy.
 */
package ai.metaverse.epsonprinter.service

import ai.metaverse.epsonprinter.base_lib.management.Status
import ai.metaverse.epsonprinter.base_lib.model.Printer
import ai.metaverse.epsonprinter.features.addplugin.AddPluginViewModel
import ai.metaverse.epsonprinter.features.addplugin.InstallPluginActivity
import ai.metaverse.epsonprinter.features.home.HomeViewModel
import ai.metaverse.epsonprinter.features.main.MainViewModel

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.LifecycleService

import co.solvaza.library.managers.RxBus

import java.util.Timer
import java.util.TimerTask

import org.koin.android.ext.android.inject

import unnamed.ErrorReporter
import ai.metaverse.epsonprinter.base_lib.management.PrintPluginManager
import co.solvaza.library.managers.RxBusListener

class ResultInstallService : LifecycleService(), RxBusListener {

    /**
     * Filled from the start intent; if it is still null after that, the service stops itself.
     */
    private var addingPrinter: Printer? = null
    private val pluginManager: PrintPluginManager by inject()
    /**
     * Holds the pending retry task, and pollTimer holds the Timer thread running it; both are
     * cancelled before each reschedule and in onDestroy.
     */
    private var timer: TimerTask? = null
    private var pollTimer: Timer? = null
    private val viewModel by inject<AddPluginViewModel>()
    private val homeViewModel by inject<HomeViewModel>()
    private val mainViewModel by inject<MainViewModel>()
    private var selectedPluginPackageName: String = ""

    // Polls every `delay` ms until the print plugin is installed.
    private fun setupCountDownDelay(delay: Long) {
        try {
            // An absent package throws NameNotFoundException, which makes the try expression
            // false.
            packageManager?.getPackageInfo("org.mopria.printplugin", 1)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }.run {
            if (this) {
                viewModel.logInstallStatusEvent(Status.SUCCESS)
                addingPrinter?.run {
                    mainViewModel.checkExistedPrinter(this, true)

                }
                pluginManager.checkInstallPlugin()
                // Polling ends here, because this branch schedules no further task.
                timer?.cancel()
            } else {
                timer?.cancel()
                pollTimer?.cancel()
                // Each retry starts a new non-daemon Timer thread, which ends once its task has run.
                val t = Timer("setupCountDownDelay", false)
                val timer = object : TimerTask() {
                    override fun run() {
                        t.cancel()
                        // The check re-runs on the timer thread, so with delay 2000 it repeats
                        // about every 2 s until the package appears.
                        setupCountDownDelay(delay)
                    }
                }
                t.schedule(timer, delay)
                pollTimer = t

                // The qualifier is needed because the local val named timer shadows the field.
                this@ResultInstallService.timer = timer
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // On API level 30 this observer is not registered, so existing-printer results get no
        // response there.
        if(Build.VERSION.SDK_INT != 30) {
            mainViewModel.checkExistedPrinter.observe(
                this,
                FunctionObserver { existedPrinter ->
                    existedPrinter?.run {
                        if (this.isExisted) {
                            homeViewModel.markOpenedFirstTime()
                            // Each hit starts its own timer thread. NEW_TASK is required because a
                            // Service has no activity task to launch into.
                            val t = Timer("checkExistedPrinter", false)
                            t.schedule(object : TimerTask() {
                                override fun run() {
                                    val intent = Intent(this@ResultInstallService, InstallPluginActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                            }
                        }, 2000)
                    } else {
                        // When the printer is not stored yet, it is inserted; the insertPrinter
                        // LiveData is observed below.
                        addingPrinter?.run {
                            viewModel.insertPrinter(this)
                        }
                    }
                }
            })
        }

        // Any emitted value, whatever its content, triggers the same 2000 ms delayed launch.
        viewModel.insertPrinter.observe(this, FunctionObserver {
            ErrorReporter.log("insertPrinter")
            homeViewModel.markOpenedFirstTime()
            val t = Timer("insertPrinter", false)
            t.schedule(object : TimerTask() {
                override fun run() {
                    val intent = Intent(this@ResultInstallService, InstallPluginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }, 2000)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here means no pending retry fires after the service is destroyed.
        timer?.cancel()
        pollTimer?.cancel()
        isPlay = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Set before the printer is validated, so isPlaying reports true until onDestroy runs,
        // even when the service stops itself.
        isPlay = true
        selectedPluginPackageName = "org.mopria.printplugin"
        intent?.extras?.getSerializable("data_printer")?.run {
            // The cast throws if the extra is a Serializable of another type.
            addingPrinter = this as Printer
        }
        // A printer kept from an earlier start also passes, because addingPrinter is not reset
        // when the extra is missing.
        if (addingPrinter != null) {
            // The first check runs at once, and retries come every 2000 ms.
            setupCountDownDelay(2000)
        } else {
            stopService(Intent(this, ResultInstallService::class.java))
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getViewUUID(): Int = RxBus.newUUID

    companion object {
        /**
         * Shared by all instances and read without binding through isPlaying.
         */
        private var isPlay: Boolean = false

        fun isPlaying(): Boolean {
            return isPlay
        }
    }
}
