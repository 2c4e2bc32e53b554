/*
 * Starts a background reload of app data from a WorkManager job, keeping at most one reload
 * coroutine active through the job stored with setReloadDataJob. The reload flow is retried on IO
 * failures. Its first emitted value ends the coroutine and may send an analytics event if billing
 * has fully loaded. doWork reports success right away and does not wait for the reload.
 */
package co.solvaza.library.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.solvaza.library.extension.getReloadDataJob
import co.solvaza.library.extension.reloadDataFlow
import co.solvaza.library.extension.sendFBAnalyticEvent
import co.solvaza.library.extension.setReloadDataJob
import co.solvaza.library.objects.BillingStatus
import co.solvaza.library.objects.ERROR_NETWORK
import co.solvaza.library.views.BaseApplication
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class ServiceWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) :
    Worker(appContext, workerParams) {

    private fun checkReloadData(context: Context) {
        val oldJob = getReloadDataJob()
        // A later run does nothing while the previous reload is still active.
        if (oldJob != null && oldJob.isActive) return
        // This scope is not tied to the worker, so the job keeps running after doWork returns.
        val job = CoroutineScope(Dispatchers.Default).launch {
            (context as BaseApplication).reloadDataFlow().retryWhen { cause, _ ->
                delay(
                    if (cause is ERROR_NETWORK) {
                        5000L
                    } else {
                        10000L
                    }
                )
                cause is IOException
            }.catch {
                // a failed reload ends quietly
            }.collect {
                // the first result ends the reload
                cancel()
                // cancel() does not suspend, so this check still runs for the first value.
                val state = BaseApplication.instance.billingManager.billingStateLiveData.value
                // A null state, or any status short of success, skips the event.
                if (state?.connectionStatus == BillingStatus.CONNECTED
                    && state.purchaseStatus == BillingStatus.LOAD_PURCHASE_SUCCESS
                    && state.productStatus == BillingStatus.LOAD_PRODUCT_SUCCESS
                ) {
                    context.sendFBAnalyticEvent()
                }
            }
        }
        // The job is stored so that the next call can see whether it is still active.
        setReloadDataJob(job)
    }

    override fun doWork(): Result {
        checkReloadData(appContext)
        return Result.success()
    }
}
