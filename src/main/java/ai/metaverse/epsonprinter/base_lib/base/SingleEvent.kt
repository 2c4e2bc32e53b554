package ai.metaverse.epsonprinter.base_lib.base

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class SingleEvent<out T>(private var mContent: T?) {

    /**
     * Java callers see hasBeenHandled() instead of getHasBeenHandled().
     */
    @get:JvmName("hasBeenHandled")
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            mContent
        }
    }
    /**
     * Returns the content, even if it's already been handled.
     */
    val leakContent: T?
        get() = mContent

    /**
     * Null is ignored, so content can be replaced but never cleared; hasBeenHandled is not reset,
     * so new content stays handled.
     */
    fun setLeakContent(value: @UnsafeVariance T?) {
        if (value != null) {
            mContent = value
        }
    }
}
