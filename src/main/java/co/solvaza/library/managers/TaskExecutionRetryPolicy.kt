/*
 * Waits with exponential backoff, then runs the retry action.
 */
package co.solvaza.library.managers

import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

internal suspend fun taskExecutionRetryPolicy(
    attempts : AtomicInteger,
    manager: AdsManager,
    onRetry: () -> Unit
) {
    // The count before the increment is used, so with a factor of 500 the calls wait 500, 1000,
    // then 2000 ms.
    val nextAttempt = attempts.getAndIncrement()
    // Exponential backoff: 2^attempt times the manager's base delay.
    val retryDelay = (2.0.pow(nextAttempt.toDouble()).toFloat() * manager.retryDelayFactor).toLong()
    delay(retryDelay)
    onRetry()
}
