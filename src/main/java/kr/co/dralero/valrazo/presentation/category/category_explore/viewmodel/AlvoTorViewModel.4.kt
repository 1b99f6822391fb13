/*
 * Holds the explore screen's state for each category and loads review topics for it. Each category
 * id gets its own mutable state flow, a helper that holds the running load job, and a
 * CompositeDisposable for Rx subscriptions. These are all created on demand through the getters at
 * the bottom of the class. fetchList cancels the category's previous job, clears its paging flows,
 * then starts fetchReviewTopics as the new job. fetchReviewTopics bridges two Rx loads into a
 * suspend call and writes the merged result into that category's state. onCleared releases every
 * helper and disposable.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.screen.LegacyIntentViewModel
import categorymodel.Category
import categorymodel.ProductAttribute
import dagger.hilt.android.lifecycle.HiltViewModel
import category.explore.model.SortOptions
import exploremodel.toOrderRalreVelFromDetail
import exploremodel.toRalreVelFromDetail
import exploremodel.toRalreVelSet
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mvi.SideEffect
import app.bridge.ViewIntent
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import toast.ToastOption
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import kotlin.coroutines.resume

/**
 * Hilt injects the use cases and loaders. Screen-wide state sits in _state and _filterState, while
 * per-category state is kept in maps keyed by category id.
 */
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val getCommerceItemsUseCase: GetCommerceItemsUseCase,
    private val getTodayRalreVelLoader: TodayRalreVelLoader,
    private val getRalreVelListLoader: RalreVelListLoader,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val getShoppingGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
    private val refreshAlvoTorUseCase: RefreshAlvoTorUseCase,
) : LegacyIntentViewModel<SideEffect, ViewIntent>() {

    private var selectedFilter: SelectedFilter? = null
    private val _uiEvents = MutableSharedFlow<ExploreUpdate>()
    private val uiEvents: SharedFlow<ExploreUpdate> = _uiEvents.asSharedFlow()
    private val navigationEvents: SharedFlow<NavigationEvent> = MutableSharedFlow()
    private val exploreEvents: SharedFlow<ExploreEvent> = MutableSharedFlow()
    private val _state = MutableStateFlow(AlvoTorState())
    private val state: StateFlow<AlvoTorState> = _state.asStateFlow()
    private val _filterState = MutableStateFlow(SharedConditionState())
    private val filterState: StateFlow<SharedConditionState> = _filterState.asStateFlow()
    /**
     * Writable per-category flows. categoryStateFlows holds the read-only views that
     * getProductStateFlow hands out for the same ids.
     */
    private val categoryStates: MutableMap<Int, MutableStateFlow<CategoryState>> = mutableMapOf()
    private val categoryStateFlows: MutableMap<Int, StateFlow<CategoryState>> = mutableMapOf()
    private val allCategoryState = AlvoTorHelper()
    /**
     * Per-category helpers that own the job started by fetchList, so a new fetch can cancel the
     * old one.
     */
    private val categoryStates2: MutableMap<Int, AlvoTorHelper> = mutableMapOf()
    /**
     * Per-category Rx disposables. They are disposed only in onCleared, or for one subscription
     * when its coroutine is cancelled.
     */
    private val ralreVelFlows: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    companion object {
        const val REQUEST_INIT = 1
        const val REQUEST_REFRESH = 2
        const val FLAG_OFF = false
        const val EMPTY_STRING = ""
        const val UNKNOWN_INTENT_MESSAGE = "Unknown Intent"
        const val EMPTY_CATEGORY_MESSAGE = "Category is empty"

        // Builds a ProductAttribute with a null id.
        private fun createAllCategory(): ProductAttribute = ProductAttribute(id = null, name = "전체")
    }

    /**
     * The work runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    private fun fetchList(category: Category) {
        viewModelScope.launch {
            // Cancel the running list load of this category before starting a new one.
            getCategoryState(category.id).cancel()
            // Resets both paging flows to empty and bumps updatedAt before loading. Observers
            // therefore drop stale pages straight away, instead of waiting for the new data.
            getProductState(category.id).update { state ->
                state.copy(
                    benefits = state.benefits.find(Benefits.ListKind.List),
                    goodsPagingFlow = flowOf(PagingData.empty()),
                    productPagingFlow = flowOf(PagingData.empty()),
                    updatedAt = System.currentTimeMillis(),
                )
            }
            val categoryState = getProductStateFlow(category.id).value
            val currentFilterState = getFilterState().value
            val job = launch {
                fetchReviewTopics(category.id, null)
            }
            getCategoryState(category.id).setJob(job)
        }
    }

    /**
     * Suspends until both loads are merged and written into state. The caller's job therefore
     * finishes only after the state update.
     */
    private suspend fun fetchReviewTopics(categoryId: Int, subCategoryId: Int?) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val ralreVelSets = getTodayRalreVelLoader.load(categoryId, subCategoryId)
                .doOnError {
                    // A failed load shows a warning toast, then is replaced by an empty list.
                    // Because of this the zip below still emits, and the coroutine still resumes.
                    emitSideEffects(
                        ExploreSideEffect.ShowToast(
                            resourceProvider.getString(R.string.api_error_retry_later),
                            ToastOption.Icon.Custom(ToastOption.Level.Warning),
                        )
                    )
                }
                .onErrorReturn { emptyList() }
            val ralreVelFilters = getRalreVelListLoader.load(100, categoryId, subCategoryId)
                .doOnError {
                    emitSideEffects(
                        ExploreSideEffect.ShowToast(
                            resourceProvider.getString(R.string.api_error_retry_later),
                            ToastOption.Icon.Custom(ToastOption.Level.Warning),
                        )
                    )
                }
                .onErrorReturn { emptyList() }
            // Waits for both Singles and pairs their results. The lambda runs once, with both
            // lists.
            val disposable = Single.zip(ralreVelSets, ralreVelFilters, ::Pair)
                .subscribe { (sets, filters) ->
                    val groupedFilters = filters
                        .groupBy { it.type }
                        .toList()
                        .map { (type, grouped) -> type to grouped.map { it.toRalreVelFromDetail() } }
                        .sortedBy { it.first }

                    // Each filter's position in the loader's list becomes its order index. For
                    // example, filters [x, y, z] get indices 0, 1 and 2.
                    val orderReviewTopics = filters.mapIndexed { index, filter ->
                        filter.toOrderRalreVelFromDetail(index)
                    }

                    // Keep only the topics that also appear in the filter list, then drop empty sets.
                    val topicSets = sets
                        .map { it.toRalreVelSet() }
                        .map { set ->
                            set.copy(
                                topics = set.topics.filter { topic ->
                                    orderReviewTopics.any { it.topic.id == topic.id }
                                }
                            )
                        }
                        .filter { it.topics.isNotEmpty() }

                    // Replaces filters, brands and tags wholesale, clears reviewTopics and topics,
                    // and refreshes updatedAt.
                    getProductState(categoryId).update { state ->
                        state.copy(
                            filters = topicSets,
                            preferredBrands = groupedFilters,
                            tags = orderReviewTopics.sortedBy { it.topic.id },
                            reviewTopics = null,
                            topics = emptyList(),
                            updatedAt = System.currentTimeMillis(),
                        )
                    }
                    // Resuming here lets fetchReviewTopics return, which completes the job stored
                    // by fetchList.
                    continuation.resume(Unit)
                }
            // Tracking the disposable per category lets onCleared dispose it, even if the
            // coroutine never resumed.
            getSubscription(categoryId).add(disposable)
            // If the job is cancelled, for example by a newer fetchList, the subscription is
            // disposed, so the old result never overwrites the state.
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * Clears the category's paging data, then switches the shared filter state between purchasable
     * and all sort options.
     */
    private fun updatePurchasable(category: Category, isOn: Boolean) {
        getProductState(category.id).update { state ->
            state.copy(
                benefits = state.benefits.find(Benefits.ListKind.PurchasableSwitch),
                goodsPagingFlow = flowOf(PagingData.empty()),
                productPagingFlow = flowOf(PagingData.empty()),
                updatedAt = System.currentTimeMillis(),
            )
        }
        val sortOptions = if (isOn) SortOptions.forPurchasable() else SortOptions.forAll()
        // Selects the first option of the new list, so the selected sort option always comes from
        // the current option set.
        _filterState.update { state ->
            state.copy(
                purchaseSwitchChecked = isOn,
                sortOptions = sortOptions,
                selectedSortOption = sortOptions.first(),
                updatedAt = System.currentTimeMillis(),
            )
        }
    }

    /**
     * Clears the all-category helper and every per-category helper, then disposes every category's
     * Rx subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        allCategoryState.clear()
        categoryStates2.forEach { (_, value) -> value.clear() }
        ralreVelFlows.forEach { (_, value) -> value.dispose() }
    }

    fun getNavigationEvents(): SharedFlow<NavigationEvent> = navigationEvents

    /**
     * Relies on ensureCategoryState having added an entry for this id. If it did not, the !!
     * throws.
     */
    fun getProductStateFlow(categoryId: Int): StateFlow<CategoryState> {
        ensureCategoryState(categoryId)
        return categoryStateFlows[categoryId]!!
    }

    /**
     * Lazily makes sure a CompositeDisposable exists for the category, then returns it.
     */
    private fun getSubscription(categoryId: Int): CompositeDisposable {
        ensureSubscription(categoryId)
        return ralreVelFlows[categoryId]!!
    }

    /**
     * Returns the category's job helper, creating it first when needed.
     */
    private fun getCategoryState(categoryId: Int): AlvoTorHelper {
        ensureCategoryHelper(categoryId)
        return categoryStates2[categoryId]!!
    }

    fun getSelectedFilter(): SelectedFilter? = selectedFilter

    /**
     * Same lookup as getProductStateFlow, but returns the writable flow that the update calls in
     * this class use.
     */
    private fun getProductState(categoryId: Int): MutableStateFlow<CategoryState> {
        ensureCategoryState(categoryId)
        return categoryStates[categoryId]!!
    }

    fun getFilterState(): StateFlow<SharedConditionState> = filterState

    fun getUiEvents(): SharedFlow<ExploreUpdate> = uiEvents

    fun getState(): StateFlow<AlvoTorState> = state

    fun getExploreEvents(): SharedFlow<ExploreEvent> = exploreEvents
}
