/*
 * Drives the text-search product results screen. Intents from the UI load the filter and sort
 * options for a query and control a one-time tooltip, and public methods fetch result pages with
 * expected points per goods, count products and reviews for pending filters, and delete a review
 * after checking its product. Coroutine work runs in viewModelScope, and Rx chains are added to
 * the inherited disposables. Results reach the UI as LiveData and StateFlow, and failures become
 * GenericError or BusinessError through emitError. The selected filters feed both the tooltip
 * visibility and updateCategories, so setSelectedFilters has to run before updateCategories for a
 * new selection to count.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.dto2.BusinessErrorDto
import app.entrance.SortOrder
import app.goods.entity.ProductGoodsPairEntity
import app.product.FilterSortQueryMap
import app.product.ProductFilterEntity
import app.productdetail.GetProductGoodsPairUseCase
import app.rx.observeOnMain
import app.screen.BaseViewModel
import app.screen.MviBaseViewModel.GenericError
import app.screen.MviBaseViewModel.ViewError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.search.usecase.CheckSearchEnabledUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchHistorySettingUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import syrorex.BusinessErrorEntity
import syrorex.DeleteSyroRexUseCase
import retrofit2.HttpException
import search.TextSearchProduct

@HiltViewModel
class TextSearchResultProductViewModel @Inject constructor(
   private val searchRepository: SearchRepositoryImpl,
   private val getSyroRexProductValidateUseCase: DeleteSyroRexUseCase,
   private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
   private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
   private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
   private val getSearchProductFilterAndSortUseCase: GetSearchResultSummaryUseCase,
   private val checkSearchProductTooltipFirstShownUseCase: CheckSearchEnabledUseCase,
   private val setSearchProductTooltipShownUseCase: SearchHistorySettingUseCase,
) : BaseViewModel<TextSearchResultProductViewModel.Intent>() {

    /**
     * Each intent maps to one method or state change in dispatchIntent.
     */
    sealed class Intent : ViewIntent {
        data class FetchFilterOrderOptions(val query: String) : Intent()
        data object CheckTooltipVisibility : Intent()
        data object HideTooltip : Intent()
    }

    private val _totalCount = MutableLiveData<Int>()
    val totalCount: LiveData<Int> get() = _totalCount

    /**
     * The second element comes from toGoodsPointMap on the expected-points response; it is
     * published only for first-page loads, not for load-more calls.
     */
    private val _searchResult = MutableLiveData<Pair<TextSearchProduct, Map<Int, Int>>>()
    val searchResult: LiveData<Pair<TextSearchProduct, Map<Int, Int>>> get() = _searchResult

    private val _filterList = MutableStateFlow<List<ProductFilterEntity>>(emptyList())
    val filterList: StateFlow<List<ProductFilterEntity>> = _filterList.asStateFlow()

    /** The filter sheet's tabs: one for each filter of the current query. */
    val filterTabs: List<ProductFilterEntity> get() = _filterList.value

    /**
     * handleDeleteError fills these three fields from a parsed error body before it emits
     * BusinessError. Paths that fail without a body leave the previous failure's values in place.
     */
    var errorCode: Int = 0
    var errorMessage: String = ""
    var errorTitle: String = ""

    private val _totalSearchProductCount = MutableStateFlow(0)
    val totalSearchProductCount: StateFlow<Int> = _totalSearchProductCount.asStateFlow()

    private val _reviewCount = MutableStateFlow(0)
    val reviewCount: StateFlow<Int> = _reviewCount.asStateFlow()

    private val _selectedFilters = MutableStateFlow<List<ProductFilterEntity>>(emptyList())
    val selectedFilters: StateFlow<List<ProductFilterEntity>> = _selectedFilters.asStateFlow()

    /**
     * updateCategories replaces this list only when the most recent setSelectedFilters call
     * changed the selection.
     */
    var categories : List<ProductFilterEntity> = emptyList()
        private set

    private val _selectedOrder = MutableLiveData<SortOrder>()
    val selectedOrder: LiveData<SortOrder> get() = _selectedOrder

    private val _orderList = MutableLiveData<List<SortOrder>>()
    val orderList: LiveData<List<SortOrder>> get() = _orderList

    private val _isTooltipVisible = MutableStateFlow(false)
    /**
     * The tooltip shows only while the raw flag is true and no filter is selected. For example, a
     * true flag with one selected filter yields false. The value starts at false and is combined
     * only while collected.
     */
    val isTooltipVisible: StateFlow<Boolean> = combine(
        _isTooltipVisible,
        _selectedFilters
    ) { isTooltipVisible, selectedFilters ->
        isTooltipVisible && selectedFilters.isEmpty()
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    data class IngredientTabState(
        val loading: Boolean = false,
        val lazyListState: LazyListState = LazyListState(),
    )

    private val _uiState = MutableStateFlow(IngredientTabState())
    val uiState = _uiState.asStateFlow()

    /**
     * setSelectedFilters writes this flag and updateCategories reads it; resetSelectedFilters
     * leaves it unchanged.
     */
    private var isFilterChanged = false


    override fun dispatchIntent(intent: Intent) {
        when (intent) {
            is Intent.FetchFilterOrderOptions -> fetchSearchProductMeta(intent.query)
            Intent.CheckTooltipVisibility -> handleTooltipFirstShow()
            Intent.HideTooltip -> {
                viewModelScope.launch {
                    _isTooltipVisible.update { false }
                }
            }
        }
    }

    /**
     * The tooltip is shown when isSearchEnabled returns false, and then true is stored through
     * setSearchHistoryEnabled so that later calls hide it. Any exception emits GenericError, and
     * if the read itself throws, the store is skipped.
     */
    fun handleTooltipFirstShow() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            emitError(GenericError())
        }
        viewModelScope.launch(exceptionHandler) {
            val isTooltipFirstShown = checkSearchProductTooltipFirstShownUseCase.isSearchEnabled()
            _isTooltipVisible.update { !isTooltipFirstShown }
            setSearchProductTooltipShownUseCase.setSearchHistoryEnabled(true)
        }
    }

    /**
     * Only the first emission of the summary flow is used, with brand, category and ingredient
     * folder filters requested. On failure the handler clears loading before it emits
     * GenericError, so the spinner does not stay on.
     */
    fun fetchSearchProductMeta(query: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiState.update {
                it.copy(loading = false)
            }
            emitError(GenericError())
        }
        viewModelScope.launch(exceptionHandler) {
            _uiState.update {
                it.copy(loading = true)
            }
            val response = getSearchProductFilterAndSortUseCase.getSearchResultSummary(
                query = query,
                queryFilter = FilterSortQueryMap(
                    includeBrandFilter = true,
                    includeCategoryFilter = true,
                    includeIngredientFolderFilter = true
                )
            ).first()

            _filterList.update { response.filters }
            _orderList.value = response.orders.map { SortOrder.fromEntity(it) }

            // A fresh LazyListState puts the list for the new options back at its top.
            _uiState.update {
                it.copy(
                    loading = false,
                    lazyListState = LazyListState()
                )
            }
        }
    }

    /**
     * The chain loads a page, derives goods ids from its products, and fetches expected points for
     * them, so both requests must succeed before anything is published. Loading starts on
     * subscribe and ends in doFinally on success, error or disposal.
     */
    fun fetchSearchResults(
        page: Int = 0,
        query: String,
        orderId: String,
        filters: Map<String, List<String>> = emptyMap(),
        isLoadMore: Boolean = false,
    ) {
        val disposable = searchRepository.getTextSearchProductSingle(
            page = page,
            query = query,
            orderId = orderId,
            filterMap = filters
        ).flatMap { result ->
            val goodsItems = result.products.map { it.goods }
            val goodsId = getExpectedPointsEarnedIdUseCase.pointsFromGoodsItems(goodsItems)
            getExpectedPointsEarnedUseCase.execute(goodsId)
                .map { result to it.toGoodsPointMap() }
        }
            .doOnSubscribe {
                beginLoading()
            }
            .doFinally {
                endLoading()
            }.subscribeWithCallbacks({ (result, goodsPoint) ->
                if (_totalCount.value == null) {
                    _totalCount.value = result.meta.totalResultCount
                }
                // Load-more responses are not published here; apart from a still-empty total, they
                // change nothing.
                if (!isLoadMore) {
                    _searchResult.value = result to goodsPoint
                }
            }, {
                emitError(GenericError())
            })
        disposable.addTo(disposables)
    }

    /** Counts the products the query finds with the filters being picked, before they apply. */
    fun applyFilter(query: String, filters: Map<String, List<String>>) {
        // This gives a live count while filters are being picked; the result is delivered on the
        // main thread through observeOnMain.
        searchRepository.getTextSearchProductCountSingle(query, filters).observeOnMain().subscribeWithCallbacks({ count ->
            _totalSearchProductCount.value = count
        }, {
            emitError(GenericError())
        }).addTo(disposables)
    }

    fun fetchReviewCount(query: String, filters: Map<String, List<String>>) {
        // Each filter's values are joined with commas, so {"brand": ["1","2"]} becomes {"brand":
        // "1,2"}. The flow is turned into an Observable and only its first value is taken, and a
        // flow that completes empty reaches the error branch.
        val disposable = searchRepository.getSearchReviewsCount(
            query = query,
            filters = filters.mapValues { it.value.joinToString(",") }
        ).asObservable().firstOrError().subscribeWithCallbacks({ count ->
            _reviewCount.value = count
        }, {
            emitError(GenericError())
        })
        disposable.addTo(disposables)
    }

    /**
     * The callback runs only on success; failures go to handleDeleteError, which picks the error
     * kind.
     */
    fun deleteSyroRex(reviewId: Int, onSuccess: () -> Unit) {
        getSyroRexProductValidateUseCase.deleteSyroRex(reviewId).observeOnMain().subscribeWithCallbacks({
            onSuccess()
        }, { error ->
            handleDeleteError(error)
        }).addTo(disposables)
    }

    /**
     * The id is passed as productName. If getProductDetail returns null, the safe calls skip the
     * whole chain, and neither the callback nor an error fires.
     */
    fun fetchProductGoodsPair(encryptedProductId: String, callback: () -> Unit) {
        getProductGoodsPairUseCase.getProductDetail(
            productName = encryptedProductId,
            productId = null,
            productPage = null
        )?.observeOnMain()?.subscribeWithCallbacks(
            { onProductGoodsLoaded(callback, it) },
            {
                emitError(GenericError())
            })?.addTo(disposables)
    }

    fun selectOrder(order: SortOrder) {
        _selectedOrder.value = order
    }

    fun setSelectedFilters(filters: List<ProductFilterEntity>) {
        // Data-class list equality decides the change, so re-selecting an equal list clears the
        // flag.
        isFilterChanged = _selectedFilters.value != filters
        _selectedFilters.value = filters
    }

    fun updateCategories(categories: List<ProductFilterEntity>) {
        if (isFilterChanged) {
            this.categories = categories
        }
    }

    fun resetSelectedFilters() {
        _selectedFilters.value = emptyList()
    }

    private fun onProductGoodsLoaded(callback: () -> Unit, pair: ProductGoodsPairEntity) {
        // A product that has a category with this code value gets BusinessError without any delete
        // and without updating the error fields. Otherwise the product's id is handed to
        // deleteSyroRex.
        if (pair.product.categories.firstOrNull { it.codeValue == "001:007:004" } != null) {
            emitError(BusinessError())
        } else {
            deleteSyroRex(pair.product.id, callback)
        }
    }

    /**
     * A throwable that is not an HttpException yields a null body string; Gson returns null for
     * null input, so GenericError is emitted. A malformed body throws JsonSyntaxException and also
     * yields GenericError. A parsed body with a non-empty message yields BusinessError.
     */
    private fun handleDeleteError(throwable: Throwable) {
        try {
            val entity = with(BusinessErrorEntity) {
                Gson().fromJson(
                    (throwable as? HttpException)?.response()?.errorBody()?.string(),
                    BusinessErrorDto::class.java
                )?.fromResponse() ?: run {
                    emitError(GenericError())
                    // This return leaves handleDeleteError entirely through the inline with and
                    // run, so the error fields keep their old values and no second error is
                    // emitted.
                    return
                }
            }
            errorTitle = entity.title
            errorMessage = entity.message
            errorCode = entity.code
        } catch (e: JsonSyntaxException) {
            emitError(GenericError())
            return
        }
        if (errorMessage.isNotEmpty()) {
            emitError(BusinessError())
        } else {
            emitError(GenericError())
        }
    }

    /**
     * A ViewError subtype that the UI tells apart from GenericError; it is emitted for the blocked
     * category and for delete failures whose parsed message is non-empty.
     */
    class BusinessError : ViewError()
}
