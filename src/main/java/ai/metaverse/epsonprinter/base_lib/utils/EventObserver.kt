/*
 * Runs the callback only on an Event's first delivery; events that were already handled are
 * ignored.
 */
package ai.metaverse.epsonprinter.base_lib.utils

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
