/*
 * Loads two recommendation shelves for the home screen and exposes each as a state flow. It also
 * forwards shopping recommendation view events to whoever collects them. Each fetch runs in
 * viewModelScope and asks GetProductsByInventoryUseCase for an inventory's products. It then works
 * out the expected points for those products and builds UI models from both. The "home-shopping2"
 * shelf ends up in fetchState as a RecommendationList, and the "home-custom" shelf ends up in
 * recommendationState as a Success carrying reason fields.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ViewEvent
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.home.viewmodel.FetchState.ErrorState
import kr.co.dralero.valrazo.presentation.home.viewmodel.FetchState.IdleState
import kr.co.dralero.valrazo.presentation.home.viewmodel.FetchState.SuccessState
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState.Error
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState.Idle
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState.Loading
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState.Success
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import common.model.RecommendationItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import timber.log.Timber
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationsEntity
import shopping.model.RecommendationList

/**
 * Hilt injects the inventory use case and the two points use cases, and both fetch methods use all
 * three in the same order.
 */
@HiltViewModel
class HomeRecommendationViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : ViewModel(){

    private val mutableRecommendationState = MutableStateFlow<RecommendationState>(Idle)
    /**
     * Starts at Idle, and fetchRecommendations moves it through Loading to Success or Error.
     */
    val recommendationState : StateFlow<RecommendationState> = mutableRecommendationState
    /**
     * Has no loading value, so it keeps its previous value until the flow emits or fails.
     * IdleState also stands for a shelf that is switched off.
     */
    private val mutableFetchState = MutableStateFlow<FetchState>(IdleState)
    val fetchState = mutableFetchState.asStateFlow()
    /**
     * With no replay, an event emitted while nobody collects is dropped.
     */
    private val mutableEvent = MutableSharedFlow<ShoppingRecommendationViewEvent>()
    val events = mutableEvent.asSharedFlow()
    fun fetchHomeOnlyValrazoRecommendation() {
        viewModelScope.launch {
            // This remote flag gates the shelf: when it is off, the state resets to IdleState and
            // no request is made.
            if(!MyFirebase.isRecommendHomeShopping2Shown){
                mutableFetchState.value = IdleState
                return@launch
            }
            getRecommendationsUseCase.fetchProductsByInventory(
                "home-shopping2",
                null,
                query = MyFirebase.recommendHomeShopping2Json
            ).flatMapLatest { recommendation ->
                getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products).let { idPoints ->
                    val pointsEarned = getExpectedPointsEarnedUseCase(idPoints)
                    // The points lookup runs inside the transform, so each recommendation the
                    // upstream emits becomes one pair. If a newer recommendation arrives first,
                    // flatMapLatest cancels the older inner flow.
                    flowOf(recommendation to pointsEarned)
                }
            }.catch {
                // catch only intercepts failures from the fetch and points steps, not exceptions
                // thrown inside collect below.
                Timber.e(it)
                mutableFetchState.value = ErrorState
            }.collect { (recommendation, pointsEarned) ->
                val (productPointMap, goodsPointMap) = pointsEarned.run {
                    // Both maps go to RecommendationItem.fromEntity for every product, so items
                    // without points still pass through the same mapping.
                    toProductPointMap() to toGoodsPointMap()
                }
                val shoppingRecommendationList = run{
                    // A missing title variables map becomes emptyMap() and a missing subtitle
                    // becomes "", so the list never holds null for them.
                    RecommendationList(
                        inventory = "home-shopping2",
                        experimentConfig = MyFirebase.recommendHomeShopping2Json,
                        deeplink = recommendation.inventory.moreButtonLink,
                        title = recommendation.inventory.title.text,
                        highlightKeywords = recommendation.inventory.title.variables ?: emptyMap(),
                        subTitle = recommendation.inventory.subTitle ?: "",
                        hasMore = recommendation.inventory.hasMore,
                        recommendations = recommendation.products.map { product: RecommendationsEntity ->
                            RecommendationItem.fromEntity(product, goodsPointsMap = goodsPointMap, productPointsMap = productPointMap)
                        }
                    )
                }
                // Each upstream emission replaces the whole state rather than appending to it.
                mutableFetchState.value = SuccessState(shoppingRecommendationList)
            }
        }
    }

    fun fetchRecommendations() {
        viewModelScope.launch {
            // Loading is set before the request on every call, including repeated ones, so
            // observers always see a fresh loading phase.
            mutableRecommendationState.value = Loading
            getRecommendationsUseCase.fetchProductsByInventory(
                "home-custom",
                null,
                query = MyFirebase.recommendHomeCustom1Json
            ).flatMapLatest { recommendation ->
                getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommendation.products).let { idPoints ->
                    val pointsEarned = getExpectedPointsEarnedUseCase(idPoints)
                    flowOf(recommendation to pointsEarned)
                }
            }.catch {
                // Error carries no detail, and unlike the shopping2 shelf the failure is not
                // logged.
                mutableRecommendationState.value = Error
            }.collect { (recommendation, pointsEarned) ->
                val (productPointMap, goodsPointMap) = pointsEarned.run {
                    toProductPointMap() to toGoodsPointMap()
                }
                // All reason fields fall back to empty values when reason is absent. Thumbnails
                // come from every reason product, but the product name comes only from the first
                // one, for example brandName "A" and name "B" give "A B".
                mutableRecommendationState.value = Success(
                    requestId = recommendation.requestId,
                    title = recommendation.inventory.title.text,
                    highlightKeywords = recommendation.inventory.title.variables ?: emptyMap(),
                    subTitle = recommendation.inventory.subTitle ?: "",
                    hasMore = recommendation.inventory.hasMore,
                    reasonThumbnails = recommendation.inventory.reason?.products?.map{ it.imageUrl } ?: emptyList(),
                    reasonUserAction = recommendation.inventory.reason?.suffix ?: "",
                    reasonSortStandard = recommendation.inventory.reason?.prefix ?: "",
                    reasonProductName = recommendation.inventory.reason?.products?.firstOrNull()?.let{ "${it.brandName} ${it.name}" } ?: "",
                    recommendations = recommendation.products.map { product: RecommendationsEntity ->
                        RecommendationItem.fromEntity(product, goodsPointsMap = goodsPointMap, productPointsMap = productPointMap)
                    }
                )
            }
        }
    }

    fun handleEvent(viewEvent: ViewEvent) {
        viewModelScope.launch {
            // Only ShoppingRecommendationViewEvent is forwarded, and any other event is ignored.
            // The emit runs in a launched coroutine, so the caller never waits on it.
            when (viewEvent) {
                is ShoppingRecommendationViewEvent -> mutableEvent.emit(viewEvent)
                else -> {}
            }
        }
    }
}
