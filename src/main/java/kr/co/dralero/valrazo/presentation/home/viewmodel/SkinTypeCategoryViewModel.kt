/*
 * Loads one recommendation block for the home screen and exposes it as a single state flow. A
 * GetHomeSkinTypeRecommendations intent is mapped by toAction to the matching action. Dispatching
 * that action starts a coroutine that fetches products for the SOURCE_TAG inventory, looks up the
 * points those products are expected to earn, and folds both into HomeSkinTypeCategoryUiState.
 * Callers observe the result through getUiState. An upstream failure only sets isError, so content
 * from the last successful load stays in place.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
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
import app.bridge.ViewAction
import app.bridge.ViewIntent
import app.bridge.ViewState
import app.screen.LegacyIntentViewModel
import recommendation.GetProductsByInventoryUseCase

@HiltViewModel
class SkinTypeCategoryViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : LegacyIntentViewModel<SkinTypeCategoryViewModel.Intent, SkinTypeCategoryViewModel.Action>() {

    /**
     * Read from remote config on first access and then cached for the ViewModel's lifetime, so
     * later config changes are not seen.
     */
    val variant: String by lazy {
        MyFirebase.instance.getHomeReviewExperiment()
    }

    /**
     * Uses the same read-once lazy caching as variant.
     */
    val isRecommendEnabled: Boolean by lazy {
        MyFirebase.getBoolean("show_recommend_home_custom2")
    }

    private val mutableUiState = MutableStateFlow(HomeSkinTypeCategoryUiState())
    /**
     * This read-only view of the mutable flow means only this ViewModel can change the state.
     */
    private val uiState: StateFlow<HomeSkinTypeCategoryUiState> = mutableUiState

    private var loadJob: Job? = null

    fun getUiState(): StateFlow<HomeSkinTypeCategoryUiState> {
        return uiState
    }

    override fun dispatch(action: Action) {
        when (action) {
            Action.GetHomeSkinTypeRecommendations -> {
                // Each action cancels the previous coroutine before starting a new one, so only
                // the latest action updates the state.
                loadJob?.cancel()
                // Because it runs in viewModelScope, the load is also cancelled when the ViewModel
                // is cleared.
                loadJob = viewModelScope.launch {
                    // No page is passed, and the query JSON is read from remote config again on
                    // every dispatch.
                    getRecommendationsUseCase.fetchProductsByInventory(
                        inventoryCode = SOURCE_TAG,
                        page = null,
                        query = MyFirebase.instance.getRecommendHomeCustom2Json(),
                    ).flatMapLatest { recommendation ->
                        // Pairs each recommendation with the points its products are expected to earn
                        val expectedPointsEarnedId =
                            getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(
                                recommendations = recommendation.products
                            )
                        val expectedPointsEarned =
                            getExpectedPointsEarnedUseCase(expectedPointsEarnedId)
                        // Emits exactly one pair. Because of flatMapLatest, a newer upstream
                        // recommendation cancels a points lookup that is still running for the
                        // older one.
                        flowOf(recommendation to expectedPointsEarned)
                    }.catch {
                        // catch handles only upstream failures from the fetch or the points
                        // lookup, not exceptions thrown inside collect. Once it runs, the flow
                        // ends, so isError stays true until a later dispatch succeeds, and all
                        // other fields keep their last values.
                        mutableUiState.update { state ->
                            state.copy(
                                isError = true,
                            )
                        }
                    }.collect { (recommendation, expectedPointsEarned) ->
                        val productPointMap = expectedPointsEarned.toProductPointMap()
                        // Both maps are handed to RecommendationItem.fromEntity so that each item
                        // can show its expected points.
                        val goodsPointMap = expectedPointsEarned.toGoodsPointMap()
                        val inventory = recommendation.inventory
                        val requestId = recommendation.requestId
                        val reason = inventory.reason
                        // Thumbnails use every reason product, but the name text uses only the
                        // first one. With no reason or no products, it becomes an empty string.
                        val firstReasonProduct = reason?.products?.firstOrNull()
                        // moreButtonLink is not among the copied fields, so it keeps its previous
                        // value. For example, a first reason product with brandName "Acme" and
                        // name "Toner" gives reasonProductName "Acme Toner".
                        mutableUiState.update { state ->
                            state.copy(
                                isError = false,
                                requestId = requestId,
                                title = inventory.title.text,
                                highlightKeywords = inventory.title.variables ?: emptyMap(),
                                subTitle = inventory.subTitle ?: "",
                                hasMore = inventory.hasMore,
                                reasonThumbnails = reason?.products?.map { product -> product.imageUrl }
                                    ?: emptyList(),
                                reasonSortStandard = reason?.suffix ?: "",
                                reasonUserAction = reason?.prefix ?: "",
                                reasonProductName = firstReasonProduct?.let {
                                    "${it.brandName} ${it.name}"
                                } ?: "",
                                recommendations = recommendation.products.map {
                                    RecommendationItem.fromEntity(
                                        it,
                                        productPointsMap = productPointMap,
                                        goodsPointsMap = goodsPointMap,
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The when is exhaustive over the sealed Intent, so adding an Intent subtype will not compile
     * until it is mapped here.
     */
    override fun toAction(intent: Intent): Action {
        return when (intent) {
            Intent.GetHomeSkinTypeRecommendations -> Action.GetHomeSkinTypeRecommendations
        }
    }

    sealed class Intent : ViewIntent {
        data object GetHomeSkinTypeRecommendations : Intent()
    }

    sealed class Action : ViewAction {
        data object GetHomeSkinTypeRecommendations : Action()
    }

    /**
     * The defaults are empty strings, maps and lists with isError false, and this is the state
     * observers see before the first load completes.
     */
    data class HomeSkinTypeCategoryUiState(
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
    ) : ViewState

    companion object {

        /**
         * Passed as the inventoryCode for the fetch.
         */
        const val SOURCE_TAG = "home-custom2"
    }

    /**
     * Each constant's type string equals its own name.
     */
    enum class CategoryType(val type: String) {
        A("A"),
        B("B"),
        C("C");
    }
}
