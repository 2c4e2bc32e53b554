package ai.metaverse.epsonprinter.base_lib.utils

import androidx.annotation.Keep

@Keep
open class Event<out T>(val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            // The flag is set before returning, so only the first caller gets content; later calls
            // get null.
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
