/*
 * Builds a result-count request from the search target, the query text and the selected category,
 * and dispatches it to the view model each time the object is invoked.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.MutableState
import app.ingredient2.SearchItem
import app.ingredient2.SearchResultCategory
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultCountViewModel.CountIntent

internal class ApplySearchCategoryCoroutine(
    private val viewModel: IngredientSearchResultCountViewModel,
    private val searchBy: SearchItem,
    private val innerSelectedCategory: MutableState<SearchResultCategory?>,
    private val searchText: String,
) {

    operator fun invoke() {
        // The category is read at call time, so later selection changes reach the request, and
        // when nothing is selected the null code is sent as an empty string.
        val categoryCode = innerSelectedCategory.value?.code
        viewModel.dispatchIntent(
            CountIntent.FetchCount(
                searchBy = searchBy,
                categoryCode = categoryCode.orEmpty(),
                query = searchText,
            )
        )
    }
}
