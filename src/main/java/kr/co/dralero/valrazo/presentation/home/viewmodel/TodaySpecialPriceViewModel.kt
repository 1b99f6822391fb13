/*
 * Loads the home-screen "today's special price" recommendation block and exposes it as a StateFlow
 * of TodaySpecialPriceUiState. A GetTodaySpecialPrice intent becomes an action, and dispatch
 * starts a coroutine that fetches the inventory's products. For each result it looks up the
 * expected points for those products, then writes the recommendation and point data into one state
 * copy. A failure in the fetch or point lookup only sets isError and leaves the earlier fields as
 * they were.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewAction
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase

@HiltViewModel
class TodaySpecialPriceViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) :
    LegacyIntentViewModel<TodaySpecialPriceViewModel.Intent, TodaySpecialPriceViewModel.Action>() {

    sealed class Intent : ViewIntent {
        data object GetTodaySpecialPrice : Intent()
    }

    sealed class Action : ViewAction {
        data object GetTodaySpecialPrice : Action()
    }

    /**
     * One-to-one mapping, so each new intent needs a matching Action and a branch in dispatch.
     */
    override fun toAction(intent: Intent): Action {
        return when (intent) {
            Intent.GetTodaySpecialPrice -> {
                Action.GetTodaySpecialPrice
            }
        }
    }

    /**
     * Until the first successful emission, the UI sees these defaults: no error and empty strings
     * and lists.
     */
    data class TodaySpecialPriceUiState(
        val isError: Boolean = false,
        val requestId: String = "",
        val title: String = "",
        val highlightKeywords: Map<String, String> = mapOf(),
        val subTitle: String = "",
        val hasMore: Boolean = false,
        val moreButtonLink: String = "",
        val reasonThumbnails: List<String> = emptyList(),
        val reasonSortStandard: String = "",
        val reasonUserAction: String = "",
        val reasonProductName: String = "",
        val recommendations: List<RecommendationItem> = emptyList()
    ) : ExploreEvent

    /**
     * Read lazily, so the remote flag is fetched on first access and then stays fixed for this
     * ViewModel instance.
     */
    private val recommendEnabled by lazy {
        MyFirebase.getBoolean("show_recommend_home_shopping")
    }

    /**
     * Only dispatch writes this, through update; the UI reads the read-only uiState view of the
     * same flow.
     */
    private var _uiState: MutableStateFlow<TodaySpecialPriceUiState> = MutableStateFlow(TodaySpecialPriceUiState())
    val uiState: StateFlow<TodaySpecialPriceUiState> = _uiState

    /**
     * Holds the running load so that a repeated GetTodaySpecialPrice can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null

    val isRecommendEnabled: Boolean
        get() = recommendEnabled

    override fun dispatch(action: Action) {
        when (action) {
            Action.GetTodaySpecialPrice -> {
                // Each GetTodaySpecialPrice action cancels the previous collection and starts a
                // new one, which is also cancelled when the ViewModel scope is cleared.
                loadJob?.cancel()
                loadJob = viewModelScope.launch {
                    // The inventory code is SCREEN_TAG, no page is given, and the query body comes
                    // from the remote-config JSON.
                    getRecommendationsUseCase.fetchProductsByInventory(
                        inventoryCode = SCREEN_TAG,
                        page = null,
                        type = "goods",
                        query = MyFirebase.instance.recommendHomeShoppingJson
                    ).flatMapConcat { recommendation ->

                        val expectedPointsEarned =
                            getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(
                                recommendation.products
                            ))

                        // Each recommendation emission becomes exactly one pair of the
                        // recommendation and its points, and flatMapConcat keeps the pairs in
                        // upstream order.
                        flowOf(recommendation to expectedPointsEarned)
                    }.catch {
                        // catch only sees exceptions from the fetch and the points lookup, not
                        // from collect below. After it runs, the flow ends and the last good
                        // fields stay in place with isError true.
                        _uiState.update {
                            it.copy(
                                isError = true
                            )
                        }
                    }.collect { pairEntity ->

                        val pointProductMap = pairEntity.second.toProductPointMap()
                        // Both maps are built once per emission and shared by every product
                        // converted below.
                        val pointGoodsMap = pairEntity.second.toGoodsPointMap()

                        // Each success clears isError and replaces every field except
                        // moreButtonLink, which keeps its previous value. A null reason gives
                        // empty thumbnails and empty prefix and suffix strings. reasonProductName
                        // joins the first reason product's brand and name with a space, so brand
                        // "A" and name "B" give "A B".
                        _uiState.update {
                            it.copy(
                                isError = false,
                                requestId = pairEntity.first.requestId,
                                title = pairEntity.first.inventory.title.text,
                                highlightKeywords = pairEntity.first.inventory.title.variables ?: emptyMap(),
                                subTitle = pairEntity.first.inventory.subTitle ?: "",
                                hasMore = pairEntity.first.inventory.hasMore,
                                reasonThumbnails = pairEntity.first.inventory.reason
                                    ?.products?.map { productEntity ->
                                        productEntity.imageUrl
                                    }
                                    ?: emptyList(),
                                reasonSortStandard = pairEntity.first.inventory.reason
                                    ?.suffix ?: "",
                                reasonUserAction = pairEntity.first.inventory.reason
                                    ?.prefix ?: "",
                                reasonProductName = pairEntity.first.inventory.reason
                                    ?.products?.firstOrNull()?.let { productEntity ->
                                        "${productEntity.brandName} ${productEntity.name}"
                                    } ?: "",
                                recommendations = pairEntity.first.products.map {
                                    // Each product entity is matched against both point maps while
                                    // it becomes a UI item.
                                    RecommendationItem.fromEntity(
                                        it,
                                        productPointsMap = pointProductMap,
                                        goodsPointsMap = pointGoodsMap
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Also used as the inventoryCode in the recommendation request.
         */
        const val SCREEN_TAG = "home-shopping"
    }

}
