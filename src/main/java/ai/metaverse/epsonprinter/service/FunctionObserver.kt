/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to it.
 */
package ai.metaverse.epsonprinter.service

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>): Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function1<*, Unit> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Equal only to FunctionAdapter observers wrapping an equal function, and hashCode uses the
     * same delegate, so the two agree.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
