package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel
import app.ingredient2.SearchItem

// Result content driven by a fixed sample state
internal val IngredientSearchResultLambda2: @Composable () -> Unit = {
    IngredientSearchResultContent(
        MutableStateFlow(
            IngredientSearchResultViewModel.UiState(
                searchBy = SearchItem.Ingredient(0, "성분 이름"),
                searchFilters = SearchSampleData.searchFilters(),
                categories = SearchSampleData.categories(),
                selectedCategory = SearchSampleData.categories().first(),
                query = "검색어",
                productCount = flowOf(10),
                products = flowOf(
                    PagingData.from(
                        SearchSampleData.products(10),
                        LoadStates(
                            refresh = LoadState.NotLoading(false),
                            prepend = LoadState.NotLoading(true),
                            append = LoadState.NotLoading(true)
                        )
                    )
                )
            )
        ),
        onScreenClose = null
    )
}
