/*
 * Builds the state of a screen that shows pending review drafts, recently viewed products and an
 * age ranking, and turns user input into one-off events. fetchRecentlyProducts merges three
 * use-case flows into a single ViewState held in _state, which starts as Loading and becomes
 * Success or Error. Each UI Intent is first turned by toAction into the Action of the same name,
 * and dispatch then handles it. Back presses go to the onBackPressed callback, clicks go out on
 * productEvents, and impressions go out on impressions.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.product.ProductCardEntity
import app.product.toPriceCardEntity
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.ranking.GetRankingAgeDetailsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetPendingReviewDraftsUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchHistoryUseCase

@HiltViewModel
class SearchRecentlyViewedViewModel @Inject constructor(
    private val getProductHistoryUseCase: GetSearchHistoryUseCase,
    private val getPendingReviewDraftsUseCase: GetPendingReviewDraftsUseCase,
    private val getRankingAgeDetailsUseCase: GetRankingAgeDetailsUseCase
) : LegacyIntentViewModel<SearchRecentlyViewedViewModel.Intent, SearchRecentlyViewedViewModel.Action>() {
    /**
     * Invoked from dispatch on BackPressedAction. When it is null, a back press does nothing.
     */
    var onBackPressed: (() -> Unit)? = null
    var onSearchWordClick: ((String, Int) -> Unit)? = null
    var onRecentlyViewedUpdated: ((List<String>) -> Unit)? = null

    /**
     * Carries only the product id and its position. dispatch emits one of these on impressions for
     * each impression action.
     */
    sealed class ProductImpression {
        data class RecentlyViewedProduct(val productId: Int, val index: Int) : ProductImpression()

        data class DraftReviewProduct(val productId: Int, val index: Int) : ProductImpression()

        data class AgeRankingProduct(val productId: Int, val index: Int) : ProductImpression()
    }

    /**
     * Unlike ProductImpression, this carries the whole card and the section title, so a collector
     * can act on the clicked product without looking it up.
     */
    sealed class ProductEvent {
        data class RecentlyViewedProduct(
            val product: ProductCardEntity,
            val index: Int,
            val title: String
        ) : ProductEvent()

        data class DraftReviewProduct(
            val product: ProductCardEntity,
            val index: Int,
            val title: String
        ) : ProductEvent()

        data class AgeRankingProduct(
            val product: ProductCardEntity,
            val index: Int,
            val title: String
        ) : ProductEvent()
    }

    /**
     * Only fetchRecentlyProducts changes this value. Until it is called, observers see Loading.
     */
    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)
    val state: StateFlow<ViewState> = _state

    /**
     * This is created with no replay and no buffer. An emission made while nothing collects is
     * lost. While collectors exist, emit suspends until each one has received the value.
     */
    private val _impressions = MutableSharedFlow<ProductImpression>()
    val impressions: SharedFlow<ProductImpression> = _impressions

    private val _productEvents = MutableSharedFlow<ProductEvent>()
    val productEvents: SharedFlow<ProductEvent> = _productEvents

    /**
     * ignoreCache is passed only to the ranking use case. Drafts are always requested with count =
     * 3, and history has no cache flag here.
     */
    fun fetchRecentlyProducts(ignoreCache: Boolean) {
        // combine emits only after every source has emitted at least once, so the state stays
        // Loading until drafts, history and ranking have each produced a value. After that, any
        // single source emitting rebuilds the whole Success from the latest values of all three.
        viewModelScope.launch {
            // Review drafts and recently viewed products are merged with the age ranking into one state
            getPendingReviewDraftsUseCase.invoke(count = 3)
                .combine(getProductHistoryUseCase.getSearchHistoryFlow()) { reviewDrafts, recentlyViewed ->
                    reviewDrafts.map { ProductCardEntity.fromProductDetail(it) } to recentlyViewed
                }.combine(getRankingAgeDetailsUseCase.invoke(ignoreCache)) { pair, rankingProduct ->
                    Triple(
                        pair.first,
                        pair.second,
                        rankingProduct
                    )
                }.catch { throwable ->
                    throwable.printStackTrace()
                    // catch handles exceptions from the upstream flows only, not from the collect
                    // block below. Once it runs, the combined flow completes, so the state stays
                    // Error until fetchRecentlyProducts is called again.
                    _state.value = ViewState.Error(throwable)
                }.collect { (reviewDrafts, recentlyViewed, rankingAgeProduct) ->
                    val labelText = rankingAgeProduct.label
                    // Items whose toPriceCardEntity returns null are dropped, so this list can be
                    // shorter than products. For example, 10 ranked products with 2
                    // unconvertible ones yields 8 cards.
                    val ageRankingProducts =
                        rankingAgeProduct.products.mapNotNull { it.toPriceCardEntity() }
                    // Each emission replaces the previous Success entirely, and no list is merged
                    // with an earlier one.
                    _state.value = ViewState.Success(
                        draftReviewProducts = reviewDrafts,
                        recentlyViewedProducts = recentlyViewed,
                        ageLabel = labelText,
                        ageRankingProducts = ageRankingProducts
                    )
                }
        }
    }

    sealed class ViewState : ExploreEvent {
        object Loading : ViewState()

        data class Success(
            val draftReviewProducts: List<ProductCardEntity>,
            val recentlyViewedProducts: List<ProductCardEntity>,
            val ageLabel: String,
            val ageRankingProducts: List<ProductCardEntity>
        ) : ViewState() {
            /**
             * This is true only when all three lists are empty, and ageLabel is not checked. For
             * example, 0 recent items, 0 drafts and 1 ranking card gives false.
             */
            val isEmpty: Boolean = recentlyViewedProducts.isEmpty()
                    && (draftReviewProducts.isEmpty() && ageRankingProducts.isEmpty())
        }

        data class Error(val throwable: Throwable) : ViewState()
    }

    /**
     * Each Action mirrors the Intent of the same name field for field. The two hierarchies differ
     * only in the marker type they implement.
     */
    sealed class Action : UiState {
        data class RecentlyProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Action()

        data class DraftReviewProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Action()

        data class AgeRankingProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Action()

        data class ImpressionRecentlyViewedProduct(val productId: Int, val index: Int) : Action()

        data class ImpressionDraftReviewProduct(val productId: Int, val index: Int) : Action()

        data class ImpressionAgeRankingProduct(val productId: Int, val index: Int) : Action()

        object BackPressedAction : Action()
    }

    sealed class Intent : ViewIntent {
        data class RecentlyProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Intent()

        data class DraftReviewProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Intent()

        data class AgeRankingProductClick(val product: ProductCardEntity, val index: Int, val title: String) :
            Intent()

        data class ImpressionRecentlyViewedProduct(val productId: Int, val index: Int) : Intent()

        data class ImpressionDraftReviewProduct(val productId: Int, val index: Int) : Intent()

        data class ImpressionAgeRankingProduct(val productId: Int, val index: Int) : Intent()

        object BackPressedIntent : Intent()
    }

    /**
     * The mapping is one to one and copies every field unchanged. Because the when is used as an
     * expression over a sealed class, it must be exhaustive, so a new Intent subclass fails to
     * compile until it gets a branch here.
     */
    override fun toAction(intent: Intent): Action {
        return when (intent) {
            is Intent.RecentlyProductClick -> {
                Action.RecentlyProductClick(intent.product, intent.index, intent.title)
            }

            is Intent.DraftReviewProductClick -> {
                Action.DraftReviewProductClick(intent.product, intent.index, intent.title)
            }

            is Intent.AgeRankingProductClick -> {
                Action.AgeRankingProductClick(intent.product, intent.index, intent.title)
            }

            is Intent.ImpressionRecentlyViewedProduct -> {
                Action.ImpressionRecentlyViewedProduct(intent.productId, intent.index)
            }

            is Intent.ImpressionDraftReviewProduct -> {
                Action.ImpressionDraftReviewProduct(intent.productId, intent.index)
            }

            is Intent.ImpressionAgeRankingProduct -> {
                Action.ImpressionAgeRankingProduct(intent.productId, intent.index)
            }

            // BackPressedIntent is an object, so it is matched by equality and not with is.
            Intent.BackPressedIntent -> Action.BackPressedAction
        }
    }

    /**
     * Only the back press runs synchronously. Every other branch launches a coroutine, because
     * emit on a shared flow can suspend and dispatch itself is not a suspend function.
     */
    override fun dispatch(action: Action) {
        when (action) {
            Action.BackPressedAction -> onBackPressed?.invoke()
            is Action.RecentlyProductClick -> viewModelScope.launch {
                // The event keeps the index and title from the click, so a collector can tell
                // which section and position were tapped.
                _productEvents.emit(ProductEvent.RecentlyViewedProduct(action.product, action.index, action.title))
            }

            is Action.DraftReviewProductClick -> viewModelScope.launch {
                _productEvents.emit(ProductEvent.DraftReviewProduct(action.product, action.index, action.title))
            }

            is Action.AgeRankingProductClick -> viewModelScope.launch {
                _productEvents.emit(ProductEvent.AgeRankingProduct(action.product, action.index, action.title))
            }

            is Action.ImpressionAgeRankingProduct -> viewModelScope.launch {
                // Each impression is emitted separately and nothing is deduplicated here. An item
                // reported twice at the same index produces two emissions.
                _impressions.emit(ProductImpression.AgeRankingProduct(action.productId, action.index))
            }

            is Action.ImpressionDraftReviewProduct -> viewModelScope.launch {
                _impressions.emit(ProductImpression.DraftReviewProduct(action.productId, action.index))
            }

            is Action.ImpressionRecentlyViewedProduct -> viewModelScope.launch {
                _impressions.emit(ProductImpression.RecentlyViewedProduct(action.productId, action.index))
            }
        }
    }
}
