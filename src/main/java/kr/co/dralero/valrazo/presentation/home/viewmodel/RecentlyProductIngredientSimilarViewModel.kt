/*
 * Loads one home-screen recommendation block, adds expected earned points to it, and exposes the
 * result as a single UI state. An intent is mapped to an action by toAction, and dispatch then
 * starts a collection that fetches products for SCREEN_ID, looks up points for those products, and
 * copies the title, more-button, reason and recommendation fields into the state flow. A failure
 * only sets isError and leaves the earlier fields as they were. Callers read the state through
 * getUiState.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewAction
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import common.model.RecommendationItem
import recommendation.GetProductsByInventoryUseCase
import app.screen.LegacyIntentViewModel

@HiltViewModel
class RecentlyProductIngredientSimilarViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : LegacyIntentViewModel<RecentlyProductIngredientSimilarViewModel.Intent, RecentlyProductIngredientSimilarViewModel.Action>() {

    /**
     * The defaults give an empty, non-error state before the first load. Nullable response fields
     * become empty strings, maps or lists when the state is filled, so reasonProductId is the only
     * field that can be null.
     */
    data class RecentlyProductIngredientSimilarUiState(
        val isError: Boolean = false,

        // 요청 ID
        val requestId: String = "",

        // 타이틀 관련
        val title: String = "",
        val highlightKeywords: Map<String, String> = mapOf(),
        val subTitle: String = "",

        // more 버튼 관련
        val hasMore: Boolean = false,
        val moreButtonLink: String = "",

        // 근거 썸네일
        val reasonThumbnails: List<String> = listOf(),

        // 근거 정보
        val reasonSortStandard: String = "",         // 기준. e.g 최근 고려한
        val reasonUserAction: String = "",           // 행동. e.g 차단한
        val reasonProductName: String = "",          // 근거 제품
        val reasonProductId: Int? = null,            // 근거 제품 ID

        val recommendations: List<RecommendationItem> = listOf(),
    ) : ExploreEvent

    sealed class Intent : ViewIntent {
        data object GetRecentlyProductIngredientSimilar : Intent()
    }

    sealed class Action : ViewAction {
        data object GetRecentlyProductIngredientSimilar : Action()
    }

    /**
     * Each intent maps to the action of the same name. Because the when over the sealed class must
     * be exhaustive, a new Intent will not compile until it gets a mapping here.
     */
    override fun toAction(intent: Intent): Action {
        return when (intent) {
            Intent.GetRecentlyProductIngredientSimilar -> Action.GetRecentlyProductIngredientSimilar
        }
    }

    /**
     * Read-only view of _state for getUiState. All writes go through _state.update.
     */
    private val state: StateFlow<RecentlyProductIngredientSimilarUiState> get() = _state
    private var _state = MutableStateFlow(RecentlyProductIngredientSimilarUiState())

    /**
     * Holds the running load so the next dispatch can cancel it. It is null until the first
     * dispatch.
     */
    private var loadJob: Job? = null

    /**
     * Because of lazy, the remote flag is read once on first access. Later changes to the flag are
     * not seen by this instance.
     */
    val isRecommendEnabled by lazy { MyFirebase.getBoolean2("show_recommend_home_custom3") }

    fun getUiState(): StateFlow<RecentlyProductIngredientSimilarUiState> {
        return state
    }

    override fun dispatch(action: Action) {
        when (action) {
            Action.GetRecentlyProductIngredientSimilar -> {

                // Each action cancels the previous collection before starting a new one, so only
                // the latest intent's results reach the state.
                loadJob?.cancel()
                // Launched in viewModelScope, so the collection also stops when the view model is
                // cleared.
                loadJob = viewModelScope.launch {
                    // The query JSON is read from MyFirebase again on every dispatch, and page is
                    // always null, so only one page is requested.
                    getRecommendationsUseCase.fetchProductsByInventory(
                        SCREEN_ID,
                        page = null,
                        query = MyFirebase.recommendHomeCustom2Json
                    )
                        .flatMapLatest { result ->
                            val ids =
                                getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(result.products)
                            // The points lookup runs inside flatMapLatest. If the fetch emits a
                            // new result before the lookup finishes, the pending lookup is
                            // cancelled and only the newest result is paired with points.
                            val points = getExpectedPointsEarnedUseCase(ids)

                            flowOf(
                                Pair(result, points)
                            )
                        }
                        .catch {
                            // This catches errors from the fetch and the points lookup, but not
                            // from the collect block below. Only isError is set, so the last good
                            // title and recommendations stay in the state. The flow then
                            // completes, and nothing updates until the next dispatch.
                            _state.update { currentState ->
                                currentState.copy(
                                    isError = true
                                )
                            }
                        }
                        .collect { (result, points) ->
                            val productPointMap = points.toProductPointMap()
                            // Both maps are built once per result and shared by every
                            // RecommendationItem created below.
                            val goodsPointMap = points.toGoodsPointMap()

                            // isError is reset to false on success. The thumbnails use every
                            // reason product, but the name and ID use only the first one. For
                            // example, brandName "A" and name "B" give "A B". hasIngredientCompare
                            // has the same value for every item: it is true only when that first
                            // reason product has a non-null id.
                            _state.update { currentState ->
                                currentState.copy(
                                    isError = false,

                                    requestId = result.requestId,

                                    // 타이틀 관련
                                    title = result.inventory.title.text,
                                    highlightKeywords = result.inventory.title.variables
                                        ?: emptyMap(),
                                    subTitle = result.inventory.subTitle ?: "",

                                    // more 버튼 관련
                                    hasMore = result.inventory.hasMore,
                                    moreButtonLink = result.inventory.moreButtonLink ?: "",

                                    // 근거 제품 리스트
                                    reasonThumbnails = result.inventory.reason?.products?.map { product -> product.imageUrl }
                                        ?: emptyList(),

                                    // 근거 정보
                                    reasonSortStandard = result.inventory.reason?.prefix
                                        ?: "",                      // 기준. e.g 최근 고려한
                                    reasonUserAction = result.inventory.reason?.suffix
                                        ?: "",                       // 행동. e.g 차단한
                                    reasonProductName = result.inventory.reason?.products?.firstOrNull()
                                        ?.let { product ->
                                            "${product.brandName} ${product.name}"
                                        }
                                        ?: "",                      // 근거 제품
                                    reasonProductId = result.inventory.reason?.products?.firstOrNull()
                                        ?.let { product ->
                                            product.id
                                        },                        // 근거 제품 ID

                                    recommendations = result.products.map { entity ->
                                        RecommendationItem.Companion.fromEntity(
                                            entity = entity,
                                            hasIngredientCompare = result.inventory.reason?.products?.firstOrNull()
                                                ?.let { product ->
                                                    product.id
                                                } != null,
                                            productPointsMap = productPointMap,
                                            goodsPointsMap = goodsPointMap
                                        )
                                    },
                                )
                            }
                        }
                }
            }
        }
    }
    companion object {
        /**
         * Screen identifier passed to the fetch to select this inventory.
         */
        const val SCREEN_ID = "home-custom3"
    }


}
