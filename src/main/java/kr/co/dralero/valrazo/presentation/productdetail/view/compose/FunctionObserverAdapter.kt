package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards onChanged events to the wrapped function.
 * Two adapters are equal when they wrap equal functions.
 *
 * @param function The function to delegate onChanged events to.
 */
class FunctionObserverAdapter<T>(
    @JvmField val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so an adapter built around the same function matches
     * a registered one, for example when removing an observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
            other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
    }

    /**
     * The hash follows the same delegate that equals compares.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
