/*
 * Loads product recommendations for a bottom sheet and publishes them as one observable state. A
 * Fetch intent starts a coroutine that collects the recommendation flow for an inventory. Each
 * emitted list is paired with the expected points computed from its products, and the pair is
 * written into the state. The nested view state turns the latest list and point data into display
 * items, so the screen only needs to read uiState.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import common.model.RecommendationItem
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity
import shopping.point.model.ExpectedPointsEarned
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase

@HiltViewModel
class RecommendationBottomSheetViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseViewModel<RecommendationBottomSheetViewModel.RecommendationIntent>() {

    /**
     * Initial state: not loading, no error, empty inventory code and experiment config, and no
     * data or points.
     */
    private val mutableState =
        MutableStateFlow(RecommendationBottomSheetViewState(false, false, "", "", null, null))
    val uiState: StateFlow<RecommendationBottomSheetViewState> = mutableState

    override fun handleIntent(intent: RecommendationIntent) {
        when (intent) {
            is RecommendationIntent.Fetch -> fetch(intent)
        }
    }

    /**
     * Each call launches its own collector in viewModelScope, which runs until the flow ends or
     * the view model is cleared.
     */
    fun fetch(intent: RecommendationIntent.Fetch) {
        viewModelScope.launch {
            getRecommendationsUseCase.fetchProductsByInventory(
                intent.inventoryCode,
                intent.productId,
                intent.type,
                intent.experimentConfig,
            )
                .onStart {
                    // Data is cleared here but points are not, so the previous points remain in
                    // state until the first new emission replaces them.
                    mutableState.update {
                        it.copy(
                            loading = true,
                            error = false,
                            data = null,
                            inventoryCode = intent.inventoryCode,
                            experimentConfig = intent.experimentConfig
                        )
                    }
                }
                .flatMapLatest { recommendation ->
                    flowOf(
                        recommendation to getExpectedPointsEarnedUseCase.invoke(
                            getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products)
                        )
                    )
                }.catch {
                    // Exceptions from the recommendation flow or the points lookup stop this
                    // fetch's flow. After that, data keeps whatever the last successful emission
                    // wrote, which is null if nothing arrived.
                    mutableState.update { it.copy(loading = false, error = true) }
                }.collect { (recommendation, points) ->
                    mutableState.update { state ->
                        state.copy(
                            loading = false,
                            error = false,
                            data = recommendation,
                            points = points,
                        )
                    }
                }
        }
    }


    /**
     * The derived properties below are computed on construction, so every copy rebuilds the point
     * maps and items.
     */
    data class RecommendationBottomSheetViewState(
        val loading: Boolean,
        val error: Boolean,
        val inventoryCode: String,
        val experimentConfig: String,
        val data: RecommendationListEntity?,
        val points: ExpectedPointsEarned?,
    ) {
        /**
         * When points is null, both maps are empty.
         */
        private val expectedPointsByItem = points?.toProductPointMap().orEmpty()
        private val earnedPointsByItem = points?.toGoodsPointMap().orEmpty()
        /**
         * A null data or product list gives an empty items list.
         */
        val items = data?.products?.map {
            RecommendationItem
                .fromEntity(it, false, expectedPointsByItem, earnedPointsByItem)
        } ?: emptyList()
    }

    /**
     * Fetch is the only subtype, so the when in handleIntent covers every intent.
     */
    sealed interface RecommendationIntent : ViewIntent {
        data class Fetch(
            val inventoryCode: String,
            val experimentConfig: String,
            val type: String,
            val productId: Int?,
        ) : RecommendationIntent
    }
}
