/*
 * Supplies RxJava schedulers by role, one method for each role.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler

    fun ui(): Scheduler

    fun main(): Scheduler

    fun backgroundScheduler(): Scheduler
}
