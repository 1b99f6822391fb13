/*
 * Keeps the brand search sheet's state in one StateFlow and refreshes the brand list through
 * SearchProductsUseCase. Each Event is handled in onEvent. QueryChanged and BrandSelected only
 * copy a field into the state, while RankingChanged and Search start a search. Every new search
 * cancels the one still running, so only the latest request can write rankingList.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.product4.RankingDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.ranking.SearchProductsUseCase
import timber.log.Timber

/**
 * The brand ranking's search sheet (BrandBottomSheet): the query, the brands found for it and the one
 * picked. Opening the sheet for a ranking starts over with the brands of an empty query.
 */
@HiltViewModel
class RankingHomeViewModel @Inject constructor(
    private val searchProductsUseCase: SearchProductsUseCase,
) : ViewModel() {

    data class UiState(
        val rank: Int = 0,
        val query: String? = null,
        val rankingList: List<RankingDetail> = emptyList(),
        val selectedBrand: RankingDetail.RankingBrand? = null,
    )

    sealed interface Event {
        data class RankingChanged(val rank: Int) : Event
        data object Search : Event
        data class QueryChanged(val query: String) : Event
        data class BrandSelected(val brand: RankingDetail.RankingBrand) : Event
    }

    /**
     * uiState exposes this same flow as read-only, so state changes only through onEvent and
     * search.
     */
    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    private var searchJob: Job? = null

    fun onEvent(event: Event) {
        when (event) {
            is Event.RankingChanged -> {
                // Building a new UiState instead of copying clears the query, list and selected
                // brand left over from the previous rank.
                state.value = UiState(rank = event.rank)
                search("")
            }
            is Event.Search -> search(state.value.query.orEmpty())
            is Event.QueryChanged -> state.update { it.copy(query = event.query) }
            is Event.BrandSelected -> state.update { it.copy(selectedBrand = event.brand) }
        }
    }

    /**
     * Search sends a null query as "", the same keyword that a ranking change uses.
     */
    private fun search(keyword: String) {
        // Without this cancel, an earlier, slower request could finish last and overwrite the list
        // with results for an older keyword.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // On failure the error is only logged through Timber, and the previous rankingList
            // stays in place.
            runCatching { searchProductsUseCase.searchProducts(keyword = keyword).await() }
                .onSuccess { items -> state.update { it.copy(rankingList = RankingDetail.fromItems(items)) } }
                .onFailure { Timber.e(it) }
        }
    }
}
