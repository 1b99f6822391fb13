/*
 * Turns screen intents into a UiState stream and one-shot events for the recommendations shown
 * under one search result row. FetchRecommendProduct collects the use case's flow and replaces the
 * whole state on each emission, or resets it on failure. ClickProduct and ShowProduct emit
 * analytics bundles, and a click also emits one navigation event. Dismiss records the shown row in
 * skippedProductIds, which lives as long as the view model, and clears the state so the strip
 * disappears.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationsEntity

/**
 * The products recommended under a search result row once the user comes back from that row's
 * product detail.
 */
@HiltViewModel
class RecentlyViewedRecommendProductViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
) : ViewModel() {

    /** productId is the search result row the recommendations belong to; null shows none. */
    data class UiState(
        val productId: Int? = null,
        val title: String = "",
        val products: List<RecommendationsEntity> = emptyList(),
    )

    sealed class Intent {
        data class FetchRecommendProduct(val productId: Int) : Intent()
        data class ClickProduct(val index: Int, val item: RecommendationsEntity) : Intent()
        data class ShowProduct(val index: Int, val item: RecommendationsEntity) : Intent()
    }

    sealed class DismissIntent {
        data object Dismiss : DismissIntent()
    }

    sealed class Event {
        data class OpenGoodsDetail(val goodsId: Int) : Event()
        data class OpenProductDetail(val productId: Int) : Event()
        data class ProductClick(val bundle: Bundle) : Event()
        data class ProductImpression(val bundle: Bundle) : Event()
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With no replay, events emitted while nobody collects are lost. The 16-slot buffer lets
     * tryEmit succeed without suspending for collectors that lag; once it is full, tryEmit returns
     * false and the event is dropped.
     */
    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 16)
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /** Rows whose recommendations were dismissed; they show none again. */
    private val skippedProductIds = mutableSetOf<Int>()

    fun isSkipped(productId: Int): Boolean = productId in skippedProductIds

    fun dispatchIntent(intent: Intent) = dispatch(intent)

    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.FetchRecommendProduct -> fetchRecommendProduct(intent.productId)
            is Intent.ClickProduct -> {
                // The click log goes out before the navigation event, so a collector sees
                // ProductClick first.
                _event.tryEmit(Event.ProductClick(intent.item.toBundle(intent.index)))
                val goodsId = intent.item.goods?.id
                val productId = intent.item.product?.id
                when {
                    // A product entry with an id opens the product; anything else with a goods id
                    // opens the goods; with neither, only the click is logged.
                    intent.item.isProduct && productId != null -> _event.tryEmit(Event.OpenProductDetail(productId))
                    goodsId != null -> _event.tryEmit(Event.OpenGoodsDetail(goodsId))
                }
            }
            is Intent.ShowProduct -> _event.tryEmit(Event.ProductImpression(intent.item.toBundle(intent.index)))
        }
    }

    fun sendIntent(intent: DismissIntent) {
        when (intent) {
            DismissIntent.Dismiss -> {
                // When nothing is shown, productId is null and nothing is recorded.
                _state.value.productId?.let { skippedProductIds.add(it) }
                _state.value = UiState()
            }
        }
    }

    /**
     * Each call launches its own collection and an earlier one is not cancelled, so whichever flow
     * emits last sets the state.
     */
    private fun fetchRecommendProduct(productId: Int) {
        viewModelScope.launch {
            // The row's product id goes in as the page argument.
            getRecommendationsUseCase.fetchProductsByInventory(
                inventoryCode = INVENTORY_CODE,
                page = productId,
                query = MyFirebase.recommendProductSuggestionJson,
            ).catch {
                // Any upstream failure clears the strip, productId included, so a later Dismiss
                // records no row.
                _state.value = UiState()
            }.collect { recommendations ->
                _state.value = UiState(
                    productId = productId,
                    title = recommendations.inventory.title.text,
                    products = recommendations.products.filter { it.product != null || it.goods != null },
                )
            }
        }
    }

    /**
     * item_id is the product id when there is one, otherwise the goods id, and may be null.
     */
    private fun RecommendationsEntity.toBundle(index: Int): Bundle = bundleOf(
        "item_type" to type,
        "item_id" to (product?.id ?: goods?.id),
        "index" to index,
        "request_id" to requestId,
    )

    companion object {
        const val INVENTORY_CODE = "product-suggestion"
    }
}
