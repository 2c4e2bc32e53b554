package unnamed

import timber.log.Timber

/**
 * Logs app events and the errors the app catches and goes on from.
 */
object ErrorReporter {
    fun log(message: String) {
        Timber.d(message)
    }

    fun report(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun report(message: String) {
        Timber.e(message)
    }

    fun logError(throwable: Throwable) = report(throwable)

    fun showError(message: String) = report(message)
}
