/*
 * Adapts a plain Kotlin function into a LiveData Observer that passes each value to it. Equality
 * and hash code come from the wrapped function, so two wrappers around the same function instance
 * compare equal.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        val equals = other is Observer<*> && other is FunctionAdapter

        return equals && this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
