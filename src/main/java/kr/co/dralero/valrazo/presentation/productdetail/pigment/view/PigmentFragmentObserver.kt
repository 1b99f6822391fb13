/*
 * Adapts a lambda into a LiveData Observer that passes each value to it. Equality and hash come
 * from the wrapped function, so two wrappers around the same lambda count as equal.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PigmentFragmentObserver<PigmentCameraState>(private val function: (PigmentCameraState?) -> Unit) :
    Observer<PigmentCameraState>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter when both wrap an equal function, so
        // collections that compare by equals treat them as one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: PigmentCameraState) {
        function.invoke(value)
    }
}
