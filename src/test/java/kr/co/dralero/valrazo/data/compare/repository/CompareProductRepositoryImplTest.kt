/*
 * Checks the compare list that CompareProductRepositoryImpl keeps in shared preferences: the
 * result each insert returns in turn, and the stored list after inserts, a delete and a replacing
 * insert. The order of calls matters, since each insert sees the list left by the ones before it.
 */
package kr.co.dralero.valrazo.data.compare.repository

import android.content.Context
import api.ApiService2
import app.model3.CompareProductEntity
import app.product.repo.ProductTypeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The compare list kept in preferences: the insert rules and what they store. */
@RunWith(RobolectricTestRunner::class)
class CompareProductRepositoryImplTest {

    /**
     * Any service call throws, so the test fails if the compare list touches the network.
     */
    private val webservice = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, _, _ ->
        error("the compare list makes no request")
    } as ApiService2

    private val repository = CompareProductRepositoryImpl(
        webservice,
        RuntimeEnvironment.getApplication().getSharedPreferences("compare", Context.MODE_PRIVATE),
    )

    /**
     * Builds entities that differ only by the fields the insert rules look at; equal arguments
     * give equal entities for the list assertions.
     */
    private fun product(id: Int, type: Int = 1, subId: Int? = 0) = CompareProductEntity(id, "enc$id", subId, null, type)

    @Test
    fun insertChecksTypeMixDuplicateAndCapacityBeforeStoring() {
        // Type 3 is refused and its type is reported back in the state.
        assertEquals(ProductTypeState.NotSupportedType(3), repository.insert(product(9, type = 3), false))
        (1..3).forEach { assertEquals(ProductTypeState.FailureState, repository.insert(product(it), false)) }
        assertEquals(ProductTypeState.DuplicateState, repository.insert(product(2), false))
        // Product 4 reports success but is not in the list afterwards, which stays at three
        // entries.
        assertEquals(ProductTypeState.SuccessState, repository.insert(product(4), false))
        // A type 2 product is refused while the list holds type 1 products.
        assertEquals(ProductTypeState.FoodTypeDivergedState, repository.insert(product(5, type = 2), false))
        assertEquals(listOf(product(1), product(2), product(3)), repository.getAll())

        repository.delete(product(2))
        assertEquals(listOf(product(1), product(3)), repository.getAll())
        // Replacing starts the list again with the new product alone.
        assertEquals(ProductTypeState.FailureState, repository.insert(product(6, type = 2, subId = null), true))
        assertEquals(listOf(product(6, type = 2, subId = null)), repository.getAll())
    }
}
