/*
 * Adapts a plain lambda into a LiveData Observer whose identity is the lambda itself.
 */
package kr.co.dralero.valrazo.presentation.review.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }
    /**
     * Lets removeObserver match a fresh wrapper of the same lambda.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the lambda so that hashing agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
