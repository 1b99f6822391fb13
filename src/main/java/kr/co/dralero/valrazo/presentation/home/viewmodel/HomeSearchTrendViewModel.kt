/*
 * Holds a rotating list of search trends for the home screen, exposed as a single state flow. Each
 * intent is turned into an action by toAction and then run by dispatch. Fetching reads one list
 * from the recommendations use case, or an empty list when trends are hidden. It ranks that list
 * per classification and hands it to updateTrends, which resets the index. increaseIndex then
 * steps through the loaded list in a cycle.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeRecommendationsUseCase
import app.home.model.HomeSearchTrend
import app.screen.LegacyIntentViewModel

@HiltViewModel
class HomeSearchTrendViewModel @Inject constructor(
    private val getHomeSearchTrendsUseCase: ObserveHomeRecommendationsUseCase,
) : LegacyIntentViewModel<HomeSearchTrendViewModel.HomeSearchTrendIntent, HomeSearchTrendViewModel.HomeSearchTrendAction>() {

    /**
     * Only this view model writes the state; the view reads it through the read-only state.
     */
    private val mutableState = MutableStateFlow(HomeSearchTrends())
    val state: StateFlow<HomeSearchTrends> = mutableState

    sealed class HomeSearchTrendIntent : ViewIntent {
        data class FetchHomeSearchTrends(val showHomeSearchTrends: Boolean) : HomeSearchTrendIntent()

        data object IncreaseIndex : HomeSearchTrendIntent()
    }

    sealed class HomeSearchTrendAction : UiState {
        data class HomeSearchTrendsFetched(val showHomeSearchTrends: Boolean) : HomeSearchTrendAction()

        data object IncreaseIndex : HomeSearchTrendAction()
    }

    /**
     * trendsUpdated is true right after a new list is set and false after a rotation, so observers
     * can tell the two kinds of change apart.
     */
    data class HomeSearchTrends(
        val index: Int = NO_INDEX,
        val trends: List<HomeSearchTrend> = emptyList(),
        val trendsUpdated: Boolean = true,
    )

    /**
     * Each intent maps to exactly one action, and the show flag is carried over unchanged.
     */
    override fun toAction(intent: HomeSearchTrendIntent): HomeSearchTrendAction {
        return when (intent) {
            is HomeSearchTrendIntent.FetchHomeSearchTrends -> HomeSearchTrendAction.HomeSearchTrendsFetched(
                showHomeSearchTrends = intent.showHomeSearchTrends,
            )
            is HomeSearchTrendIntent.IncreaseIndex -> HomeSearchTrendAction.IncreaseIndex
        }
    }

    override fun dispatch(action: HomeSearchTrendAction) {
        when (action) {
            is HomeSearchTrendAction.HomeSearchTrendsFetched -> fetchHomeSearchTrends(action.showHomeSearchTrends)
            is HomeSearchTrendAction.IncreaseIndex -> increaseIndex()
        }
    }

    /**
     * A non-empty list starts at index 0 and an empty one at NO_INDEX, so the index never points
     * past the list.
     */
    fun updateTrends(trends: List<HomeSearchTrend>) {
        mutableState.update {
            it.copy(
                index = if (trends.isEmpty()) NO_INDEX else 0,
                trends = trends,
                trendsUpdated = true,
            )
        }
    }

    /**
     * When trends are hidden, the same pipeline still runs on an empty list and clears any earlier
     * trends.
     */
    fun fetchHomeSearchTrends(showHomeSearchTrends: Boolean) {
        val source = if (showHomeSearchTrends) {
            getHomeSearchTrendsUseCase.observeHomeRecommendations()
        } else {
            flowOf(emptyList())
        }
        viewModelScope.launch {
            source
                // A failed load yields no trends
                .catch { emit(emptyList()) }
                .first()
                .groupBy { it.classification }
                // Trends are numbered from 1 within each classification
                .flatMap { (_, trends) ->
                    trends.mapIndexed { index, trend ->
                        HomeSearchTrend(
                            rank = index + 1,
                            keyword = trend.keyword,
                            classification = trend.classification,
                            landingLink = trend.landingLink,
                        )
                    }
                }
                .let(::updateTrends)
        }
    }

    fun increaseIndex() {
        // This guard avoids a modulo by zero when no trends are loaded.
        if (mutableState.value.trends.isEmpty()) return
        mutableState.update {
            it.copy(
                index = (it.index + 1) % it.trends.size,
                trendsUpdated = false,
            )
        }
    }

    companion object {
        const val NO_INDEX = -1
    }
}
