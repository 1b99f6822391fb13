package kr.co.dralero.valrazo.presentation.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two instances are equal when they wrap the same function.
class FunctionObserver(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality goes through the wrapped function, so a new wrapper around the same function
     * matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * Hashes the same function that equals compares, keeping both consistent.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
