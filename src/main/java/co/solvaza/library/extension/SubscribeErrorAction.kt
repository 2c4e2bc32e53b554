package co.solvaza.library.extension

// Default error handler for mySubscribe: ignores the error.
object SubscribeErrorAction : (Throwable) -> Unit {
    /**
     * Errors reaching this handler are dropped; pass your own to observe them.
     */
    override fun invoke(it: Throwable) {
    }
}
