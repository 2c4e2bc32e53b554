/*
 * Runs as a sticky service that waits until the app may install packages and then posts
 * CheckPermissionInstall on RxBus. Each start stores an optional Printer from the intent and
 * begins checking every two seconds. setupCountDownDelay reschedules itself on a one-shot timer
 * for as long as the shared isPlay flag stays true. onDestroy clears the flag and cancels the
 * pending task, which ends the loop.
 */
package ai.metaverse.epsonprinter.service

import ai.metaverse.epsonprinter.base_lib.localevent.CheckPermissionInstall
import ai.metaverse.epsonprinter.base_lib.model.Printer
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import co.solvaza.library.managers.RxBus
import java.io.File
import java.util.Timer
import java.util.TimerTask

class CheckPermissionInstallService : Service() {

    private var addingPrinter: Printer? = null
    private var timer : TimerTask? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        (intent?.extras?.getSerializable("data_printer") as Printer?)?.let { addingPrinter = it }
        // isPlay lives in the companion object, so every instance shares it and code outside the
        // service can read or clear it.
        isPlay = true
        setupCountDownDelay(2000L)
        return START_STICKY
    }

    // Polls until the user grants the install-packages permission, then notifies listeners
    private fun setupCountDownDelay(time : Long) {
        // Cancelling the previous task also cancels its Timer thread through the overridden
        // cancel, so each check leaves at most one timer running.
        timer?.cancel()

        // Below Android O nothing is checked or posted, and isPlay stays true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {

                isPlay = false
                RxBus.post(CheckPermissionInstall)
            }
            else {
                val timer = Timer("Check",false)
                val task = object : TimerTask() {
                    override fun run() {
                        if (isPlay) setupCountDownDelay(time)
                    }

                    override fun cancel(): Boolean {
                        timer.cancel()
                        return super.cancel()
                    }
                }
                timer.schedule(task, time)
                this.timer = task
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isPlay = false
        timer?.cancel()
    }

    private fun uriFromFile(context: Context?, file: File): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context?.let {
                FileProvider.getUriForFile(
                    it, "ai.metaverse.epsonprinter.provider",
                    file
                )
            }
        else
            Uri.fromFile(file)
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    companion object{
        var isPlay = false
    }
}
