package co.solvaza.library.extension

// Default completion handler for mySubscribe: does nothing.
object SubscribeCompleteAction : () -> Unit {
    /**
     * Being an object, one shared instance serves every default completion callback.
     */
    override fun invoke() {
    }
}
