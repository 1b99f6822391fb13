/*
 * Renders the ingredient search result screen from a fixed, fully loaded state. It uses five
 * sample product summaries with a matching total of five, plus sample categories and sort orders
 * with the first sort order selected. Every callback is an empty lambda, so taps and text input
 * change nothing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.ingredient2.SearchItem
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel.IngredientSearchViewState

/**
 * Refresh is NotLoading(false), and prepend and append are both NotLoading(true), so the paging
 * data reports that the end was reached on both sides with nothing more to load. Both flowOf flows
 * emit a single value and then complete.
 */
@Composable
internal fun IngredientSearchResultLambda1_Content() = IngredientSearchResultContents(
    state = IngredientSearchViewState(
        selectedIngredient = SearchItem.Ingredient(0, "성분 이름"),
        searchKeyword = "검색어",
        ingredientCategories = SearchSampleData.sampleCategories(),
        sortOrders = SearchSampleData.sampleSortOrders(),
        selectedSortOrder = SearchSampleData.sampleSortOrders().first(),
        totalItems = flowOf(5),
        products = flowOf(
            PagingData.from(
                SearchSampleData.createProductSummaries(5),
                LoadStates(
                    refresh = LoadState.NotLoading(false),
                    prepend = LoadState.NotLoading(true),
                    append = LoadState.NotLoading(true),
                )
            )
        ),
    ),
    listState = rememberLazyListState(),
    onBack = {},
    onIngredientCategorySelect = {},
    onSortOrderSelect = {},
    onSearchTextChange = {},
    onClearQuery = {},
    onPageChange = { _, _ -> },
    onRetry = {},
    onProductClick = { _, _ -> },
    onProductFavorite = { _, _ -> },
    onRefresh = {},
    onIngredientCategoryClick = {},
    onFavoriteToggle = {},
    onSortOrderClick = {},
    onRecentKeywordClick = {},
    onSearchSubmit = {},
)
