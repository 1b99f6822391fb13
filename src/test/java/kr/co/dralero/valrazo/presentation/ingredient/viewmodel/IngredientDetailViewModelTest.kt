/*
 * Tests that fetch with no sub-product index loads the product, ingredient summary and
 * recommendations into state and calls onSuccess, while fetch with sub index 7 calls onFailure and
 * leaves state null. Each repository is a dynamic proxy that answers by method name alone, and the
 * ProductEntity is built without running a constructor. Two separate view models keep the two
 * outcomes apart, and the main looper is idled so both callbacks run.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import android.os.Looper
import app.ingredient.IngredientEntity
import app.ingredient.IngredientsSummaryEntity
import app.product3.ProductEntity
import ingredient.usecase.IngredientListLoader
import ingredient.usecase.IngredientSearch
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.IngredientRepository
import repository.ProductRepository
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class IngredientDetailViewModelTest {

    /**
     * Only the method name reaches answer; arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun viewModel(): IngredientDetailViewModel {
        // allocateInstance builds the product without a constructor, so its fields are unset.
        val product = (Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe)
            .allocateInstance(ProductEntity::class.java) as ProductEntity
        val products = fake<ProductRepository> { if (it == "getProduct") flowOf(product) else throw UnsupportedOperationException(it) }
        // One summary with a single group of count 1, and one recommended ingredient named
        // "Glycerin"; any other call throws.
        val ingredients = fake<IngredientRepository> { name ->
            when (name) {
                "getIngredientCategories" -> Single.just(listOf(IngredientsSummaryEntity(null, 1, 0, 0, emptyList(), emptyList(),
                    emptyList(), listOf(IngredientsSummaryEntity.GroupEntity("gd", "dry", 1)))))
                "getIngredientRecommendations" -> Single.just(listOf(IngredientEntity(2, "Glycerin", "1", "보습", emptyList(), false, false,
                    IngredientEntity.UserStance.NONE, listOf("gd"), null, null, null, emptyList())))
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Both ingredient use cases share the same repository fake.
        return IngredientDetailViewModel(ProductDetailUseCase(products), IngredientListLoader(ingredients), IngredientSearch(ingredients))
    }

    @Test
    fun theProductsSummaryAndIngredientsLoadOnlyForTheSubProductThatHasASummary() {
        val outcomes = mutableListOf<String>()
        val whole = viewModel()
        // A null sub index is expected to succeed.
        whole.fetch(1, null, onSuccess = { outcomes += "whole ok" }, onFailure = { outcomes += "whole failed" })
        val sub = viewModel()
        // Sub index 7 is expected to fail with the same fakes.
        sub.fetch(1, 7, onSuccess = { outcomes += "sub ok" }, onFailure = { outcomes += "sub failed" })
        // Runs the posted work, so both callbacks fire before the checks, whole first.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("whole ok", "sub failed"), outcomes)
        assertEquals(listOf("Glycerin"), whole.stateLiveData.value!!.ingredients.map { it.representativeName })
        // The single group's count of 1 becomes the single skin type count.
        assertEquals(1, whole.stateLiveData.value!!.summary.skinTypeCounts.single().count)
        // A failed fetch never sets state.
        assertNull(sub.stateLiveData.value)
    }
}
