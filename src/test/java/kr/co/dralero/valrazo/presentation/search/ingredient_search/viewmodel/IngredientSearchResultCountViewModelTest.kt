/*
 * Checks that IngredientSearchResultCountViewModel shows the product count for an ingredient
 * search and falls back to zero when the count fails. The repository proxy answers 12 for any
 * included-ingredient list except exactly [2], for which it throws. Two FetchCount intents are
 * sent in turn, with the main looper drained after each.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import android.os.Looper
import app.catalog.ProductSearchByIngredientParamsEntity
import app.ingredient2.SearchItem
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentListOf
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchCountUseCase
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel.CountIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository

@RunWith(RobolectricTestRunner::class)
class IngredientSearchResultCountViewModelTest {

    @Test
    fun aFailedCountOfAnIngredientsSearchReportsZero() {
        val products = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
            if (method.name != "getSearchProductCountByIngredients") throw UnsupportedOperationException(method.name)
            val params = args[0] as ProductSearchByIngredientParamsEntity
            // Compares the whole list, so only a search including ingredient 2 alone fails.
            if (params.includedIngredientIds == listOf(2)) throw IllegalStateException("no connection")
            12
        } as ProductRepository
        val viewModel = IngredientSearchResultCountViewModel(GetIngredientSearchCountUseCase(products))

        // Ingredient 1 succeeds, so the count becomes the proxy's 12.
        viewModel.dispatchIntent(CountIntent.FetchCount(SearchItem.Ingredients(includedIngredientIds = persistentListOf(1)), "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, viewModel.count.value)
        // This fetch throws in the repository.
        viewModel.dispatchIntent(CountIntent.FetchCount(SearchItem.Ingredients(includedIngredientIds = persistentListOf(2)), "", ""))
        shadowOf(Looper.getMainLooper()).idle()

        // The failure sets 0 in place of the earlier 12.
        assertEquals(0, viewModel.count.value)
    }
}
