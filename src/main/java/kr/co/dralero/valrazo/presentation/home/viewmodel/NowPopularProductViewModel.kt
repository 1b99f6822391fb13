/*
 * Loads the home screen's inventory-based product recommendations and publishes them, with
 * expected reward points, as one immutable UI state. An intent is mapped to an action by toAction,
 * and dispatch then launches a coroutine. That coroutine fetches the inventory, looks up points
 * for its products and merges both into the private state flow that backs uiState. Only dispatch
 * writes that flow, and a new dispatch first cancels the collection still running, so an older
 * request cannot overwrite newer results.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase

@HiltViewModel
class NowPopularProductViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : LegacyIntentViewModel<NowPopularProductViewModel.NowPopularProductIntent, NowPopularProductViewModel.NowPopularProductAction>() {

    companion object {

        /**
         * Sent as the inventory code of the fetch; the requestId kept in the state is read from
         * the fetched result instead.
         */
        const val REQUEST_ID = "home-suggestion"
    }

    sealed class NowPopularProductIntent : ViewIntent {
        data object GetNowPopularProducts : NowPopularProductIntent()
    }

    sealed class NowPopularProductAction : UiState {
        data object GetNowPopularProducts : NowPopularProductAction()
    }

    /**
     * Every field defaults to an empty or false value, so before the first result the screen sees
     * a blank state that is not an error. Nullable values in the result are turned into these same
     * empties when copied in.
     */
    data class HomeNowPopularProductUiState(
        val isError: Boolean = false,
        val requestId: String = "",
        val title: String = "",
        val highlightKeywords: Map<String, String> = emptyMap(),
        val subTitle: String = "",
        val hasMore: Boolean = false,
        val moreButtonLink: String = "",
        val reasonThumbnails: List<String> = emptyList(),
        val reasonSortStandard: String = "",
        val reasonUserAction: String = "",
        val reasonProductName: String = "",
        val recommendations: List<RecommendationItem> = emptyList(),
    ) : ExploreEvent

    private var _uiState: MutableStateFlow<HomeNowPopularProductUiState> =
        MutableStateFlow(HomeNowPopularProductUiState())
    val uiState: StateFlow<HomeNowPopularProductUiState> = _uiState

    /**
     * Holds the running collection so the next dispatch can cancel it before starting another.
     */
    private var loadJob: Job? = null

    /**
     * With a single intent and a single action, this mapping is one to one; the when stays
     * exhaustive over the sealed class.
     */
    override fun toAction(intent: NowPopularProductIntent): NowPopularProductAction =
        when (intent) {
            NowPopularProductIntent.GetNowPopularProducts -> NowPopularProductAction.GetNowPopularProducts
        }

    /**
     * Read from the remote config on first access only, then cached for the life of this
     * ViewModel.
     */
    val isSuggestionEnabled by lazy { MyFirebase.getBoolean2("show_recommend_home_suggestion") }

    override fun dispatch(action: NowPopularProductAction) {
        when (action) {
            NowPopularProductAction.GetNowPopularProducts -> {
                // Each action starts its own collection and cancels the earlier one, so only
                // the latest intent writes to the state.
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    // No page is requested, and the query is the JSON string supplied by the
                    // remote config.
                    getRecommendationsUseCase.fetchProductsByInventory(
                        inventoryCode = REQUEST_ID,
                        page = null,
                        query = MyFirebase.getRecommendHomeSuggestionJson()
                    ).flatMapLatest { inventoryResult ->
                        // Pair each result with the points expected for its products
                        val expectedPointsEarnedIds =
                            getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(inventoryResult.products)
                        // If a newer inventory arrives while this block is still running,
                        // flatMapLatest cancels it, so points are only resolved for the latest
                        // products.
                        val expectedPointsEarned =
                            getExpectedPointsEarnedUseCase(expectedPointsEarnedIds)
                        flowOf(
                            inventoryResult to expectedPointsEarned
                        )
                    }.catch {
                        // Catches failures from the fetch and from the points lookup only. It
                        // keeps the last shown content and flags the error, and the flow then
                        // completes.
                        _uiState.update { state ->
                            state.copy(isError = true)
                        }
                    }.collect { (inventoryResult, expectedPointsEarned) ->
                        val expectedPointsEarnedMap = expectedPointsEarned.toProductPointMap()
                        // Both point maps are handed to each item's conversion below, one keyed
                        // for products and one for goods.
                        val goodsPointsEarnedMap = expectedPointsEarned.toGoodsPointMap()
                        // A successful emission also resets isError to false.
                        _uiState.update { nowPopularProductUiState ->
                            inventoryResult.run {
                                with(inventory) {
                                    // For example, a reason with products A and B gives both image
                                    // URLs as thumbnails and A's brand name, a space and A's name
                                    // as reasonProductName. A null reason gives an empty list and
                                    // empty strings.
                                    nowPopularProductUiState.copy(
                                        isError = false,
                                        requestId = requestId,
                                        title = title.text,
                                        highlightKeywords = title.variables.orEmpty(),
                                        subTitle = subTitle ?: "",
                                        hasMore = hasMore,
                                        moreButtonLink = moreButtonLink ?: "",
                                        reasonThumbnails = reason?.let { it.products?.map { productReasonEntity -> productReasonEntity.imageUrl } }
                                            ?: emptyList(),
                                        reasonSortStandard = reason?.suffix ?: "",
                                        reasonUserAction = reason?.prefix ?: "",
                                        reasonProductName = reason?.let { reason ->
                                            reason.products?.firstOrNull()
                                                ?.let { it.brandName + " " + it.name }
                                        } ?: "",
                                        recommendations = products.map {
                                            // Each product is converted with the same pair of
                                            // point maps, built once per emission rather than once
                                            // per item.
                                            RecommendationItem.fromEntity(
                                                it,
                                                productPointsMap = expectedPointsEarnedMap,
                                                goodsPointsMap = goodsPointsEarnedMap,
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
