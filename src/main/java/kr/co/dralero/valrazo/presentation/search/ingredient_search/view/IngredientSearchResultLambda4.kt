/*
 * Renders the ingredient search result screen after a failed first load, with no products and a
 * total of zero. It uses the same sample keyword, ingredient, categories and sort orders as the
 * other fixed states. Every callback is an empty lambda, so pressing retry or anything else does
 * nothing.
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
 * Refresh carries LoadState.Error wrapping a plain Exception with a fixed message, while prepend
 * and append stay NotLoading(false). createProductSummaries(0) yields an empty list, which keeps
 * the item count consistent with totalItems emitting 0.
 */
@Composable
internal fun IngredientSearchResultLambda4_Content() = IngredientSearchResultContents(
    state = IngredientSearchViewState(
        selectedIngredient = SearchItem.Ingredient(0, "성분 이름"),
        searchKeyword = "검색어",
        ingredientCategories = SearchSampleData.sampleCategories(),
        sortOrders = SearchSampleData.sampleSortOrders(),
        selectedSortOrder = SearchSampleData.sampleSortOrders().first(),
        totalItems = flowOf(0),
        products = flowOf(
            PagingData.from(
                SearchSampleData.createProductSummaries(0),
                LoadStates(
                    refresh = LoadState.Error(Exception("Show me the error alert")),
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
