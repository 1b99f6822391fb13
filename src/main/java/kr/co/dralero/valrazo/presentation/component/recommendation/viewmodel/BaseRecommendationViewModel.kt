/*
 * Turns a Fetch intent into a loaded recommendation state and re-emits click events as a stream,
 * while subclasses supply the inventory, deeplink, index, product id and enable flag. State starts
 * as an empty recommendation. A fetch marks it loading, loads products for the inventory, looks up
 * their expected points through two use cases, and replaces the state with a filled Recommendation
 * or marks it as an error. Event intents are pushed to viewEvents for whoever collects them.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import common.model.Recommendation
import common.model.RecommendationItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import recommendation.GetProductsByInventoryUseCase

abstract class BaseRecommendationViewModel(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseViewModel<BaseRecommendationViewModel.ViewIntent>() {

    abstract val isEnabled: Boolean

    abstract val inventory: String

    abstract val deeplink: String?

    abstract val index: Int?

    abstract val productId: String

    /**
     * Lazy because it reads the abstract inventory and deeplink; an eager initializer would run in
     * this base constructor before subclass-backed overrides are assigned.
     */
    private val mutableState by lazy {
        MutableStateFlow(
            RecommendationViewState.create(
                inventory = inventory,
                deeplink = deeplink,
            ),
        )
    }

    /**
     * Also lazy, so mutableState is first created when state is read, after the subclass is fully
     * constructed.
     */
    val state by lazy {
        mutableState.asStateFlow()
    }

    /**
     * No replay and no buffer, so an event emitted while nothing collects viewEvents is lost, and
     * emit suspends until current subscribers take it.
     */
    private val mutableViewEvents = MutableSharedFlow<ViewEvent>()
    val viewEvents = mutableViewEvents.asSharedFlow()

    sealed interface ViewIntent : app.bridge.ViewIntent {
        data object Fetch : ViewIntent

        data class Event(val event: ViewEvent) : ViewIntent
    }

    sealed interface ViewEvent : app.bridge.ViewEvent {
        data class ClickItem(
            val inventory: String,
            val index: Int,
            val item: RecommendationItem,
        ) : ViewEvent

        data class ClickMore(
            val inventory: String,
            val experimentConfig: String?,
            val deeplink: String?,
        ) : ViewEvent
    }

    /**
     * Fetch reloads the whole state, while Event only forwards the wrapped event and leaves state
     * unchanged.
     */
    override fun dispatchIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.Fetch -> {
                fetch()
            }

            is ViewIntent.Event -> {
                handleEvent(
                    intent.event,
                )
            }
        }
    }

    private fun fetch() {
        // Each Fetch starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            // When disabled, fall back to an empty recommendation state
            if (isEnabled.not()) {
                // This replaces any earlier loaded result with the empty shell, whose isHidden is
                // true because it has no items.
                mutableState.update {
                    RecommendationViewState.create(
                        inventory = inventory,
                        deeplink = deeplink,
                    )
                }
                return@launch
            }
            getRecommendationsUseCase.fetchProductsByInventory(
                inventory,
                index,
                productId,
                deeplink,
            )
                .onStart {
                    // This runs before the upstream starts, so a retry after a failure clears
                    // isError and shows loading again.
                    mutableState.update {
                        it.copy(isLoading = true, isError = false)
                    }
                }
                .flatMapConcat { entity ->
                    val pointsProductIds =
                        getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(entity.products)
                    // The pair keeps the entity alongside its points, so one emission carries
                    // everything the collector needs.
                    val expectedPointList =
                        getExpectedPointsEarnedUseCase(pointsProductIds)

                    flowOf(entity to expectedPointList)
                }
                .catch {
                    // catch handles failures from the fetch, onStart and flatMapConcat steps, but
                    // not from collect. The previous recommendation is kept, and the flow then
                    // completes without emitting.
                    mutableState.update {
                        it.copy(isLoading = false, isError = true)
                    }
                }.collect { (entity, expectedPointList) ->
                    val productPointMap = expectedPointList.toProductPointMap()
                    // Both maps come from the same points list and are handed to every item, so
                    // each item can look up its points by either key.
                    val goodsPointMap = expectedPointList.toGoodsPointMap()
                    mutableState.update {
                        // The state is rebuilt rather than copied. experimentConfig takes the
                        // subclass deeplink, while deeplink takes the inventory's moreButtonLink.
                        // A uiType string that matches no entry becomes Unknown.
                        RecommendationViewState(
                            isLoading = false,
                            isError = false,
                            recommendation = Recommendation(
                                inventory = inventory,
                                experimentConfig = deeplink,
                                deeplink = entity.inventory.moreButtonLink,
                                title = entity.inventory.title.text,
                                highlightKeywords = entity.inventory.title.variables.orEmpty(),
                                subTitle = entity.inventory.subTitle.orEmpty(),
                                hasMore = entity.inventory.hasMore,
                                uiType = Recommendation.UiType.entries.find { entry ->
                                    entry.type == entity.inventory.uiType
                                }
                                    ?: Recommendation.UiType.Unknown,
                                recommendations = entity.products.map { product ->
                                    RecommendationItem.fromEntity(
                                        entity = product,
                                        productPointsMap = productPointMap,
                                        goodsPointsMap = goodsPointMap,
                                    )
                                },
                            ),
                        )
                    }
                }
        }
    }

    private fun handleEvent(viewEvent: ViewEvent) {
        // A coroutine is needed because emit suspends and dispatchIntent does not.
        viewModelScope.launch {
            mutableViewEvents.emit(viewEvent)
        }
    }

    data class RecommendationViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val recommendation: Recommendation,
    ) : app.bridge.ExploreEvent {
        /** Nothing is shown for a failed request or an inventory without items. */
        val isHidden: Boolean get() = isError || recommendation.recommendations.isEmpty()

        companion object {
            // Builds an empty shell with a blank title, no items and an Unknown ui type. The
            // deeplink argument goes into experimentConfig, and the recommendation's own deeplink
            // stays null.
            fun create(
                inventory: String,
                deeplink: String? = null,
            ): RecommendationViewState =
                RecommendationViewState(
                    isLoading = false,
                    isError = false,
                    recommendation = Recommendation(
                        inventory = inventory,
                        experimentConfig = deeplink,
                        deeplink = null,
                        title = "",
                        highlightKeywords = emptyMap(),
                        subTitle = "",
                        hasMore = false,
                        uiType = Recommendation.UiType.Unknown,
                        recommendations = emptyList(),
                    ),
                )
        }
    }
}
