/*
 * An Event that also carries an optional target, which defaults to null.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import androidx.annotation.Keep

@Keep
class EventWithTarget<out T : Any, C : Any>(
    content: T,
    val target: C? = null
) : Event<T>(content)
