/*
 * Drives a category explore screen. init loads the category list together with commerce items and
 * passes each combined result to onCategoriesLoaded. initCategory loads product attributes and a
 * tooltip text for one category and passes them to onProductAttributesLoaded. Long-running
 * collectors run in viewModelScope and are registered with helper objects so they can be cancelled
 * later. Per-category jobs and state are keyed by category id.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.model.Category
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val ralreVelListLoader: RalreVelListLoader,
    private val todayRalreVelLoader: TodayRalreVelLoader,
    private val getCommerceItemsUseCase: GetCommerceItemsUseCase,
    private val getShoppingGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
    private val refreshAlvoTorUseCase: RefreshAlvoTorUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Holds the extras from the latest init call; it stays null until init runs.
     */
    private var currentExtras: CategoryExtras? = null

    private val _sideEffect: MutableSharedFlow<SideEffect>
    val sideEffect: SharedFlow<SideEffect>
    val event: SharedFlow<Event>

    private val _exploreState: MutableStateFlow<ExploreState>
    val exploreState: StateFlow<ExploreState>

    private val _categoryStates: Map<Int, MutableStateFlow<CategoryViewState>>
    val categoryStates: Map<Int, StateFlow<CategoryViewState>>

    private val categoryHelpers: Map<Int, AlvoTorHelper>

    /**
     * combine emits nothing until both flows have emitted at least once. After that, a new value
     * from either flow triggers onCategoriesLoaded again with the latest pair.
     */
    fun init(initExtras: CategoryExtras) {
        currentExtras = initExtras

        viewModelScope.launch {
            emitSideEffects()
            mutableUiState.update { it.copy(loadingType = LoadingState.Type.Category) }

            // A failed result becomes null and then an empty list, so a load failure reaches
            // onCategoriesLoaded looking the same as having no categories.
            val categoriesFlow = getCategoryListUseCase()
                .mapLatest { result -> result.getOrNull() }
                .map { categories -> categories.orEmpty() }

            // Unlike categories, a failed commerce result stays null and is passed on as null.
            val commerceItemsFlow = getCommerceItemsUseCase()
                .mapLatest { result -> result.getOrNull() }

            // The collecting job is kept in the helper so that it can be cancelled later.
            val job = launch {
                combine(categoriesFlow, commerceItemsFlow, ::Pair)
                    .collect { (categories, commerceItems) ->
                        onCategoriesLoaded(categories, commerceItems, initExtras)
                    }
            }
            helper.addJob(job)
        }
    }

    /**
     * Jobs already registered for this id are cancelled first, so calling this twice for one
     * category leaves only the newest collectors running.
     */
    fun initCategory(category: Category) {
        getCategoryHelper(category.categoryId).cancelJobs()
        val categoryJob = viewModelScope.launch {

            // first() suspends until the flag emits once, so nothing below runs before that.
            val tooltipShown = purchasableSwitchTooltipUseCase().first()

            val tooltip = if (tooltipShown) "" else resourceProvider.getString(R.string.purchasable_goods_switch_tooltip)

            // The "전체" category has no product attributes to load.
            val attributesFlow = if (category.categoryName == "전체") {
                flowOf(emptyList())
            } else {
                // The loading flag is set before the attribute flow is collected, and updatedAt is
                // stamped so the state value changes even if the flags were already set.
                getCategoryStateFlow(category.categoryId).update {
                    it.copy(
                        loadingState = it.loadingState.withLoading(LoadingState.Type.ProductAttribute),
                        updatedAt = System.currentTimeMillis()
                    )
                }
                categoryFlowUseCase(category.categoryId, true)
                    .mapLatest { result -> toProductAttributes(result) }
            }

            // The inner collector is registered separately from its parent job, so cancelJobs
            // reaches it as well.
            val job = launch {
                attributesFlow.collect { attributes ->
                    onProductAttributesLoaded(category, attributes, tooltip)
                }
            }
            getCategoryHelper(category.categoryId).addJob(job)
        }
        // The outer job is registered as soon as it is launched, so a cancel can stop it even
        // while it is still waiting on the tooltip flag.
        getCategoryHelper(category.categoryId).addJob(categoryJob)
    }

    companion object {
        /**
         * Depth levels of the category tree, counted from the root at 0.
         */
        const val CATEGORY_DEPTH_ROOT = 0
        const val CATEGORY_DEPTH_FIRST = 1
        const val CATEGORY_DEPTH_SECOND = 2
    }
}
