/*
 * Loads pages of inventory recommendations, attaches the expected earned points to each product,
 * and publishes the growing list through a state flow the UI observes. fetchRecommendations asks
 * the inventory use case for a page, marks loading when the flow starts and flags an error if it
 * fails. For each page it gets product ids from one points use case and their points from the
 * other. It then maps every product into a RecommendationItem using those point maps and the user
 * id, and appends the result to the items already held.
 */
package kr.co.dralero.valrazo.presentation.recommendation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import recommendation.GetInventoryUseCase

@HiltViewModel
class RecommendationHerbViewModel @Inject constructor(
    private val getRecommendationHerbUseCase: GetInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
    getUserIdUseCase: GetUserNameUseCase
) : ViewModel() {
    /**
     * Only fetchRecommendations writes this state; the UI reads it through uiState.
     */
    private val _uiState = MutableStateFlow(RecommendationHerbUiState())
    val uiState: StateFlow<RecommendationHerbUiState> = _uiState
    /**
     * Read once when the view model is built, so every item created later carries this same value.
     */
    private val userId = getUserIdUseCase()
    fun fetchRecommendations(
        inventory: String,
        experimentConfig: String?,
        productId: Int?,
        type: String,
        offset: Int = 0
    ) {
        // Skips the request while one is still loading or once hasMore is false, so repeated
        // scroll triggers do not start overlapping fetches.
        if (uiState.value.isLoading || !uiState.value.hasMore) return

        viewModelScope.launch {
            getRecommendationHerbUseCase.fetchInventory(inventory, experimentConfig, productId, type, offset)
                .onStart {
                    _uiState.value = _uiState.value.copy(isLoading = true)
                }
                .catch {
                    // catch only handles failures from fetchInventory and onStart, which are
                    // upstream of it; errors thrown in flatMapLatest or collect pass it by.
                    _uiState.value = _uiState.value.copy(isLoading = false, hasError = true)
                }
                .flatMapLatest {
                    // Pair each recommendation page with the expected points for its products
                    val productIds = getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(it.products)
                    // Emits the page together with its points as one pair; if a newer page arrives
                    // first, flatMapLatest cancels this pending lookup.
                    flowOf(it to getExpectedPointsEarnedUseCase(productIds))
                }
                .collect {
                    val (recommendations, htuPointsEarned) = it
                    val productIdToPointsEarnedMap = htuPointsEarned.toProductPointMap()
                    val goodsIdToPointsEarnedMap = htuPointsEarned.toGoodsPointMap()
                    // Read before replacing the state so the new page is appended: for example, 20
                    // held items plus 10 fetched gives 30.
                    val currentRecommendations = uiState.value.items
                    val recommendationList = recommendations.products.map { dto ->
                        RecommendationItem.fromEntity(
                            entity = dto,
                            productPointsMap = productIdToPointsEarnedMap,
                            goodsPointsMap = goodsIdToPointsEarnedMap,
                            userId = userId
                        )
                    }
                    // Builds a fresh state; fields not passed here, including isLoading and
                    // hasError, take the defaults of RecommendationHerbUiState.
                    _uiState.value = RecommendationHerbUiState(
                        title = recommendations.inventoryCode,
                        showGrid = recommendations.inventory.isGrid,
                        requestId = recommendations.requestId,
                        items = currentRecommendations + recommendationList,
                        totalCount = recommendations.totalCount
                    )
                }
        }
    }
}
