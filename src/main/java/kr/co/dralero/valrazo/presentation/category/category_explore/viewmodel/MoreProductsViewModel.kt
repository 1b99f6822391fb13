/*
 * Each ShowMoreProducts event launches a coroutine that asks the use case for a paged flow, caches
 * it in viewModelScope and puts it in a new UiState. The sheet collects uiState and then the
 * paging flow inside it. A later event replaces that flow with a new one.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import alvotor.usecase.GetOrderableGoodsPagingDataUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.draridex.DrariDexGoods
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The goods on sale of one product (or of one goods' product), paged, for MoreProductsBottomSheet.
 */
@HiltViewModel
class MoreProductsViewModel @Inject constructor(
    private val getOrderableGoodsPagingDataUseCase: GetOrderableGoodsPagingDataUseCase,
) : ViewModel() {

    sealed class Event {
        /**
         * Both ids are nullable and are passed to the use case as they are.
         */
        data class ShowMoreProducts(val productId: Int?, val goodsId: Int?) : Event()
    }

    /** Starts with a flow that emits nothing, so the sheet waits (loading) until the first load. */
    data class UiState(val pagingData: Flow<PagingData<DrariDexGoods>> = emptyFlow())

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    fun onEvent(event: Event) {
        when (event) {
            is Event.ShowMoreProducts -> viewModelScope.launch {
                // cachedIn keeps the loaded pages in viewModelScope, so a collector that starts
                // again gets them instead of a new load.
                val pagingData = getOrderableGoodsPagingDataUseCase.getOrderableGoodsPagingData(
                    tabId = event.productId,
                    productGroupId = event.goodsId,
                    sortTypeId = PAGE_SIZE,
                    pageSize = PAGE_SIZE,
                ).cachedIn(viewModelScope)
                mutableUiState.value = UiState(pagingData)
            }
        }
    }

    private companion object {
        /**
         * Twenty goods per page.
         */
        const val PAGE_SIZE = 20
    }
}
