/*
 * Drives a brand-scoped product search screen: the view sends `Intent` values, `toAction` turns
 * each into an `Event`, and `dispatch` handles it in a new `viewModelScope` coroutine. Most events
 * only re-emit an analytics event or update one state flow. Searches, filter changes, sort changes
 * and refreshes lead to network loads. The first search with no filters or sort options known yet
 * loads a summary (filters and sort orders) and then the paged products. Later searches reload
 * only the product list, using the stored brand, category, order and `currentPage`. Results reach
 * the UI as `SearchState.Success`, which carries a paging flow cached in `viewModelScope` and a
 * result-entity flow.
 */
package kr.co.dralero.valrazo.presentation.brand.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import cart2.CartCount
import category.explore.model.Product
import category.explore.model.toProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import app.bridge.UiState
import app.bridge.ViewIntent
import app.product.FilterSortQueryMap
import app.product.OrderEntry
import app.product.SearchBrandProductResultEntity
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultCountUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultPagingDataUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.brand.model.ProductFilter
import kr.co.dralero.valrazo.presentation.util.StringProvider
import timber.log.Timber

@HiltViewModel
class BrandSearchProductViewModel @Inject constructor(
    private val resourceProvider: StringProvider,
    private val getCartCountUseCase: ObserveShoppingFlowUseCase,
    private val getSearchProductFilterAndSortUseCase: GetSearchResultSummaryUseCase,
    private val getBrandSearchProductUseCase: GetSearchResultPagingDataUseCase,
    private val getSearchProductCountAsFlowUseCase: GetSearchResultCountUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {
    /**
     * Starts at NO_PAGE (-1) and changes only through setCurrentPage. Every request sends it as a
     * string through pageParam, so until it is set the requests carry "-1".
     */
    private val currentPage = MutableStateFlow(NO_PAGE)
    val currentPageState: StateFlow<Int> = currentPage

    /**
     * Analytics events, each built from the matching `Event` in dispatch and published on
     * analyticsEventFlow. The view model does no tracking itself.
     */
    sealed class AnalyticsEvent {
        object ScreenImpression : AnalyticsEvent()
        object CloseClicked : AnalyticsEvent()
        object BackClicked : AnalyticsEvent()
        object BrandClicked : AnalyticsEvent()
        object FilterClicked : AnalyticsEvent()
        object SortClicked : AnalyticsEvent()

        data class SearchIconClickEvent(val query: String) : AnalyticsEvent()
        data class ImeActionClickEvent(val query: String) : AnalyticsEvent()
        data class ImpressionProduct(val index: Int, val product: Product) : AnalyticsEvent()
        data class ProductClickEvent(val index: Int, val product: Product) : AnalyticsEvent()
        data class MoreProductButtonClickEvent(val product: Product) : AnalyticsEvent()
        data class ImpressionMoreProductGoods(
            val index: Int,
            val goods: SaleGoods,
            val product: Product,
        ) : AnalyticsEvent()

        data class MoreProductGoodsClickEvent(
            val index: Int,
            val goods: SaleGoods,
            val origin: Product,
        ) : AnalyticsEvent()
    }

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * received the event. An event emitted while nobody collects is lost.
     */
    private val _analyticsEvents = MutableSharedFlow<AnalyticsEvent>()
    val analyticsEventFlow: SharedFlow<AnalyticsEvent> = _analyticsEvents.asSharedFlow()

    private val _cartCount = MutableStateFlow(CartCount())
    /**
     * Written by observeCartCount. It starts as an empty CartCount and returns to one if the cart
     * flow fails.
     */
    val cartCount: MutableStateFlow<CartCount> = _cartCount

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _queryInput = MutableStateFlow("")
    val queryInput: StateFlow<String> = _queryInput

    /**
     * Filled from the search summary and never cleared by clearSelections. submitQuery treats it,
     * together with _selectedOrder, as the sign that the summary is already known.
     */
    private val _selectedFilters = MutableStateFlow<List<ProductFilter>>(emptyList())
    val selectedFilters: StateFlow<List<ProductFilter>> = _selectedFilters

    private val _brandFilter = MutableStateFlow<ProductFilter?>(null)
    val brandFilter: StateFlow<ProductFilter?> = _brandFilter

    private val _categoryFilter = MutableStateFlow<ProductFilter?>(null)
    val categoryFilter: StateFlow<ProductFilter?> = _categoryFilter

    private val _orderList = MutableStateFlow<List<OrderEntry>>(emptyList())
    val orderList: StateFlow<List<OrderEntry>> = _orderList

    private val _selectedOrder = MutableStateFlow<OrderEntry?>(null)
    val selectedOrder: StateFlow<OrderEntry?> = _selectedOrder

    /**
     * Stays Idle until the first load finishes. Each later load replaces it with Success or Error.
     */
    private val _searchState = MutableStateFlow<SearchState>(SearchState.Idle)
    val searchState: StateFlow<SearchState> = _searchState

    private val _snackBars = MutableSharedFlow<SnackBar>()
    val snackBars: SharedFlow<SnackBar> = _snackBars.asSharedFlow()

    /**
     * Holds the count from the last fetchSearchProductCount, or 0 if that fetch failed.
     */
    private val _resultCount = MutableStateFlow(0)
    val resultCount: StateFlow<Int> = _resultCount

    /**
     * Holds the last query sent to a load, and is "" before any search. Refresh, filter changes
     * and sort changes reload with this value rather than with queryInput.
     */
    private val currentQuery = MutableStateFlow("")

    /**
     * Each call launches its own coroutine, so two loads started in quick succession can overlap,
     * and whichever finishes last sets searchState.
     */
    override fun dispatch(action: UiState) {
        viewModelScope.launch {
            // The when is a statement over UiState, so events with no branch here, such as Reset,
            // Clear and ClickProduct, have no effect.
            when (action) {
                Event.Start -> {
                    // observeCartCount suspends for as long as the cart flow runs, so this
                    // coroutine lasts until the flow ends or viewModelScope is cancelled.
                    observeCartCount()
                }
                Event.Initialize -> {
                    _analyticsEvents.emit(AnalyticsEvent.ScreenImpression)
                }
                Event.Refresh -> {
                    updateProductList(currentQuery.value)
                }
                is Event.SearchQueryChanged -> {
                    _queryInput.value = action.query
                }
                is Event.SearchIconClicked -> {
                    _analyticsEvents.emit(AnalyticsEvent.SearchIconClickEvent(action.query))
                    submitQuery(action.query)
                }
                is Event.ImeActionClicked -> {
                    _analyticsEvents.emit(AnalyticsEvent.ImeActionClickEvent(action.query))
                    submitQuery(action.query)
                }
                is Event.UniqueFilterClicked -> {
                    // Works as a toggle: clicking the filter that is already selected (compared
                    // with ==) clears it, and clicking any other filter replaces it.
                    _brandFilter.value = if (_brandFilter.value == action.filter) null else action.filter
                    updateProductList(currentQuery.value)
                }
                is Event.CategoryFilterUpdated -> {
                    _categoryFilter.value = action.filter
                    updateProductList(currentQuery.value)
                }
                is Event.SortChanged -> {
                    // getOrNull turns an out-of-range index into a null order instead of throwing.
                    // For example, index 5 with three entries leaves no order selected.
                    _selectedOrder.value = _orderList.value.getOrNull(action.selectedIndex)
                    updateProductList(currentQuery.value)
                }
                is Event.SearchProductCountFetched -> {
                    // Counts with the passed filter as the category instead of _categoryFilter,
                    // and leaves the stored category unchanged.
                    fetchSearchProductCount(action.filter)
                }
                is Event.SnackBarShown -> {
                    _snackBars.emit(SnackBar(action.message, action.icon))
                }
                is Event.ProductClicked -> {
                    _analyticsEvents.emit(AnalyticsEvent.ProductClickEvent(action.index, action.product))
                }
                is Event.ImpressionProduct -> {
                    _analyticsEvents.emit(AnalyticsEvent.ImpressionProduct(action.index, action.product))
                }
                is Event.MoreProductButtonClicked -> {
                    _analyticsEvents.emit(AnalyticsEvent.MoreProductButtonClickEvent(action.product))
                }
                is Event.ImpressionMoreProductGoods -> {
                    _analyticsEvents.emit(
                        AnalyticsEvent.ImpressionMoreProductGoods(action.index, action.goods, action.product)
                    )
                }
                is Event.MoreProductGoodsClicked -> {
                    _analyticsEvents.emit(
                        AnalyticsEvent.MoreProductGoodsClickEvent(action.index, action.goods, action.origin)
                    )
                }
            }
        }
    }

    /**
     * The key defaults to the creation time in milliseconds, so two snackbars with the same
     * message and icon normally compare unequal.
     */
    data class SnackBar(
        val message: String,
        val icon: Feedback.LeadingIcon,
        val key: Long = System.currentTimeMillis(),
    )

    /**
     * Success holds flows rather than loaded lists. The UI must collect productPagingData for the
     * pages and loadResult for the result entity.
     */
    sealed class SearchState {
        object Idle : SearchState()

        data class Success(
            val query: String,
            val loadResult: StateFlow<SearchBrandProductResultEntity?>,
            val productPagingData: Flow<PagingData<Product>> = flowOf(PagingData.empty()),
        ) : SearchState()

        data class Error(val throwable: Throwable) : SearchState()
    }

    /**
     * The internal action type that dispatch handles. Each value comes from an Intent through
     * toAction.
     */
    sealed class Event: UiState {
        object Start : Event()
        object Initialize: Event()
        object Reset : Event()
        object Clear : Event()
        object Refresh : Event()
        object ClickProduct : Event()

        data class SearchQueryChanged(val query: String) : Event()
        data class SearchIconClicked(val query: String) : Event()
        data class ImeActionClicked(val query: String) : Event()
        data class SearchProductCountFetched(val filter: ProductFilter?) : Event()
        data class CategoryFilterUpdated(val filter: ProductFilter?) : Event()
        data class UniqueFilterClicked(val filter: ProductFilter) : Event()
        data class ImpressionProduct(val index: Int, val product: Product) : Event()
        data class ProductClicked(val index: Int, val product: Product) : Event()
        data class MoreProductButtonClicked(val product: Product) : Event()
        data class SnackBarShown(
            val message: String,
            val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
        ) : Event()
        data class SortChanged(val selectedIndex: Int) : Event()
        data class ImpressionMoreProductGoods(
            val index: Int,
            val goods: SaleGoods,
            val product: Product,
        ) : Event()

        data class MoreProductGoodsClicked(
            val index: Int,
            val goods: SaleGoods,
            val origin: Product,
        ) : Event()
    }
    /**
     * The type the view sends. toAction maps each value to an Event, and several map to the same
     * one.
     */
    sealed class Intent: ViewIntent {
        object Start : Intent()
        object Initialize: Intent()
        object Reset : Intent()
        object Refresh : Intent()
        data class ChangeSearchQuery(val query: String) : Intent()
        data class SearchIconClick(val query: String) : Intent()
        data class FetchSearchProductCount(val filter: ProductFilter?) : Intent()
        data class ImeActionClick(val query: String) : Intent()
        data class UpdateCategoryFilter(val filter: ProductFilter?) : Intent()
        object PullToRefresh : Intent()
        data class UniqueFilterClick(val filter: ProductFilter) : Intent()
        data class ImpressionProduct(val index: Int, val product: Product) : Intent()
        data class ClickProduct(val index: Int, val product: Product) : Intent()
        data class ClickMoreProductButton(val product: Product) : Intent()
        data class ShowSnackBar(
            val message: String,
            val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
        ) : Intent()

        data class ImpressionMoreProductGoods(
            val index: Int,
            val goods: SaleGoods,
            val product: Product,
        ) : Intent()
        data class ClickMoreProductGoods(
            val index: Int,
            val goods: SaleGoods,
            val origin: Product,
        ) : Intent()
        data class ChangeSort(val selectedIndex: Int) : Intent()
        object Unknown : Intent()
    }

    /**
     * Both Refresh and PullToRefresh become Event.Refresh, and Unknown becomes Event.Clear, which
     * dispatch ignores.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when(intent) {
            is Intent.Start -> Event.Start
            Intent.Initialize -> Event.Initialize
            Intent.Reset -> Event.Reset
            Intent.Unknown -> Event.Clear
            Intent.Refresh -> Event.Refresh
            is Intent.ChangeSearchQuery -> Event.SearchQueryChanged(intent.query)
            is Intent.ChangeSort -> Event.SortChanged(intent.selectedIndex)
            is Intent.ClickMoreProductButton -> Event.MoreProductButtonClicked(intent.product)
            is Intent.ClickMoreProductGoods -> Event.MoreProductGoodsClicked(intent.index, intent.goods, intent.origin)
            is Intent.ClickProduct -> Event.ProductClicked(intent.index, intent.product)
            is Intent.FetchSearchProductCount -> Event.SearchProductCountFetched(intent.filter)
            is Intent.ImeActionClick -> Event.ImeActionClicked(intent.query)
            is Intent.ImpressionMoreProductGoods -> Event.ImpressionMoreProductGoods(intent.index, intent.goods, intent.product)
            is Intent.ImpressionProduct -> Event.ImpressionProduct(intent.index, intent.product)
            Intent.PullToRefresh -> Event.Refresh
            is Intent.SearchIconClick -> Event.SearchIconClicked(intent.query)
            is Intent.ShowSnackBar -> Event.SnackBarShown(intent.message, intent.icon)
            is Intent.UniqueFilterClick -> Event.UniqueFilterClicked(intent.filter)
            is Intent.UpdateCategoryFilter -> Event.CategoryFilterUpdated(intent.filter)
            else -> {
                // Every Intent subtype is matched above, so only a ViewIntent that is not an
                // Intent reaches this throw.
                throw IllegalArgumentException("Unknown intent: $intent")
            }
        }
    }

    /**
     * FIRST_PAGE and PAGE_SIZE go to the paging use case as the starting page and page size.
     * NO_PAGE is the initial currentPage.
     */
    companion object {
        private const val FIRST_PAGE = 0
        private const val PAGE_SIZE = 20
        private const val BRANDS_KEY = "brands"
        private const val NO_PAGE = -1
    }

    /**
     * Resets brand, category and order, but keeps _selectedFilters and _orderList.
     */
    private fun clearSelections() {
        _brandFilter.value = null
        _categoryFilter.value = null
        _selectedOrder.value = null
    }

    /**
     * Collects the summary flow. For each emission it stores filters and orders, selects the first
     * order, and builds a paged product flow. Failures in the summary or in the product setup are
     * caught together, because map runs upstream of catch. isLoading stays true until the summary
     * flow completes or fails.
     */
    private suspend fun fetchFilterWithProduct(query: String) {
        clearSelections()
        currentQuery.value = query

        // Built from currentPage alone, since clearSelections has just removed brand, category and
        // order.
        val conditions = FilterSortQueryMap(listOf(currentPage.value))
        getSearchProductFilterAndSortUseCase.getSearchResultSummary(query, conditions)
            .onStart { _isLoading.value = true }
            .map { filterAndSort ->
                _selectedFilters.value = filterAndSort.filters.map { ProductFilter.fromDto(it) }
                _orderList.value = filterAndSort.orders
                // The first order is the default sort. With no orders it is null, so an empty
                // order id is sent.
                val order = filterAndSort.orders.firstOrNull()
                _selectedOrder.value = order
                // Only the page parameter is sent here, because the selections were just cleared.
                getBrandSearchProduct(query, order?.id.orEmpty(), pageParam(currentPage.value))
            }
            .catch { e ->
                Timber.e(e)
                _searchState.value = SearchState.Error(e)
            }
            .onCompletion {
                _isLoading.value = false
            }.collect {
                // The pair's first value is the paging flow and its second is the result-entity
                // flow.
                val (productPagingData, loadResult) = it
                _searchState.value = SearchState.Success(
                    query,
                    loadResult,
                    productPagingData,
                )
            }
    }

    /**
     * Map `+` keeps the right-hand value when keys collide. A brand filter whose key is "brands"
     * would therefore replace the page entry: pageParam(3) + mapOf("brands" to ["x"]) gives
     * {"brands": ["x"]}.
     */
    private suspend fun fetchSearchProductCount(filter: ProductFilter?) {
        val conditions = pageParam(currentPage.value) + brandFilterParam(_brandFilter.value) + categoryParam(filter)
        getSearchProductCountAsFlowUseCase.fetchResultCount(currentQuery.value, conditions)
            .catch { e ->
                Timber.e(e)
                // On failure the count drops to 0 and a retry-later snackbar is emitted. The count
                // is never left holding a stale value.
                _resultCount.value = 0
                _snackBars.emit(
                    SnackBar(
                        resourceProvider.getString(R.string.api_error_retry_later),
                        Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                    )
                )
            }.collect { count ->
                _resultCount.value = count
            }
    }

    /**
     * Calls the use case on Dispatchers.IO and converts each item with toProduct. cachedIn ties
     * the cache to viewModelScope, so the UI can collect the returned flow again without starting
     * a new load. Each call returns a new flow pair.
     */
    private suspend fun getBrandSearchProduct(
        query: String,
        order: String,
        filter: Map<String, List<String>>,
    ): Pair<Flow<PagingData<Product>>, StateFlow<SearchBrandProductResultEntity?>> {
        return withContext(Dispatchers.IO) {
            val (flow, entityFlow) = getBrandSearchProductUseCase.fetchPagedSearchResults(
                FIRST_PAGE,
                PAGE_SIZE,
                query,
                order,
                filter,
            )
            flow.map { pagingData -> pagingData.map { it.toProduct() } }
                .cachedIn(viewModelScope) to entityFlow
        }
    }

    /**
     * If the cart flow fails, the count resets to an empty CartCount and collection stops; it does
     * not restart until another Start event.
     */
    private suspend fun observeCartCount() {
        getCartCountUseCase.observeShoppingFlow()
            .catch { e ->
                Timber.e(e)
                _cartCount.value = CartCount()
            }
            .collect { bag -> _cartCount.value = CartCount.fromEntity(bag) }
    }

    /**
     * Puts the page under BRANDS_KEY as a one-element string list. For example, page 2 gives
     * {"brands": ["2"]} and the default gives {"brands": ["-1"]}.
     */
    private fun pageParam(page: Int): Map<String, List<String>> {
        return mapOf(BRANDS_KEY to listOf(page.toString()))
    }

    /**
     * Returns an empty map when the filter or its id is null. Otherwise it returns
     * "selectedCategoryCode" mapped to the id.
     */
    private fun categoryParam(filter: ProductFilter?): Map<String, List<String>> {
        return filter?.id?.let { selectedCategoryCode ->
            mapOf("selectedCategoryCode" to listOf(selectedCategoryCode))
        } ?: emptyMap()
    }

    // Uses the filter's own key; empty when key or id is missing
    private fun brandFilterParam(filter: ProductFilter?): Map<String, List<String>> {
        // A null filter returns early through the elvis operator. For example, a key of "brand"
        // with id "12" yields {"brand": ["12"]}.
        val (key, id) = filter?.let { it.key to it.id }
            ?: return emptyMap()
        return key?.let { _key ->
            id?.let { _id ->
                mapOf(_key to listOf(_id))
            }
        } ?: emptyMap()
    }

    // Loads filters and sort options first while none are known yet
    private suspend fun submitQuery(query: String) {
        // Summary results with no filters and no orders leave this true, so every submit reloads
        // the summary. Results with at least one filter or one order make later submits reload
        // only the product list.
        val isReady = _selectedFilters.value.isEmpty() && _selectedOrder.value == null
        when {
            isReady -> fetchFilterWithProduct(query)
            else -> updateProductList(query)
        }
    }

    /**
     * Unlike fetchFilterWithProduct, this keeps the current brand, category and order selections.
     * It reports failure through searchState, and isLoading is reset in finally on every path.
     */
    private suspend fun updateProductList(query: String) {
        try {
            currentQuery.value = query
            _isLoading.value = true

            // Merges page, brand and category parameters in that order, and on a key collision the
            // later entry wins.
            val filter = (pageParam(currentPage.value) + brandFilterParam(_brandFilter.value)).let { params ->
                params + (_categoryFilter.value?.let { filter -> categoryParam(filter) } ?: emptyMap())
            }

            // If _selectedOrder is null, for example after an out-of-range SortChanged index or
            // when no sort options exist, an empty order id is passed on, as in the full load.
            val (productPagingData, catchedFlow) = getBrandSearchProduct(
                query,
                _selectedOrder.value?.id.orEmpty(),
                filter,
            )

            // The new flows replace the previous Success, so the UI has to switch to the new
            // paging flow to see the reloaded list.
            _searchState.value = SearchState.Success(query, catchedFlow, productPagingData)
        } catch (e: Exception) {
            Timber.e(e)
            _searchState.value = SearchState.Error(e)
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Only stores the page. The new value takes effect with the next request that reads
     * currentPage, and nothing reloads here.
     */
    fun setCurrentPage(page: Int) {
        this.currentPage.value = page
    }
}
