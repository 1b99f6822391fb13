package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.Composable
import ingredient.usecase.IngredientNameStream
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientCategoriesUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchResultProductPagingDataUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SortOptions
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientSearchEntrancePreviewData
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchSampleData
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchResultViewModel

// Result screen backed by a view model built on sample data sources
internal val IngredientSearchResultLambda1: @Composable () -> Unit = {
    IngredientSearchResultScreen(
        0,
        0,
        0,
        "",
        null,
        viewModel = IngredientSearchResultViewModel(
            ProductDetailUseCase(SearchSampleData.FakeProductSearchSource),
            IngredientNameStream(IngredientSearchEntrancePreviewData.MockIngredientRepository),
            GetIngredientCategoriesUseCase(SearchSampleData.FakeSearchDataSource),
            SortOptions(),
            GetIngredientSearchResultProductPagingDataUseCase(SearchSampleData.FakeSearchRepository)
        )
    )
}
