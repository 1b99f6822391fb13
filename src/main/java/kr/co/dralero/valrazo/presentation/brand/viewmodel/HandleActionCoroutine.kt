/*
 * Routes one view action, held by this object, to the brand search view model when invoked as a
 * suspend function. Each UiState case writes one of the view model's state flows, emits a one-shot
 * event on effectFlow, calls one of its load, search or refresh methods, or combines these.
 * Filter, brand and category changes all use the same order: update the flow, emit the event, then
 * refresh with the current searchTextFlow value. Any action not matched here throws
 * IllegalArgumentException.
 */
package kr.co.dralero.valrazo.presentation.brand.viewmodel

import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.BrandSearchProductEvent
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.GoodsImpression
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.UiState
import mvi.ViewAction

class HandleActionCoroutine(
    private val action: ViewAction,
    private val viewModel: BrandSearchProductViewModel,
) {
    suspend operator fun invoke() {
        when (action) {
            is UiState.LoadBrands -> viewModel.loadBrands()
            is UiState.SetQuery -> viewModel.queryFlow.value = action.value
            is UiState.ClearQuery -> viewModel.queryFlow.value = ""
            is UiState.SearchQuery -> {
                // The event goes out before searchProducts runs, so the screen can react without
                // waiting for the search to finish.
                viewModel.effectFlow.emit(BrandSearchProductEvent.ShowSearchResult(action.value))
                viewModel.searchProducts(action.value)
            }
            is UiState.SubmitQuery -> {
                // Differs from SearchQuery only in the event type emitted before the same search.
                viewModel.effectFlow.emit(BrandSearchProductEvent.ShowSearchResultFor(action.value))
                viewModel.searchProducts(action.value)
            }
            is UiState.SelectFilter -> {
                // Selecting the current filter again clears it
                val current = viewModel.filterFlow.value
                // Example: current filter A and action A gives null, while current A and action B
                // gives B.
                viewModel.filterFlow.value = if (current == action.value) null else action.value
                viewModel.effectFlow.emit(BrandSearchProductEvent.ToggleFilterSelection)
                // Refreshes with searchTextFlow rather than queryFlow, so text typed only through
                // SetQuery is not used here.
                viewModel.refreshProducts(viewModel.searchTextFlow.value)
            }
            is UiState.SelectBrand -> {
                viewModel.brandFlow.value = action.value
                viewModel.effectFlow.emit(BrandSearchProductEvent.BrandChanged)
                viewModel.refreshProducts(viewModel.searchTextFlow.value)
            }
            is UiState.SelectCategory -> {
                // action.value is a key into the current productFilters value, and the entry it
                // selects is stored, not the key itself.
                viewModel.categoryFlow.value = viewModel.productFilters.value[action.value]
                viewModel.effectFlow.emit(BrandSearchProductEvent.CategoryChanged)
                viewModel.refreshProducts(viewModel.searchTextFlow.value)
            }
            is UiState.ClickProduct -> viewModel.onProductClicked(viewModel.searchTextFlow.value)
            is UiState.ImpressionProduct -> {
                // Product impressions go to goodsFlow, while every other impression case below
                // goes to effectFlow.
                viewModel.goodsFlow.emit(GoodsImpression(action.name, action.id))
            }
            is UiState.ProductFilterSelected -> viewModel.onFilterSelected(action.value)
            is UiState.ImpressionGoods -> {
                viewModel.effectFlow.emit(
                    BrandSearchProductEvent.ImpressionGoods(action.id, action.name)
                )
            }
            is UiState.ImpressionMoreGoods -> {
                viewModel.effectFlow.emit(
                    BrandSearchProductEvent.ImpressionMoreGoods(action.id, action.name, action.count)
                )
            }
            is UiState.ImpressionGoodsItem -> {
                viewModel.effectFlow.emit(
                    BrandSearchProductEvent.ImpressionGoodsItem(action.id, action.name)
                )
            }
            is UiState.ClickBanner -> {
                viewModel.effectFlow.emit(BrandSearchProductEvent.ClickBanner(action.value))
            }
            is UiState.ImpressionFilter -> {
                viewModel.effectFlow.emit(
                    BrandSearchProductEvent.ImpressionFilter(action.id, action.name, action.count)
                )
            }
            is UiState.Retry -> viewModel.effectFlow.emit(BrandSearchProductEvent.Retry)
            is UiState.ToggleFilterPanel -> viewModel.effectFlow.emit(BrandSearchProductEvent.ShowFilterSheet)
            is UiState.ClearAllFilters -> viewModel.effectFlow.emit(BrandSearchProductEvent.ShowProductFilter)
            else -> throw IllegalArgumentException("Unknown action: $action")
        }
    }
}
