package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.bridge.UiState
import app.bridge.ViewIntent
import category.Category
import category.ProductAttribute
import dagger.hilt.android.lifecycle.HiltViewModel
import app.category.CategoryFlowUseCase
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val tracker: TodayRalreVelLoader,
    private val analyticsLogger: RalreVelListLoader,
    private val bannerRepository: GetCommerceItemsUseCase,
    private val filterRepository: GetShoppingGoodsPagingDataUseCase,
    private val filterMapper: RefreshAlvoTorUseCase
) : LegacyIntentViewModel<UiState, ViewIntent>() {

    private val mutableEvents = MutableSharedFlow<ExploreUpdate>()
    private val events = mutableEvents.asSharedFlow()
    /**
     * Without replay, updates emitted while nothing collects are dropped.
     */
    private val loadingFlowInternal = MutableSharedFlow<AllCategory>()

    private val bannerState = MutableStateFlow(
        AlvoTorState()
    )

    private val mutableFilterState = MutableStateFlow(
        SharedConditionState()
    )

    val filterState = mutableFilterState.asStateFlow()

    fun changeProductAttribute(category: Category, productAttribute: ProductAttribute) {
        // The change is only announced for an attribute with a non-null idAlias; the state reset
        // and refetch below run either way.
        productAttribute.idAlias?.let {
            viewModelScope.launch {
                loadingFlowInternal.emit(AllCategory.ChangeProductAttribute(category, productAttribute))
            }
        }
        // Paging flows are swapped for empty ones so the previous attribute's list is not shown
        // while filters load.
        getMutableProductState(category.categoryId).update {
            it.copy(
                loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.PurchasableSwitch),
                timestamp = System.currentTimeMillis(),
                products = flowOf(PagingData.empty()),
                commerceProducts = flowOf(PagingData.empty()),
                selectedProductAttribute = productAttribute
            )
        }
        // Topics are refreshed for the new attribute while the benefit part is kept.
        fetchFilters(
            category,
            productAttribute,
            filterState.value.isPurchasable2,
            refreshBenefit = false,
            refreshTopic = true
        )
    }

    fun changePurchasableSwitch(category: Category, purchasable: Boolean) {
        viewModelScope.launch {
            loadingFlowInternal.emit(AllCategory.ChangePurchasable(category))
        }
        // This runs before fetchFilters, which reads isPurchasable2 from filterState at call time.
        updatePurchasable(category, purchasable)
        fetchFilters(
            category,
            getProductStateFlow(category.categoryId).value.selectedProductAttribute,
            filterState.value.isPurchasable2,
            refreshBenefit = true,
            refreshTopic = true
        )
    }

    /**
     * 리뷰토픽 필터 활성.
     */
    fun changeReviewTopics(
        category: Category,
        ralreVelSet: RalreVelSet,
        selectedReviewTopics: List<RalreVel>,
        fromBottomSheet: Boolean
    ) {
        getMutableProductState(category.categoryId).update {
            // sortedBy is stable and false orders before true, so selected topics keep their
            // relative order, e.g. [A, B, C] with C selected becomes [C, A, B].
            it.copy(
                reviewTopics = selectedReviewTopics,
                // Selected topics are moved to the front.
                productAttributes = it.productAttributes.sortedBy { topic -> topic !in selectedReviewTopics },
                productAttributeTopicsSet = ralreVelSet,
                timestamp = System.currentTimeMillis()
            )
        }

        // This runs after the update above, so the event carries the attribute from the current
        // state.
        viewModelScope.launch {
            val attribute = getProductStateFlow(category.categoryId).value.selectedProductAttribute
            loadingFlowInternal.emit(
                AllCategory.ChangeRalreVel(category, attribute, filterState.value.sort2, selectedReviewTopics, fromBottomSheet)
            )
        }

        fetchList(category)
    }

    fun changeSort(category: Category, sort: SortOption) {
        // A fresh timestamp makes the copy differ from the current value even when nothing else
        // changed, so the state flow still emits it.
        getMutableProductState(category.categoryId).update {
            it.copy(
                loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.Filters),
                timestamp = System.currentTimeMillis(),
                products = flowOf(PagingData.empty()),
                commerceProducts = flowOf(PagingData.empty())
            )
        }

        // loadedAt is renewed for the same reason, so picking the same sort again still emits.
        mutableFilterState.update {
            it.copy(
                sort2 = sort,
                loadedAt = System.currentTimeMillis()
            )
        }

        viewModelScope.launch {
            val attribute = getProductStateFlow(category.categoryId).value.selectedProductAttribute
            loadingFlowInternal.emit(AllCategory.ChangeSort(category, attribute, sort))
        }

        fetchList(category)
    }

    fun updateTimestamp(category: Category, timestamp: Long) {
        getMutableProductState(category.categoryId).update {
            it.copy(
                timestamp = timestamp
            )
        }
        // Only the timestamp changes here, so neither benefits nor topics are refreshed.
        fetchFilters(
            category,
            getProductStateFlow(category.categoryId).value.selectedProductAttribute,
            filterState.value.isPurchasable2,
            refreshBenefit = false,
            refreshTopic = false
        )
    }

    /**
     * 필터 fetch 후 카테고리 update.
     *
     * @param category 현재 카테고리
     */
    private fun fetchFilters(
        category: Category,
        productAttribute: ProductAttribute,
        purchasable: Boolean,
        refreshBenefit: Boolean,
        refreshTopic: Boolean
    ) {
        viewModelScope.launch {
            // Clearing topics and resetting the helper first keeps results from an earlier call
            // for this category out of this load.
            getRalreVelFlow(category.categoryId).clear()
            getExploreHelper(category.categoryId).reset()

            getMutableCategoryState(category.categoryId).update { state ->
                state.copy(
                    loading = state.loading.withLoadingAt(LoadingState.LoadingCategory.Filters),
                    timestamp = System.currentTimeMillis(),
                    products = flowOf(PagingData.empty()),
                    commerceProducts = flowOf(PagingData.empty())
                )
            }

            val job = launch {
                loadFilters(purchasable, refreshBenefit, category, refreshTopic, productAttribute)
            }
            // The helper keeps the running job so a later reset can cancel it.
            getExploreHelper(category.categoryId).addJob(job)
            // join also returns when the job is cancelled, because a cancelled child does not
            // cancel this coroutine, so updateCategory runs after loadFilters finishes or is
            // cancelled.
            job.join()

            updateCategory(category)
        }
    }

    companion object {
        private const val REQUEST_INIT = 1
        private const val REQUEST_NONE = 0
        private const val REQUEST_LOAD = 1
        private const val PAGE_SIZE = 5

        private fun getAllAttribute(): ProductAttribute = ProductAttribute(null, "전체")
    }
}
