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
 * 상품이 조금만 있어서 작을 경우
 */
@Composable
internal fun IngredientSearchResultLambda3_Content() = IngredientSearchResultContents(
    state = IngredientSearchViewState(
        selectedIngredient = SearchItem.Ingredient(0, "성분 이름"),
        searchKeyword = "검색어",
        ingredientCategories = SearchSampleData.sampleCategories(),
        sortOrders = SearchSampleData.sampleSortOrders(),
        selectedSortOrder = SearchSampleData.sampleSortOrders().first(),
        totalItems = flowOf(3),
        products = flowOf(
            PagingData.from(
                SearchSampleData.createProductSummaries(3),
                LoadStates(
                    refresh = LoadState.NotLoading(false),
                    prepend = LoadState.NotLoading(false),
                    append = LoadState.Loading,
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
