/*
 * Generic form of the same wrapper: turns a (T) -> Unit into a LiveData Observer, with equals and
 * hashCode taken from the wrapped function, so equality tracks the lambda and not the wrapper
 * object.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
