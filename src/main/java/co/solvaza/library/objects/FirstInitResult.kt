package co.solvaza.library.objects

/**
 * How the app's first start went: ready when the remote config was fetched before the time ran
 * out; done when the start finished without it (offline, failed fetch or timeout).
 */
class FirstInitResult(private val ready: Boolean) {
    fun isReady() = ready

    fun isDone() = !ready
}
