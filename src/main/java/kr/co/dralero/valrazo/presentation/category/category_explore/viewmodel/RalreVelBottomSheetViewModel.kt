/*
 * Counts the products matching a chosen category, attribute, sort option and review-topic list,
 * and exposes the latest count as a StateFlow for a bottom sheet. toAction maps each
 * RalreVelIntent to its RalreVelAction, and dispatch routes that action either to a reset or to a
 * new count request. The reset path, the fetch path and onCleared all call cancel on countJob, so
 * the request started earlier is stopped first.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.model.Category
import app.category.model.ProductAttribute
import app.screen.LegacyIntentViewModel
import androidx.lifecycle.viewModelScope
import alvotor.usecase.GetProductCountUseCase
import category.explore.model.RalreVel
import category.explore.model.SortOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RalreVelBottomSheetViewModel @Inject constructor(
    private val getProductCountUseCase: GetProductCountUseCase
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Holds the running count collection; fetchCount cancels the previous job and then stores the
     * new one here with setJob.
     */
    private val countJob = AlvoTorHelper()

    /**
     * Starts at 0, goes back to 0 on reset, and is overwritten by each count the use case emits.
     */
    private val _productCount = MutableStateFlow(0)
    val productCount: StateFlow<Int> = _productCount

    /**
     * Intents sent by the UI; toAction builds exactly one RalreVelAction for each of them.
     */
    sealed class RalreVelIntent : ViewIntent {
        data class TopicChanged(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val reviewTopics: List<RalreVel>
        ) : RalreVelIntent()

        object ResetIntent : RalreVelIntent()
    }

    sealed class RalreVelAction : UiState {
        data class TopicChanged(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val reviewTopics: List<RalreVel>
        ) : RalreVelAction()

        object ResetAction : RalreVelAction()
    }

    override fun onCleared() {
        super.onCleared()
        countJob.cancel()
    }

    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is RalreVelIntent.TopicChanged -> RalreVelAction.TopicChanged(
                category = intent.category,
                productAttribute = intent.productAttribute,
                sort = intent.sort,
                reviewTopics = intent.reviewTopics
            )

            is RalreVelIntent.ResetIntent -> RalreVelAction.ResetAction
            else -> {
                // Only RalreVelIntent values are accepted; any other intent fails here.
                throw IllegalArgumentException("Unknown intent: $intent")
            }
        }
    }

    override fun dispatch(action: UiState) {
        // Any UiState that is not a RalreVelAction matches no branch and is ignored.
        when (action) {
            is RalreVelAction.ResetAction -> resetProductCount()
            is RalreVelAction.TopicChanged -> {
                with(action) {
                    fetchCount(category, productAttribute, sort, reviewTopics)
                }
            }
        }
    }

    private fun resetProductCount() {
        // Cancelling first stops the earlier request before the count is set back to 0.
        countJob.cancel()
        _productCount.update { 0 }
    }

    private fun fetchCount(
        category: Category,
        productAttribute: ProductAttribute,
        sort: SortOption,
        reviewTopics: List<RalreVel>
    ) {
        // The cancel and the new launch run inside this coroutine, so the previous job is stopped
        // only once this coroutine starts. The inner launch is its child in viewModelScope.
        viewModelScope.launch {
            // Stop the previous count request before starting a new one
            countJob.cancel()
            countJob.setJob(launch {
                // Review topic ids are passed as sortTypeId and the sort option's valueList as
                // priceIdList. The collection keeps updating the count for as long as the flow
                // emits, or until the job is cancelled.
                getProductCountUseCase.getProductCount(
                    categoryId = category.id,
                    productGroupId = productAttribute.id,
                    sortTypeId = reviewTopics.map { topic -> topic.id },
                    priceIdList = sort.valueList
                ).collect { count ->
                    _productCount.value = count
                }
            })
        }
    }
}
