/*
 * Adapts a Kotlin one-argument function into a LiveData observer, so each value change invokes
 * that function. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package ai.metaverse.epsonprinter.features.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    private val function: Function1<T, Unit> = function

    override fun getFunctionDelegate(): Function<*> = this.function
}
