package kr.co.dralero.valrazo.presentation.search.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.product.ProductFilterEntity

/**
 * Its equality holds for any Observer that is also a FunctionAdapter with an equal delegate,
 * whatever its concrete class.
 */
internal class ProductFunctionObserver(
    private val function: Function1<List<ProductFilterEntity>?, Unit>
) : Observer<List<ProductFilterEntity>?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * A null list is forwarded as is, so the wrapped function must accept null.
     */
    override fun onChanged(value: List<ProductFilterEntity>?) {
        function.invoke(value)
    }
}
