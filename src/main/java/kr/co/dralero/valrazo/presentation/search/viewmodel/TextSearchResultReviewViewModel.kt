/*
 * Drives a review search result screen, keeping its state in uiStateFlow, which starts as
 * EmptyState. fetchReviews builds the first Success state by combining four flows: the result
 * page, the count, the filters and the user's review status. Most later actions (changing order,
 * filtering, paging, rechecking review status) run only when the state is already Success, and
 * they copy the snapshot read at call time. Each request calls beginLoading when it starts and
 * endLoading when it completes. A failure sets the state to LoadingState and emits GenericError.
 * pageState holds the latest filtered count apart from uiState.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.product.OrderEntry
import app.product.SearchReviewFilters
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetFilteredSearchCountUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchKeywordUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultPageUseCase

@HiltViewModel
class TextSearchResultReviewViewModel @Inject constructor(
    private val getSearchReviewsUseCase: GetSearchResultPageUseCase,
    private val getSearchReviewsCountUseCase: GetFilteredSearchCountUseCase,
    private val getSearchReviewFiltersUserCase: GetSearchKeywordUseCase,
    private val isUserWriteReviewUseCase: IsUserWriteReviewUseCase
) :
    MviBaseViewModel() {

    private val uiStateFlow = MutableStateFlow<SearchResultState>(SearchResultState.EmptyState)
    /**
     * Compose-observable count from the most recent filtered count query. It is set by
     * fetchFilteredCount, toggleFilter and filterReviews, but never by fetchReviews.
     */
    var pageState by mutableIntStateOf(0)
        private set
    val uiState: StateFlow<SearchResultState> = uiStateFlow

    /**
     * combine emits only after all four flows have emitted once, then again whenever any of them
     * emits. currentOrder takes the first order, so an empty orders list makes first() throw
     * inside the transform, and the catch below handles it. isUserNeedToReview is the negation of
     * the written flag.
     */
    fun fetchReviews(query: String) {
        viewModelScope.launch {
            combine(
                getSearchReviewsUseCase.getSearchResultPage(query),
                getSearchReviewsCountUseCase.getFilteredResultCount(query),
                getSearchReviewFiltersUserCase(query),
                isUserWriteReviewUseCase()
            ) { result, reviewCount, reviewFilters, isUserWriteReview ->
                SearchResultState.Success(
                    totalCount = reviewCount,
                    reviews = result.reviews,
                    currentOrder = reviewFilters.orders.first(),
                    orders = reviewFilters.orders,
                    filters = reviewFilters.filters,
                    isUserNeedToReview = !isUserWriteReview,
                    nextToken = result.nextToken
                )
            }.onStart {
                beginLoading()
            }.catch {
                // A failure leaves the state as LoadingState rather than EmptyState, so later
                // Success-only actions return early until fetchReviews succeeds.
                uiStateFlow.value = SearchResultState.LoadingState
                emitError(GenericError())
            }.onCompletion {
                endLoading()
            }.collect {
                uiStateFlow.value = it
            }
        }
    }

    fun fetchIsUserNeedToReview() {
        // This is read before launching, and the copy below is made from it. Any change to
        // uiStateFlow while the request runs is replaced by this older snapshot.
        val state = uiStateFlow.value as? SearchResultState.Success ?: return

        viewModelScope.launch {
            isUserWriteReviewUseCase().catch {
                // 조회 실패는 그냥 안내된거로 처리
                emit(true)
            }.collect {
                uiStateFlow.value = state.copy(isUserNeedToReview = !it)
            }
        }
    }

    /**
     * Asks for the count for a filter selection without touching uiState or loading. Unlike the
     * other actions, it runs in any state. On failure, pageState keeps its previous value.
     */
    fun fetchFilteredCount(query: String, filters: List<SearchReviewFilters.SearchFilter>) {
        viewModelScope.launch {
            getSearchReviewsCountUseCase.getFilteredResultCount(
                query = query,
                filters = filters.groupFilters()
            ).catch {
                emitError(GenericError())
            }.collect {
                pageState = it
            }
        }
    }

    fun changeOrder(query: String, order: OrderEntry) {
        // The order change keeps the selected filters and totalCount and replaces only the
        // reviews, currentOrder and nextToken, so paging restarts from the new first page.
        val state = uiStateFlow.value as? SearchResultState.Success ?: return
        viewModelScope.launch {
            getSearchReviewsUseCase.getSearchResultPage(
                query,
                order.id,
                filters = state.selectedFilters.groupFilters()
            ).onStart {
                beginLoading()
            }.catch {
                uiStateFlow.value = SearchResultState.LoadingState
                emitError(
                    GenericError()
                )
            }.onCompletion {
                endLoading()
            }.collect {
                uiStateFlow.value = state.copy(reviews = it.reviews, currentOrder = order, nextToken = it.nextToken)
            }
        }
    }

    /**
     * Adds or removes the filter by equality, so tapping the same filter twice restores the
     * original selection.
     */
    fun toggleFilter(query: String, filter: SearchReviewFilters.SearchFilter) {
        val state = uiStateFlow.value as? SearchResultState.Success ?: return
        val selectedFilters =
            if (state.selectedFilters.contains(filter)) {
                state.selectedFilters - filter
            } else {
                state.selectedFilters + filter
            }
        // Filters are grouped by key into comma-joined values. For example, two filters with key
        // "a" and ids "1" and "2" become {"a": "1,2"}. A filter with a null id contributes its
        // item keys joined by commas instead.
        val filterMap = selectedFilters.groupFilters()

        viewModelScope.launch {
            // The page and the count use the same filter map, so the reviews and totalCount stay
            // consistent. pageState is also updated inside the transform.
            combine(
                getSearchReviewsUseCase.getSearchResultPage(
                    query = query,
                    order = state.currentOrder.id,
                    filters = filterMap
                ),
                getSearchReviewsCountUseCase.getFilteredResultCount(
                    query = query,
                    filters = filterMap
                )
            ) { result, reviewCount ->
                pageState = reviewCount
                state.copy(
                    totalCount = reviewCount,
                    reviews = result.reviews,
                    selectedFilters = selectedFilters,
                    nextToken = result.nextToken
                )
            }.onStart {
                beginLoading()
            }.catch {
                uiStateFlow.value = SearchResultState.LoadingState
                emitError(GenericError())
            }.onCompletion {
                endLoading()
            }.collect {
                uiStateFlow.value = it
            }
        }
    }

    fun filterReviews(query: String, filters: List<SearchReviewFilters.SearchFilter>) {
        val state = uiStateFlow.value as? SearchResultState.Success ?: return
        // Drops filters whose items list exists but is empty. Filters with null items, which rely
        // on their id, are kept.
        val selected = filters.filterNot { it.items?.isEmpty() == true }
        val filterMap = selected.groupFilters()
        viewModelScope.launch {
            combine(
                getSearchReviewsUseCase.getSearchResultPage(
                    query = query,
                    order = state.currentOrder.id,
                    filters = filterMap
                ),
                getSearchReviewsCountUseCase.getFilteredResultCount(
                    query = query,
                    filters = filterMap
                )
            ) { result, reviewCount ->
                pageState = reviewCount
                state.copy(
                    totalCount = reviewCount,
                    reviews = result.reviews,
                    selectedFilters = selected,
                    nextToken = result.nextToken
                )
            }.onStart {
                beginLoading()
            }.catch {
                uiStateFlow.value = SearchResultState.LoadingState
                emitError(GenericError())
            }.onCompletion {
                endLoading()
            }.collect {
                uiStateFlow.value = it
            }
        }
    }

    fun fetchMoreReviews(query: String) {
        // The guard skips paging while any load is in flight, which prevents overlapping page
        // requests. An empty nextToken marks the last page.
        if (loadingState.value == true) return
        val state = uiStateFlow.value as? SearchResultState.Success ?: return
        if (state.nextToken.isEmpty()) return
        viewModelScope.launch {
            getSearchReviewsUseCase.getSearchResultPage(
                query = query,
                order = state.currentOrder.id,
                filters = state.selectedFilters.groupFilters(),
                nextToken = state.nextToken
            ).onStart {
                beginLoading()
            }.catch {
                uiStateFlow.value = SearchResultState.LoadingState
                emitError(GenericError())
            }.onCompletion {
                endLoading()
            }.collect {
                // A response with the same token as the one requested is treated as a repeat and
                // not appended, which avoids duplicate reviews.
                if (state.nextToken == it.nextToken) return@collect

                // Appends the new page to the snapshot's reviews and advances the token used by
                // the next call.
                uiStateFlow.value = state.copy(reviews = state.reviews + it.reviews, nextToken = it.nextToken)
            }
        }
    }

    // Groups filters by key; each key maps to its comma-joined filter values
    private fun List<SearchReviewFilters.SearchFilter>.groupFilters(): Map<String, String> =
        groupBy { it.key }
            .mapValues { (_, value) ->
                value.joinToString(",") { filter ->
                    filter.id ?: filter.items?.joinToString(",") { item -> item.key }.orEmpty()
                }
            }
}
