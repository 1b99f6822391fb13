/*
 * Drives a product search results screen whose subject is one ingredient, a set of included and
 * excluded ingredients or aliases, or similarity to one product. Each fetch intent loads the
 * subject's display data, its categories and the sort options into a single state flow, and then
 * calls refreshProducts. refreshProducts reads the subject, category, order and query from that
 * state and replaces the paged product flow and the total-count flow in it. Changing the category,
 * order or query calls refreshProducts again. The compare list, the expand flag and a separate
 * snack bar flow are updated synchronously and never trigger a refresh.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import app.catalog.ProductSearchByIngredientParamsEntity
import app.product.SortOrder
import app.product.ProductListSearchByIngredientParams
import app.bridge.ViewIntent
import app.bridge.ViewState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientCategoriesUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchResultProductPagingDataUseCase
import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SortOptions
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.SearchResultCategoryConverter
import kr.co.dralero.valrazo.presentation.search.model.IngredientSearchBundle
import app.product3.ProductEntity as ProductDetail
import ingredient.usecase.IngredientNameStream
import app.screen.BaseViewModel
import app.ingredient2.CompareProductBrief
import app.ingredient2.SearchItem
import app.ingredient2.SearchResultCategory
import app.ingredient2.SearchResultProduct

/**
 * Intents enter through handleIntent. The three fetch intents run in viewModelScope coroutines,
 * while every other intent updates state on the caller's thread.
 */
@HiltViewModel
class IngredientSearchResultViewModel @Inject constructor(
    private val getProductUseCase: ProductDetailUseCase,
    private val getIngredientNameUseCase: IngredientNameStream,
    private val getIngredientSearchResultProductCategoriesUseCase: GetIngredientCategoriesUseCase,
    private val getIngredientSearchResultProductOrdersUseCase: SortOptions,
    private val getIngredientSearchResultProductPagingDataUseCase: GetIngredientSearchResultProductPagingDataUseCase,
) : BaseViewModel<IngredientSearchResultViewModel.Intent>() {
    /**
     * Holds the whole screen state. Every writer replaces it through update with a copy, so fields
     * that a method does not name keep their previous values.
     */
    private val _state = MutableStateFlow(IngredientSearchViewState())

    /**
     * Holds only the latest snack bar request, so each new request overwrites the one before it.
     */
    private val _snackBar = MutableStateFlow(SnackBarViewState())

    /**
     * Scope that holds the cache of the current paging flow; replaced on every refresh.
     */
    private var productPagingScope: CoroutineScope? = null

    /**
     * Maps each Intent subtype to exactly one private method. UpdateLoading goes through
     * updateLoadingState with the default error value, so it also clears any error flag.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.FetchByIngredient -> fetchByIngredient(
                ingredientId = intent.ingredientId,
                categoryCode = intent.categoryCode,
            )
            is Intent.FetchByProduct -> fetchByProduct(
                productId = intent.productId,
                subProductId = intent.subProductId,
            )
            is Intent.FetchByIngredients -> fetchByIngredients(intent.bundle)
            is Intent.ChangeCategory -> changeCategory(intent.category)
            is Intent.UpdateLoading -> updateLoadingState(loading = intent.loading)
            is Intent.ChangeOrder -> changeOrder(intent.order)
            is Intent.ChangeQuery -> changeQuery(intent.query)
            is Intent.AddCompareProduct -> addCompareProduct(intent.product)
            is Intent.RemoveCompareProduct -> removeCompareProduct(intent.product)
            is Intent.ShowSnackBar -> showSnackBar(intent.type)
            // Expanding and collapsing only flip expandCompareProductView and never touch the
            // compare list.
            Intent.ExpandCompareProductView -> setExpandCompareView(true)
            Intent.CollapseCompareProductView -> setExpandCompareView(false)
        }
    }

    /**
     * Read-only view of _state for the screen to collect.
     */
    val stateFlow: StateFlow<IngredientSearchViewState> = _state

    /**
     * Read-only view of _snackBar; it carries SnackBarViewState values despite its name.
     */
    val ingredientSearchBundleFlow: StateFlow<SnackBarViewState> = _snackBar

    /**
     * Order matters here: mark loading, resolve the name, load the categories and sort options,
     * write them into state, then refresh. No step on the success path sets loading back to false.
     * Only the failure branch here or an UpdateLoading intent clears it.
     */
    private fun fetchByIngredient(
        ingredientId: Int,
        categoryCode: String,
    ) {
        viewModelScope.launch {
            updateLoadingState(loading = true)
            runCatching {
                // A failing name lookup is treated like a missing ingredient.
                val ingredientName = getIngredientNameUseCase.observeNamesById(ingredientId)
                    .map<String, String?> { it }
                    .catch { emit(null) }
                    .first()
                // An unknown ingredient sets the subject to None, so later category, order or
                // query changes build no paging flow.
                if (ingredientName == null) {
                    resetState()
                    return@runCatching
                }
                // fetchCategories receives the category loader as a lambda together with
                // categoryCode, and returns the category list and the selected entry, destructured
                // here.
                val (categories, selectedCategory) =
                    SearchResultCategoryConverter.fetchCategories(
                        {
                            getIngredientSearchResultProductCategoriesUseCase.getIngredientCategories(
                                ingredientId,
                                categoryCode,
                            )
                        },
                        categoryCode,
                    )
                // The first sort option becomes the default order. An empty list leaves
                // SortOrder.NONE.
                val sortOptions = getIngredientSearchResultProductOrdersUseCase.sortOptions()
                // This write must happen before refreshProducts, which reads searchBy,
                // selectedCategory and selectedOrder from _state.value. The query is not part of
                // the copy, so it carries over from the previous search.
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Ingredient(
                            ingredientId = ingredientId,
                            ingredientName = ingredientName,
                        ),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = sortOptions,
                        selectedOrder = sortOptions.firstOrNull() ?: SortOrder.NONE
                    )
                }
                refreshProducts()
            }.onFailure {
                // The ingredient id stays in searchBy, so a later ChangeCategory, ChangeOrder or
                // ChangeQuery still builds a paging flow for this id. The name, categories,
                // orders, query, count and products are blanked.
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Ingredient(
                            ingredientId = ingredientId,
                            ingredientName = "",
                        ),
                        categories = emptyList(),
                        selectedCategory = null,
                        orders = emptyList(),
                        selectedOrder = SortOrder.NONE,
                        query = "",
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty()),
                    )
                }
                // Ends the failed fetch with loading false and error true.
                updateLoadingState(loading = false, error = true)
            }
        }
    }

    /**
     * Unlike the single-ingredient fetch, there is no name lookup, because all ids, names and
     * aliases come from the bundle. A failure follows the same blanking pattern as
     * fetchByIngredient.
     */
    private fun fetchByIngredients(
        bundle: IngredientSearchBundle,
    ) {
        viewModelScope.launch {
            updateLoadingState(loading = true)
            runCatching {
                // The category to preselect comes from the category already selected in the
                // current state, not from the bundle. When nothing is selected, it is an empty
                // string.
                val (categories, selectedCategory) =
                    SearchResultCategoryConverter.fetchCategories(
                        {
                            getIngredientSearchResultProductCategoriesUseCase.getCategoriesByProduct(
                                ProductSearchByIngredientParamsEntity(
                                    includedIngredientIds = bundle.includedIngredientIds,
                                    excludedIngredientIds = bundle.excludedIngredientIds,
                                    includedIngredientAliases = bundle.includedAliases,
                                    excludedIngredientAliases = bundle.excludedAliases,
                                )
                            )
                        },
                        _state.value.selectedCategory?.code.orEmpty(),
                    )
                val sortOptions = getIngredientSearchResultProductOrdersUseCase.sortOptions()
                // The bundle's lists are converted with toImmutableList before being stored in the
                // subject.
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Ingredients(
                            includedIngredientIds = bundle.includedIngredientIds.toImmutableList(),
                            includedIngredientNames = bundle.includedIngredientNames.toImmutableList(),
                            excludedIngredientIds = bundle.excludedIngredientIds.toImmutableList(),
                            excludedIngredientNames = bundle.excludedIngredientNames.toImmutableList(),
                            includedAliases = bundle.includedAliases.toImmutableList(),
                            excludedAliases = bundle.excludedAliases.toImmutableList(),
                        ),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = sortOptions,
                        selectedOrder = sortOptions.firstOrNull() ?: SortOrder.NONE
                    )
                }
                refreshProducts()
            }.onFailure {
                // SearchItem.Ingredients() is still the Ingredients subtype, so a later refresh
                // takes that branch with whatever its constructor defaults hold.
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Ingredients(),
                        categories = emptyList(),
                        selectedCategory = null,
                        orders = emptyList(),
                        selectedOrder = SortOrder.NONE,
                        query = "",
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty()),
                    )
                }
                updateLoadingState(loading = false, error = true)
            }
        }
    }

    /**
     * Resolves the product first, because its category code drives both the category loading and
     * the preselection.
     */
    private fun fetchByProduct(
        productId: Int,
        subProductId: Int?,
    ) {
        viewModelScope.launch {
            updateLoadingState(loading = true)
            runCatching {
                // A failing product lookup is treated like a missing product.
                val product = getProductUseCase.loadProductDetail(productId)
                    .map<ProductDetail, ProductDetail?> { it }
                    .catch { emit(null) }
                    .first()
                // A missing or failing product clears the subject just as a missing ingredient
                // does.
                if (product == null) {
                    resetState()
                    return@runCatching
                }
                // Only the first two ":"-separated levels of the first category code are used.
                val categoryCode = product.categories.firstOrNull()?.code
                    ?.split(":")
                    ?.take(2)
                    ?.joinToString(":")
                    ?: ""
                // The trimmed code is passed both to the loader and as the selection. For example,
                // "A:B:C" becomes "A:B", "A" stays "A", and a product with no categories gives "".
                val (categories, selectedCategory) =
                    SearchResultCategoryConverter.fetchCategories(
                        {
                            getIngredientSearchResultProductCategoriesUseCase.getCategoriesBySimilarProduct(
                                productId,
                                subProductId,
                                categoryCode,
                            )
                        },
                        categoryCode,
                    )
                val sortOptions = getIngredientSearchResultProductOrdersUseCase.sortOptions()
                // The subject keeps the product's image, brand and name for display. A null
                // product name is stored as "".
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Product(
                            productId = productId,
                            subProductId = subProductId,
                            imageUrl = product.imageUrl,
                            brandName = product.brand.name,
                            productName = product.name.orEmpty(),
                        ),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = sortOptions,
                        selectedOrder = sortOptions.firstOrNull() ?: SortOrder.NONE,
                    )
                }
                refreshProducts()
            }.onFailure {
                // The ids are kept so the subject still identifies the product, and only its
                // display fields are blanked.
                _state.update { state ->
                    state.copy(
                        searchBy = SearchItem.Product(
                            productId = productId,
                            subProductId = subProductId,
                            imageUrl = "",
                            brandName = "",
                            productName = "",
                        ),
                        categories = emptyList(),
                        selectedCategory = null,
                        orders = emptyList(),
                        selectedOrder = SortOrder.NONE,
                        query = "",
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty()),
                    )
                }
                updateLoadingState(loading = false, error = true)
            }
        }
    }

    /**
     * A null category removes the filter, because refreshProducts sends
     * selectedCategory?.code.orEmpty(), which is "". The state is updated before the refresh
     * because the refresh reads it.
     */
    private fun changeCategory(
        category: SearchResultCategory?,
    ) {
        _state.update { state ->
            state.copy(selectedCategory = category)
        }
        refreshProducts()
    }

    /**
     * The Product and Ingredient branches of refreshProducts pass order.value, while the
     * Ingredients branch passes the whole SortOrder.
     */
    private fun changeOrder(
        order: SortOrder,
    ) {
        _state.update { state ->
            state.copy(selectedOrder = order)
        }
        refreshProducts()
    }

    /**
     * Every call rebuilds the paging flow immediately; nothing here debounces or compares against
     * the previous query.
     */
    private fun changeQuery(
        query: String,
    ) {
        _state.update { state ->
            state.copy(query = query)
        }
        refreshProducts()
    }

    /**
     * Appends the product without checking for duplicates or a limit, so equal items can appear
     * more than once.
     */
    private fun addCompareProduct(
        product: CompareProductBrief,
    ) {
        _state.update { state ->
            state.copy(compareProducts = state.compareProducts + product)
        }
    }

    /**
     * List minus removes only the first element equal to product and leaves the list unchanged
     * when none matches.
     */
    private fun removeCompareProduct(
        product: CompareProductBrief,
    ) {
        _state.update { state ->
            state.copy(compareProducts = state.compareProducts - product)
        }
    }

    /**
     * Replaces the whole snack bar state, so only the latest type is kept.
     */
    private fun showSnackBar(
        type: SnackBarViewState.SnackBarType,
    ) {
        // A new state gets a fresh key so the same type is shown again.
        _snackBar.update {
            SnackBarViewState(
                type = type,
            )
        }
    }

    private fun setExpandCompareView(
        expandedView: Boolean,
    ) {
        _state.update { state ->
            state.copy(expandCompareProductView = expandedView)
        }
    }

    /**
     * Because error defaults to false, every call without an explicit error, including the loading
     * = true at the start of each fetch, clears a previous error.
     */
    private fun updateLoadingState(
        loading: Boolean,
        error: Boolean = false,
    ) {
        _state.update { state ->
            state.copy(
                loading = loading,
                error = error,
            )
        }
    }

    /**
     * Clears the subject and everything derived from it. loading, error, compareProducts and
     * expandCompareProductView keep their values. The previous paging scope is not cancelled here.
     */
    private fun resetState() {
        _state.update { state ->
            state.copy(
                searchBy = SearchItem.None,
                categories = emptyList(),
                selectedCategory = null,
                orders = emptyList(),
                selectedOrder = SortOrder.NONE,
                query = "",
                totalCount = flowOf(0),
                // Empty result that reports the end of pagination in every direction.
                productPagingData = flowOf(
                    PagingData.empty(
                        LoadStates(
                            LoadState.NotLoading(true),
                            LoadState.NotLoading(true),
                            LoadState.NotLoading(true),
                        )
                    )
                ),
            )
        }
    }

    /**
     * Builds a new paging flow and count flow from a snapshot of the current state, then swaps
     * them into state. When the subject is None, nothing changes and the old flows stay in place.
     */
    private fun refreshProducts() {
        // Each use case branch returns a pair of the paging flow and the total-count flow,
        // destructured in the let below.
        when (val it = _state.value.searchBy) {
            is SearchItem.Product -> {
                getIngredientSearchResultProductPagingDataUseCase.buildSimilarPagingPair(
                    it.productId,
                    it.subProductId,
                    _state.value.selectedCategory?.code.orEmpty(),
                    _state.value.selectedOrder.value,
                    _state.value.query,
                    0,
                )
            }
            is SearchItem.Ingredient -> {
                getIngredientSearchResultProductPagingDataUseCase.buildIngredientPagingPair(
                    it.ingredientId,
                    _state.value.selectedCategory?.code.orEmpty(),
                    _state.value.selectedOrder.value,
                    _state.value.query,
                    0,
                )
            }
            is SearchItem.Ingredients -> {
                // For the multi-ingredient subject, the query and category code go into the params
                // entity along with the id and alias lists from the stored subject.
                getIngredientSearchResultProductPagingDataUseCase.getPagingDataForParams(
                    ProductListSearchByIngredientParams(
                        ProductSearchByIngredientParamsEntity(
                            _state.value.query,
                            _state.value.selectedCategory?.code.orEmpty(),
                            it.includedIngredientIds,
                            it.excludedIngredientIds,
                            it.includedAliases,
                            it.excludedAliases,
                        ),
                        0,
                        20,
                        _state.value.selectedOrder,
                    ),
                )
            }
            else -> null
        }?.let { (productPagingData, productCount) ->
            val pagingScope = CoroutineScope(
                viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job])
            )
            // The new scope's Job is a child of viewModelScope's Job, so it ends when the
            // ViewModel is cleared. cachedIn ties the paging cache to this scope rather than to
            // viewModelScope.
            _state.update { state ->
                state.copy(
                    totalCount = productCount,
                    productPagingData = productPagingData
                        .cachedIn(
                            pagingScope
                        ),
                )
            }
            // The old scope is cancelled only after the new flow is published, which stops the
            // previous cached paging flow. The first refresh finds null here and cancels nothing.
            productPagingScope?.cancel()
            productPagingScope = pagingScope
        }
    }

    companion object {}

    /**
     * totalCount and productPagingData are flows stored inside the state and replaced on each
     * refresh, so collectors must switch to the current instance. A fresh state starts with the
     * compare view expanded.
     */
    data class IngredientSearchViewState(
        val error: Boolean = false,
        val loading: Boolean = false,
        val searchBy: SearchItem = SearchItem.None,
        val categories: List<SearchResultCategory> = emptyList(),
        val selectedCategory: SearchResultCategory? = null,
        val orders: List<SortOrder> = emptyList(),
        val selectedOrder: SortOrder = SortOrder.NONE,
        val query: String = "",
        val totalCount: Flow<Int> = flowOf(0),
        val productPagingData: Flow<PagingData<SearchResultProduct>> = flowOf(PagingData.empty()),
        val compareProducts: List<CompareProductBrief> = emptyList(),
        val expandCompareProductView: Boolean = true,
    ) : ViewState

    /**
     * The key is taken from the clock when the instance is built. Because data class equality
     * includes the key, two requests of the same type are unequal unless they are created in the
     * same millisecond.
     */
    data class SnackBarViewState(
        val key: Long = System.currentTimeMillis(),
        val type: SnackBarType = SnackBarType.NONE,
    ) : ViewState {
        /**
         * NONE is the default type of a freshly constructed state.
         */
        enum class SnackBarType {
            NONE,
            MAX_COUNT_REACHED,
            ALREADY_ADDED,
            AT_LEAST_TWO,
        }
    }

    /**
     * Each subtype has exactly one branch in handleIntent.
     */
    sealed interface Intent : ViewIntent {
        /**
         * categoryCode is used both to load the categories and to preselect one.
         */
        data class FetchByIngredient(val ingredientId: Int, val categoryCode: String) : Intent
        /**
         * subProductId may be null and is passed unchanged to the category and paging use cases.
         */
        data class FetchByProduct(val productId: Int, val subProductId: Int?) : Intent
        data class FetchByIngredients(val bundle: IngredientSearchBundle) : Intent
        /**
         * A null category clears the category filter.
         */
        data class ChangeCategory(val category: SearchResultCategory?) : Intent
        data class ChangeOrder(val order: SortOrder) : Intent
        data class ChangeQuery(val query: String) : Intent
        /**
         * Also resets the error flag to false.
         */
        data class UpdateLoading(val loading: Boolean) : Intent
        data class AddCompareProduct(val product: CompareProductBrief) : Intent
        data class RemoveCompareProduct(val product: CompareProductBrief) : Intent
        data class ShowSnackBar(val type: SnackBarViewState.SnackBarType) : Intent
        data object ExpandCompareProductView : Intent
        data object CollapseCompareProductView : Intent
    }
}
