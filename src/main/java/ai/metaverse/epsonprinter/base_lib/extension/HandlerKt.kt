/*
 * Posts a delayed block on the calling thread's Looper and replaces every list element that
 * matches a predicate.
 */
package ai.metaverse.epsonprinter.base_lib.extension

import android.os.Handler

inline fun delay(time: Long, crossinline block: () -> Unit) {
    Handler().postDelayed(
        { block() },
        time
    )
}

fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
    return map {
        if (block(it)) newValue
        else it
    }.toList()
}
