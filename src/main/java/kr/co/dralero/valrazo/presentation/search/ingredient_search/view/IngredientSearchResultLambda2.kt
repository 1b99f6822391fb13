/*
 * Renders the ingredient search result screen from a fixed state while the initial load is still
 * in progress. It uses the same sample keyword, ingredient, categories and sort orders as the
 * other fixed states. Every callback is an empty lambda, so interaction has no effect.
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
 * Five sample items are already present while refresh is LoadState.Loading. Prepend and append are
 * NotLoading(false), so pagination has not reached either end. rememberLazyListState keeps the
 * scroll position across recompositions of this call.
 */
@Composable
internal fun IngredientSearchResultLambda2_Content() = IngredientSearchResultContents(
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
                    refresh = LoadState.Loading,
                    prepend = LoadState.NotLoading(false),
                    append = LoadState.NotLoading(false),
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
