/*
 * Base splash screen that opens destinationIntent and finishes in one of three ways. It does so
 * immediately when a stored flag says config was already fetched, otherwise on the first BusEvent
 * from RxBus, or otherwise when a 5000 ms timer fires. isWaitingTimeout stops the bus path from
 * navigating again once the timer has fired, and the bus path cancels the timer. The timer is also
 * cancelled in onDestroy.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.handleException
import co.solvaza.library.extension.logMessage
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BusEvent
import co.solvaza.library.managers.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask

abstract class BaseSplashActivity<T : ViewBinding>(
    clazz: Class<T>,
) : CommonBaseActivity<T>(clazz) {

    abstract val destinationIntent: Intent

    val waitingTimeout: Long
        get() = 5000L

    private val sharePreference: BaseSharePreference by lazy { BaseSharePreference(this) }

    /**
     * Cancelling any previous timer first leaves at most one pending task. The task is posted back
     * to the UI thread because Timer runs it on its own background thread.
     */
    private fun initTimer(task: (() -> Unit), delayValue: Long) {
        stopTimer()

        timmer = Timer()
        timmer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    task()
                }
            }
        }, delayValue)
    }

    private fun stopTimer() {
        timmer?.cancel()
        timmer?.purge()
        timmer = null
    }

    private var timmer: Timer? = null

    private var isWaitingTimeout = false

    abstract override fun setupView(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once a remote config was fetched the splash is skipped at once and no timer or bus
        // listener is set up.
        if (sharePreference.isFetchedConfig()) {
            startActivity(destinationIntent)
            stopTimer()
            finish()
            return
        }
        initTimer({
            try {
                // Setting the flag before navigating makes a later bus event skip its own
                // navigation.
                isWaitingTimeout = true
                startActivity(destinationIntent)
                finish()
            } catch (e: Exception) {
                e.handleException()
            }
        }, waitingTimeout)
        // One CompositeDisposable per viewUUID is kept in RxBus.tracking. It is created only when
        // absent, so an existing entry for the same id is reused.
        if (RxBus.tracking[viewUUID] == null)
            RxBus.tracking[viewUUID] = CompositeDisposable()

        logMessage("Rxbus, New event listener: $viewUUID")
        var fb: CompositeDisposable? = RxBus.tracking[viewUUID]
        if (fb != null) {
            // Any BusEvent triggers navigation. It is observed on the main thread because
            // startActivity and finish are called from it.
            val disposable = RxBus.publisher.ofType(BusEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        try {
                            if (!isWaitingTimeout) {
                                isWaitingTimeout = true
                                startActivity(destinationIntent)
                                stopTimer()
                                finish()
                            }
                        } catch (e: Exception) {
                            e.handleException()
                        }
                    }
            fb.add(disposable)
        }
    }

    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }
}
