package ai.metaverse.epsonprinter.service

import ai.metaverse.epsonprinter.base_lib.management.RemoteConfigValues
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.views.BaseApplication
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import unnamed.ErrorReporter

/**
 * Started service that downloads the print plugin package from the link_mopria_service remote
 * config address to [apkPath], then reports through [downloadCompleted] and stops itself.
 */
class PrinterPluginService : Service() {

    private var download: Disposable? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        if (download == null) {
            downloadCompleted.value = false
            val url = RemoteConfigValues.LINK_MOPRIA_SERVICE.second.toString()
            download = Completable.fromAction {
                // Written beside the target first, so the package exists only once it is whole.
                val part = File(apkPath() + ".part")
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                if (!part.renameTo(File(apkPath()))) throw IllegalStateException("Cannot save $part")
            }.subscribeOn(Schedulers.io())
                .subscribe({
                    downloadCompleted.postValue(true)
                    stopSelf()
                }, { throwable ->
                    ErrorReporter.report(throwable)
                    stopSelf()
                })
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        download?.dispose()
        isRunning = false
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private var isRunning = false
        private val downloadCompleted = MutableLiveData<Boolean>()

        /** Where the downloaded plugin package is kept. */
        fun apkPath(): String = File(BaseApplication.instance.filesDir, "printer_plugin.apk").path

        fun isPluginServiceRunning(): Boolean = isRunning

        /** True once a download has written the whole package to [apkPath]. */
        fun downloadCompleted(): LiveData<Boolean> = downloadCompleted
    }
}
