package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.category.model.Category
import app.category.model.ProductAttribute
import app.entity.BenefitEntity
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetAlvoTorTooltipShownUseCase
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetProductListPagingDataUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import common.CompositeDisposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourcesProvider: AnalyticsTracker,
    private val getCategoriesUseCase: GetCategoryListUseCase,
    private val getProductAttributesUseCase: CategoryFlowUseCase,
    private val getRalreVelSetUseCase: TodayRalreVelLoader,
    private val getRalreVelFilterUseCase: RalreVelListLoader,
    private val getBenefitsUseCase: GetCommerceItemsUseCase,
    private val getGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
    private val getProductPagingDataUseCase: GetProductListPagingDataUseCase,
    private val getAlvoTorTooltipShownUseCase: GetAlvoTorTooltipShownUseCase,
    private val updateAlvoTorTooltipShownUseCase: RefreshAlvoTorUseCase
) : LegacyIntentViewModel<ViewIntent, UiState>() {
    private var viewCallback: ExploreUpdate? = null

    // event (일회성)
    private val mutableEvents: MutableSharedFlow<ExploreEvent> = MutableSharedFlow()
    val events: SharedFlow<ExploreEvent> = mutableEvents

    private val alertEvents: MutableSharedFlow<Alert> = MutableSharedFlow()
    val alerts: SharedFlow<Alert> = alertEvents

    private val actionEvents: MutableSharedFlow<AllCategory> = MutableSharedFlow()
    val navigationEvents: SharedFlow<AllCategory> = actionEvents

    // state (화면에 표시될 데이터)
    private val bannerState: MutableStateFlow<AlvoTorState> = MutableStateFlow(
        AlvoTorState()
    )
    private val state: StateFlow<AlvoTorState> = bannerState
    // filter state
    private val mutableFilterState: MutableStateFlow<SharedConditionState> = MutableStateFlow(
        SharedConditionState()
    )
    private val categoryFlow: StateFlow<SharedConditionState> = mutableFilterState
    // state ui 갱신용
    private val categoryStates: MutableMap<Int, MutableStateFlow<CategoryState>> =
        mutableMapOf() // 카테고리별 상태 맵
    /**
     * This is a read-only view of the same map, so entries added later by ensureCategoryState are
     * visible through it.
     */
    val categoryStateFlows: Map<Int, StateFlow<CategoryState>> = categoryStates
    // state 데이터 갱신용
    private val allCategoryState: AlvoTorHelper = AlvoTorHelper()

    private val categoryStates2: MutableMap<Int, AlvoTorHelper> = mutableMapOf()
    private val subscriptions: MutableMap<Int, CompositeDisposable> = mutableMapOf()


    private fun resetState() {
        allCategoryState.reset()

        categoryStates2.forEach { it.value.reset() }
        // Subscriptions are cleared but kept in the map, so the same CompositeDisposable can be
        // reused for that category.
        subscriptions.forEach { it.value.clear() }
        bannerState.update { AlvoTorState() }

        // filter state 초기화
        mutableFilterState.update { SharedConditionState() }
        // Flows are reset in place rather than removed, so collectors holding them keep receiving
        // updates.
        categoryStates.forEach { (_, stateFlow) ->
            stateFlow.update { CategoryState() }
        }
    }

    /**
     * Calling this again keeps the existing flow and its current state.
     */
    fun ensureCategoryState(categoryId: Int) {
        if (!categoryStates.contains(categoryId)) {
            categoryStates[categoryId] = MutableStateFlow(CategoryState())
        }
    }

    /**
     * Calling this again keeps the existing CompositeDisposable.
     */
    fun ensureSubscription(categoryId: Int) {
        if (!subscriptions.contains(categoryId)) {
            subscriptions[categoryId] = CompositeDisposable()
        }
    }

    /**
     * Calling this again keeps the existing helper.
     */
    fun ensureCategoryHelper(categoryId: Int) {
        if (!categoryStates2.contains(categoryId)) {
            categoryStates2[categoryId] = AlvoTorHelper()
        }
    }

    fun changeBenefit(category: Category, benefits: List<BenefitEntity>) {
        // A new timestamp makes the state unequal to the previous one, so StateFlow emits even
        // when the same benefits are chosen again.
        mutableFilterState.update { currentState ->
            currentState.copy(
                benefits = benefits,
                timestamp = System.currentTimeMillis()
            )
        }

        // This snapshots the selected attribute at call time, so the event carries it even if the
        // state changes before the coroutine runs.
        val categoryState = getProductStateFlow(category.categoryId).value

        viewModelScope.launch {
            actionEvents.emit(
                value = AllCategory.ChangeBenefit(
                    category = category,
                    productAttribute = categoryState.selectedProductAttribute,
                    sort = getFilterState().value.sort,
                    benefits = benefits
                )
            )
        }

        fetchList(category)
    }

    fun changeCategory(
        categoryId: Int,
        acceptProductAttribute: Boolean,
        fromBottomSheet: Boolean
    ) {
        if (acceptProductAttribute) {
            // Every known category is reset, not only categoryId, and the paging data is replaced
            // with empty flows.
            categoryStates.forEach { (_, stateFlow) ->
                stateFlow.update { currentState ->
                    currentState.copy(
                        selectedProductAttribute = createAllCategory(),
                        productTypes = emptyList(),
                        filteredProductAttributes = emptyList(),
                        selectedRalreVel = null,
                        reviewTopics = emptyList(),
                        productPagingData = flowOf(PagingData.empty()),
                        goodsPagingData = flowOf(PagingData.empty())
                    )
                }
            }

            // Only the timestamp changes here, which is enough to make collectors of the filter
            // state receive a fresh value after the reset above.
            mutableFilterState.update {
                it.copy(timestamp = System.currentTimeMillis())
            }
        }

        // This compares against the tab selected before the update below, so it must run first. A
        // null scrollTabCategory always emits, and re-selecting the current tab emits nothing.
        if (bannerState.value.scrollTabCategory?.categoryId != categoryId) {
            viewModelScope.launch {
                actionEvents.emit(
                    value = AllCategory.ChangeCategory(
                        categoryId = categoryId,
                        isFromBottomSheet = fromBottomSheet
                    )
                )
            }
        }
        // If no top-bar category has a child with this id, both topBarCategory and
        // scrollTabCategory become null.
        bannerState.update { currentState ->
            val topCategory = currentState.topBarCategories
                .firstOrNull { category ->
                    category.childCategories
                        .any { nodeCategory -> nodeCategory.categoryId == categoryId }
                }

            val childCategory = topCategory?.childCategories
                ?.firstOrNull { nodeCategory -> nodeCategory.categoryId == categoryId }

            currentState.copy(
                topBarCategory = topCategory,
                scrollTabCategory = childCategory
            )
        }
    }

    companion object {
        const val REQUEST_INIT = 1
        const val REQUEST_REFRESH = 2
        const val REQUEST_LOAD_MORE = 3
        const val REQUEST_RETRY = 4
        const val REQUEST_NONE = 0
        const val INITIAL_PAGE = 0
        const val DEFAULT_FROM_BOTTOM_SHEET = false
        const val EMPTY_STRING = ""
        const val ALL_CATEGORY_NAME = "전체"
        const val ALL_CATEGORY_LABEL = "전체"
        const val UNKNOWN_INTENT_MESSAGE = "Unknown Intent"
        const val EMPTY_CATEGORY_MESSAGE = "Category is empty"
        const val MAX_RETRY_COUNT = 3
        const val FIRST_INDEX = 1
        const val MIN_PAGE = 1
        const val RESULT_LIMIT = 5

        /**
         * A null id marks the all-category attribute.
         */
        private fun createAllCategory(): ProductAttribute {
            return ProductAttribute(name = ALL_CATEGORY_NAME, id = null)
        }
    }
}
