/*
 * Error consumer that swallows every Throwable it is given and does nothing.
 */
package co.solvaza.library.managers

import unnamed.be0

internal object NoOpErrorConsumer : be0<Throwable> {

    fun onError(it: Throwable) {}

    override fun accept(p0: Throwable) {
        onError(p0)
    }
}
