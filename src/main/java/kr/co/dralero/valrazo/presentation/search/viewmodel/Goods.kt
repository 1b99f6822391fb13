/*
 * Holds the screen state for search trends. Intents sent to handleIntent either load trend
 * entities once from the recommendations use case and group them into ranked classifications, or
 * change which classification is selected. Both paths write to one MutableStateFlow that is
 * exposed read-only as state. Both also check the selection against the loaded list, so a
 * selection update made before any fetch finishes leaves the selection empty.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deal2.HomeSearchTrendEntity
import app.entrance.EntranceSearchTrend as SearchTrend
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase
import app.screen.BaseViewModel

@HiltViewModel
class Goods @Inject constructor(
    private val getHomeSearchTrendsUseCase: ObserveHomeRecommendationsUseCase,
) : BaseViewModel<Goods.SearchTrendIntent>() {
    /**
     * Starts with no trends and an empty selection until a fetch completes.
     */
    data class EntranceSearchTrendViewState(
        val searchTrends: List<SearchTrend> = emptyList(),
        val selectedClassification: String = ""
    )

    sealed class SearchTrendIntent : ViewIntent {
        /**
         * With the default empty name, the fetch normally selects the first loaded group.
         */
        data class FetchSearchTrends(val selectClassification: String = "") : SearchTrendIntent()

        data class UpdateSelectedClassification(val selectClassification: String) : SearchTrendIntent()
    }

    private val _state = MutableStateFlow(EntranceSearchTrendViewState())
    val state: StateFlow<EntranceSearchTrendViewState> = _state

    override fun handleIntent(intent: SearchTrendIntent) {
        when (intent) {
            is SearchTrendIntent.FetchSearchTrends -> fetchSearchTrends(intent.selectClassification)
            is SearchTrendIntent.UpdateSelectedClassification -> updateSelectedClassification(intent.selectClassification)
        }
    }

    fun fetchSearchTrends(selectClassification: String) {
        // Each call starts its own coroutine, so overlapping fetches each overwrite the state when
        // they finish.
        viewModelScope.launch {
            // Only the first emission is taken, and an upstream error becomes an empty list.
            // groupBy keeps classifications in first-seen order and keeps item order within each
            // group, so rank is the position inside its group: entities A:x, B:y, A:z give x=1 and
            // z=2 under A, and y=1 under B.
            val searchTrends = getHomeSearchTrendsUseCase.observeHomeRecommendations()
                .catch { emit(emptyList<HomeSearchTrendEntity>()) }
                .first()
                .groupBy { it.classification }
                .map { (classificationName, keywords) ->
                    SearchTrend(
                        classification = classificationName,
                        keywords = keywords.mapIndexed { index, home ->
                            SearchTrend.Keyword(
                                rank = index + 1,
                                keyword = home.keyword,
                                landingLink = home.landingLink
                            )
                        }
                    )
                }

            // Falls back to the first classification when the requested one is absent
            _state.update { current ->
                current.copy(
                    searchTrends = searchTrends,
                    selectedClassification = searchTrends
                        .firstOrNull { it.classification == selectClassification }
                        ?.classification
                        ?: searchTrends.firstOrNull()?.classification
                        ?: ""
                )
            }
        }
    }

    fun updateSelectedClassification(selectClassification: String) {
        // Matches against the trends already in state without refetching, and leaves searchTrends
        // unchanged.
        _state.update { current ->
            current.copy(
                selectedClassification = current.searchTrends
                    .firstOrNull { it.classification == selectClassification }
                    ?.classification
                    ?: current.searchTrends.firstOrNull()?.classification
                    ?: ""
            )
        }
    }
}
