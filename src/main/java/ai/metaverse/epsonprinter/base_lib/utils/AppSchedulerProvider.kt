/*
 * Production schedulers: io and backgroundScheduler both use RxJava's shared I/O pool, and ui and
 * main both post to the Android main thread.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    override fun backgroundScheduler(): Scheduler = Schedulers.io()
}
