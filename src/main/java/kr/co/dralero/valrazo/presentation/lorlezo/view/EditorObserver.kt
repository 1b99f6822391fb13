/*
 * Wraps an Editor callback as a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two wrappers around the same lambda instance compare equal.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kr.co.dralero.valrazo.data.lorlezo.model.Editor

class EditorObserver(private val function: (Editor) -> Unit) : Observer<Editor>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Editor) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter qualifies, including a FunctionObserver
            // around the same function.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
