/*
 * Runs a category browsing screen, keeping one shared filter state and a separate state per
 * category. Screen events become actions through toAction, and dispatch routes every action to one
 * handler. Init must run first, because Reload can only replay the extras that Init stored. Each
 * filter change empties the category's paging flows and marks a loading stage. fetchFilters then
 * runs loadFilters as a job held by the category's AlvoTorHelper, and fetchList builds either a
 * goods or a product paging flow from the filters chosen at that moment. Each user change is also
 * announced on navigationEvents, and snack bars go to effects.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.category.model.Category
import app.category.model.ProductAttribute
import app.category.model.ProductAttribute.Companion.fromSource
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import app.entity.BenefitEntity
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetAlvoTorTooltipShownUseCase
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetProductListPagingDataUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import category.explore.model.OrderRalreVel
import category.explore.model.Product
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import category.explore.model.SortOptions
import category.explore.model.toOrderRalreVelFromDetail
import category.explore.model.toProduct
import category.explore.model.toRalreVelFromDetail
import category.explore.model.toRalreVelSummary
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.yield
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.StringProvider as AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

/**
 * Hilt builds this class. The first type parameter is the screen's intent type, which toAction
 * turns into the second, and dispatch handles that second type.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    val resourceProvider: AnalyticsTracker,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val categoryFlowUseCase: CategoryFlowUseCase,
    private val todayRalreVelLoader: TodayRalreVelLoader,
    private val ralreVelListLoader: RalreVelListLoader,
    private val getCommerceItemsUseCase: GetCommerceItemsUseCase,
    private val getShoppingGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
    private val getProductListPagingDataUseCase: GetProductListPagingDataUseCase,
    private val getAlvoTorTooltipShownUseCase: GetAlvoTorTooltipShownUseCase,
    private val updateAlvoTorTooltipShownUseCase: RefreshAlvoTorUseCase,
) : LegacyIntentViewModel<AlvoTorViewModel.Event, AlvoTorViewModel.AlvoTorAction>() {

    /**
     * These are the intents the screen sends. toAction maps each one onto the matching
     * AlvoTorAction, so dispatch is the only place that handles them.
     */
    sealed class Event : ViewIntent {

        /**
         * Becomes AlvoTorAction.Reload, which resets all state and replays the last Init.
         */
        object Reload : Event()

        /**
         * Becomes ShowSnackBar, and the icon is passed on unchanged.
         */
        data class SnackBar(
            val message: String,
            val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
        ) : Event()

        /**
         * Becomes the action of the same name, which clears every loading flag of that category.
         */
        data class UpdateLoadingDone(
            val category: Category,
        ) : Event()
    }

    /** What the screen and the view model's own steps ask for; [dispatch] carries each out. */
    sealed class AlvoTorAction : UiState, ViewIntent {
        /**
         * Stores the extras in currentJob and starts loading the category tree and the commerce
         * items.
         */
        data class Init(val extras: CategoryExtras) : AlvoTorAction()
        /**
         * Does nothing beyond a state reset when no Init has run, or when resetFilter set the
         * extras to null.
         */
        object Reload : AlvoTorAction()
        /**
         * Has to run for a category before its other Change actions, because it fills in the
         * category, its product attributes and its first filters.
         */
        data class InitCategory(val category: Category) : AlvoTorAction()
        /**
         * When clearProductAttribute is true, the attributes, topics and paging flows of every
         * known category are cleared, not just those of the target category.
         */
        data class ChangeCategory(
            val categoryId: Int,
            val clearProductAttribute: Boolean = false,
            val fromBottomSheet: Boolean = false,
        ) : AlvoTorAction()
        /**
         * Resets the paging flows and reloads the filters, with topics forced, for the chosen
         * attribute.
         */
        data class ChangeProductAttribute(val category: Category, val productAttribute: ProductAttribute) : AlvoTorAction()
        /**
         * Only the list is refetched, because the benefits themselves were already loaded by
         * loadFilters.
         */
        data class ChangeBenefits(val category: Category, val benefits: List<BenefitEntity>) : AlvoTorAction()
        /**
         * Rebuilds the shared filter state for the new value, which also resets the sort.
         */
        data class ChangePurchasableSwitch(val category: Category, val purchasable: Boolean) : AlvoTorAction()
        /**
         * Only the list is refetched, because the filters stay as they are.
         */
        data class ChangeSort(val category: Category, val sort: SortOption) : AlvoTorAction()
        /**
         * Updates this category's selection and puts the selected topics first, then refetches the
         * list.
         */
        data class ChangeReviewTopics(
            val category: Category,
            val selectedRalreVelSet: RalreVelSet?,
            val selectedReviewTopics: List<RalreVel>,
            val fromBottomSheet: Boolean,
        ) : AlvoTorAction()
        /**
         * Renews the timestamp and reruns fetchFilters without forcing topics or benefits to
         * reload.
         */
        data class RefreshList(val category: Category) : AlvoTorAction()
        /**
         * Sets every loading flag of the category to false.
         */
        data class UpdateLoadingDone(val category: Category) : AlvoTorAction()
        /**
         * The tooltip is cleared only after refreshAlvoTor returns.
         */
        data class PurchasableSwitchTooltipDismiss(val category: Category) : AlvoTorAction()
        /**
         * Sets effects to a SnackBar whose key is the current time, so an identical message is
         * still emitted again.
         */
        data class ShowSnackBar(
            val message: String,
            val leadingIcon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
        ) : AlvoTorAction()
        /**
         * Forwarded unchanged as AllCategory.BrazeEvent on navigationEvents.
         */
        data class BrazeEvent(val categoryId: Int) : AlvoTorAction()
        /**
         * Forwarded field by field as AllCategory.ImpressionGoods.
         */
        data class ImpressionGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AlvoTorAction()
        /**
         * Forwarded field by field as AllCategory.ClickGoods.
         */
        data class ClickGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AlvoTorAction()
        /**
         * Forwarded field by field as AllCategory.ImpressionProduct.
         */
        data class ImpressionProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AlvoTorAction()
        /**
         * Forwarded field by field as AllCategory.ClickProduct.
         */
        data class ClickProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AlvoTorAction()
        /** A product's on-sale goods list was opened. */
        data class ClickMoreProducts(val id: Int, val type: String) : AlvoTorAction()
        /** A goods of a product's on-sale list; referId and referType name the product. */
        data class ClickMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : AlvoTorAction()
        /**
         * Forwarded field by field as AllCategory.ImpressionMoreProductGoods.
         */
        data class ImpressionMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : AlvoTorAction()
        /** The sort button was tapped. */
        object LoadCategories : AlvoTorAction()
        /** The review-topic filter button was tapped. */
        object ClearFilters : AlvoTorAction()
        /** The review-topic filter sheet was shown. */
        object ClearSelection : AlvoTorAction()
        /** The back button was tapped. */
        object Dismiss : AlvoTorAction()
        /** The search button was tapped. */
        object RetryLoad : AlvoTorAction()
    }

    /** A one-off update for the screen. */
    sealed interface ExploreUpdate

    /** No snack bar pending. */
    object Default : ExploreUpdate

    /**
     * Collectors of alerts receive only values of this type, which alerts filters out of
     * mutableEvents. The timestamp keeps two equal messages distinct.
     */
    data class Alert(
        val message: String,
        val cancelable: Boolean,
        val timestamp: Long,
    ) : ExploreUpdate

    /**
     * Init receives these values, and currentJob keeps them so that Reload can pass the same
     * values to init again.
     */
    data class CategoryExtras(
        val categoryId: Int,
        val productAttributeId: Int?,
        val purchasable: Boolean,
        val benefitFilter: String?,
    )

    /**
     * This filter state is shared by every category. The default for sorts depends on purchasable,
     * and sort defaults to the first entry of that list. Because timestamp defaults to the current
     * time, any copy that renews it is unequal to the old value, so the StateFlow emits it even
     * when the filters themselves did not change.
     */
    data class SharedConditionState(
        val purchasable: Boolean = false,
        val sorts: List<SortOption> = if (purchasable) SortOptions.saleSortOptions else SortOptions.sortOptions,
        val sort: SortOption = sorts.first(),
        val benefits: List<BenefitEntity> = emptyList(),
        val selectedBenefits: List<BenefitEntity> = emptyList(),
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent {

        /**
         * Returns true or null and never false. For example, with benefits A and B and only A
         * selected, mapping the benefits gives true and then null.
         */
        fun hasBenefitCode(code: String) = if (selectedBenefits.any { it.code == code }) true else null

    }

    /**
     * The key is the current time when the value is made, so two snack bars with the same text and
     * icon are still unequal and both get emitted.
     */
    data class SnackBar(
        val message: String,
        val icon: Feedback.LeadingIcon,
        val key: Long,
    ) : ExploreUpdate

    // 단계별 로딩 여부, LoadingCategory의 index 위치에 저장
    data class LoadingState constructor(
        val loadingStates: List<Boolean> = List(LoadingCategory.entries.size) { false },
    ) {

        // 로딩 단계, index는 loadingStates에서의 위치
        enum class LoadingCategory(
            val index: Int,
        ) {
            /**
             * Only withLoadingAt reads Not, and it uses it to clear every flag. Each enum entry's
             * index equals its position, so the list sized by entries.size has exactly one slot
             * for each stage.
             */
            Not(0),
            Category(1),
            ProductAttribute(2),
            PurchasableSwitch(3),
            Filters(4),
            List(5),
        }

        // True when any stage is still loading, including the Not slot.
        fun hasAnyLoading() = loadingStates.any { it }

        // state의 index 이하 단계 중 하나라도 로딩 중이면 true 반환
        fun reduceLoadingUpTo(state: LoadingCategory) =
            loadingStates.reduceIndexed { index, acc, next ->
                val shouldReduce = index <= state.index
                // The accumulator starts from slot 0 and the loop starts at index 1. For example,
                // with flags F,F,T,F,F,F and ProductAttribute (index 2), the steps go F, F, T and
                // then keep T, so the result is true. reduceIndexed throws on an empty list, but
                // every list this class builds has six entries.
                if (shouldReduce) acc || next else acc
            }

        // loadingStates 중 state와 동일한 index값의 값을 true 변환시킴
        // Not이면 전부 false로 초기화
        fun withLoadingAt(state: LoadingCategory) =
            if (state == LoadingCategory.Not)
                // Returns a fresh list rather than copying this one, so no earlier flag survives.
                LoadingState(List(LoadingCategory.entries.size) { false })
            else
                LoadingState(
                    loadingStates.toMutableList().apply {
                        // Flags that were already true stay true. For example, ProductAttribute
                        // followed by Filters gives F,F,T,F,T,F, and only a later Not clears both.
                        this[state.index] = true
                    },
                )
    }

    /**
     * Each category id has its own UI state. productAttributes starts with only the all entry,
     * whose id is null. Both paging fields start as flows of an empty PagingData, and each reset
     * puts a new flowOf instance in place. Because data class equality compares those flows by
     * their own equals, a reset value is unequal to the old one and gets emitted.
     */
    data class CategoryState(
        val loading: LoadingState = LoadingState(),
        val category: Category? = null,
        val productAttributes: List<ProductAttribute> = listOf(createAllCategory()),
        val selectedProductAttribute: ProductAttribute = createAllCategory(),
        val ralreVelSets: List<RalreVelSet> = emptyList(),
        val ralreVelGroups: List<Pair<String, List<RalreVel>>> = emptyList(),
        val reviewTopics: List<OrderRalreVel> = emptyList(),
        val selectedRalreVelSet: RalreVelSet? = null,
        val selectedReviewTopics: List<RalreVel> = emptyList(),
        val goodsPagingData: Flow<PagingData<DrariDexGoods>> = flowOf(PagingData.empty()),
        val productPagingData: Flow<PagingData<Product>> = flowOf(PagingData.empty()),
        val tooltip: String = "",
        val timestamp: Long = System.currentTimeMillis(),
    ) : UiState

    /**
     * topBarCategory is the parent whose child list holds scrollTabCategory. changeCategory sets
     * both fields together and searches only one level deep.
     */
    data class AlvoTorState(
        val loadingState: LoadingState = LoadingState(),
        val topBarCategories: List<Category> = emptyList(),
        val bottomSheetCategories: List<Category> = emptyList(),
        val topBarCategory: Category? = null,
        val scrollTabCategory: Category? = null,
    ) : UiState

    /**
     * These updates are emitted on navigationEvents for the screen to act on. Most of them copy
     * the fields of the action that caused them.
     */
    sealed class AllCategory : UiState {
        /**
         * Emitted by changeBenefit, carrying the attribute from before the change and the current
         * sort.
         */
        data class ChangeBenefit(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val benefits: List<BenefitEntity>,
        ) : AllCategory()

        /**
         * Emitted by changeReviewTopics after the category state has been updated.
         */
        data class ChangeRalreVel(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val reviewTopics: List<RalreVel>,
            val fromBottomSheet: Boolean,
        ) : AllCategory()

        /**
         * Sent only when the new attribute has a non-null id, so choosing the all entry sends
         * nothing.
         */
        data class ChangeProductAttribute(
            val category: Category,
            val productAttribute: ProductAttribute,
        ) : AllCategory()

        /**
         * Emitted by changePurchasableSwitch before the filter state is rebuilt.
         */
        data class ChangePurchasable(
            val category: Category,
        ) : AllCategory()

        /**
         * Emitted by changeSort, carrying the new sort.
         */
        data class ChangeSort(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AllCategory()

        /**
         * Emitted only when the id differs from the current scroll tab category.
         */
        data class ChangeCategory(
            val categoryId: Int,
            val fromBottomSheet: Boolean,
        ) : AllCategory()

        /**
         * Carries only the category id taken from the action.
         */
        data class BrazeEvent(
            val categoryId: Int,
        ) : AllCategory()

        /** Leave the screen (the back button). */
        object Refresh : AllCategory()

        /** Open the search (the search button). */
        object RetryLoad : AllCategory()

        /** The sort button was tapped. */
        object ImpressionNone : AllCategory()

        /** The filter button was tapped. */
        object ClearFilter : AllCategory()

        /** The filter dialog was shown. */
        object ImpressionEmpty : AllCategory()

        /**
         * Copied from AlvoTorAction.ClickGoods.
         */
        data class ClickGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AllCategory()

        /**
         * Copied from AlvoTorAction.ImpressionGoods.
         */
        data class ImpressionGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AllCategory()

        /**
         * Copied from AlvoTorAction.ClickProduct.
         */
        data class ClickProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AllCategory()

        /**
         * Copied from AlvoTorAction.ImpressionProduct.
         */
        data class ImpressionProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AllCategory()

        /** A goods of a product's on-sale list, tied to that product by referId and referType. */
        data class ClickMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : AllCategory()

        /**
         * Copied from AlvoTorAction.ImpressionMoreProductGoods.
         */
        data class ImpressionMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : AllCategory()

        /**
         * Copied from AlvoTorAction.ClickMoreProducts.
         */
        data class ClickMoreProducts(
            val id: Int,
            val type: String,
        ) : AllCategory()
    }

    // The extras of the last Init; null once the deep link they came from proves invalid.
    private var currentJob: CategoryExtras? = null

    // event (일회성)
    val mutableEvents = MutableSharedFlow<ExploreUpdate>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * With replay set to 1, a new collector at once receives the last value, and DROP_OLDEST means
     * emitting never suspends.
     */
    val events: SharedFlow<ExploreUpdate> = mutableEvents.asSharedFlow()

    /**
     * Filters mutableEvents down to Alert values, including the one that is replayed.
     */
    val alerts: Flow<Alert> = mutableEvents.filterIsInstance()

    /**
     * Starts at Default. Because this is a StateFlow, a new collector at once receives the latest
     * SnackBar again.
     */
    private val effectFlowInternal = MutableStateFlow<ExploreUpdate>(Default)
    /**
     * Exposes the state flow under the SharedFlow type.
     */
    val effects: SharedFlow<ExploreUpdate> = effectFlowInternal.asStateFlow()

    /**
     * With replay at 0, an emit while nothing collects is lost. With a collector present, one
     * extra slot is buffered and further emits suspend, which is why every emit runs inside
     * viewModelScope.launch.
     */
    private val loadingFlowInternal = MutableSharedFlow<AllCategory>(replay = 0, extraBufferCapacity = 1)
    /**
     * The screen collects this flow for the AllCategory updates described above.
     */
    val navigationEvents: SharedFlow<AllCategory> = loadingFlowInternal.asSharedFlow()

    // state (화면에 표시될 데이터)
    internal val bannerState: MutableStateFlow<AlvoTorState> = MutableStateFlow(
        AlvoTorState()
    )
    /**
     * The same object as bannerState, typed as read-only.
     */
    val state: StateFlow<AlvoTorState> = bannerState
    // filter state
    internal val mutableFilterState: MutableStateFlow<SharedConditionState> = MutableStateFlow(
        SharedConditionState()
    )

    /**
     * Read-only view of the shared filters, and loadFilters and fetchList read it at run time.
     */
    val filterState = mutableFilterState.asStateFlow()
    // state ui 갱신용
    private val categoryStates: MutableMap<Int, MutableStateFlow<CategoryState>> =
        mutableMapOf() // 카테고리별 상태 맵
    /**
     * The same map as categoryStates, so entries created later by getMutableCategoryState show up
     * here too.
     */
    val categoryStateFlows: Map<Int, StateFlow<CategoryState>> = categoryStates
    // state 데이터 갱신용
    private val allCategoryState: AlvoTorHelper = AlvoTorHelper()

    /**
     * Holds one AlvoTorHelper per category, given the latest fetchFilters or fetchList job through
     * setJob. fetchFilters and resetState call cancel on it.
     */
    private val categoryStates2: MutableMap<Int, AlvoTorHelper> = mutableMapOf()
    /**
     * Holds one CompositeDisposable per category. These are cleared at the start of fetchFilters
     * and in resetState, and disposed in onCleared.
     */
    private val subscriptions: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    /**
     * The when covers every Event subclass, so adding one requires a branch here.
     */
    override fun toAction(intent: Event): AlvoTorAction = when (intent) {
        Event.Reload -> AlvoTorAction.Reload
        is Event.SnackBar -> AlvoTorAction.ShowSnackBar(intent.message, intent.icon)
        is Event.UpdateLoadingDone -> AlvoTorAction.UpdateLoadingDone(intent.category)
    }

    /**
     * Every handler either updates state directly or launches in viewModelScope, so dispatch
     * itself never suspends.
     */
    override fun dispatch(action: AlvoTorAction) {
        when (action) {
            is AlvoTorAction.Init -> init(action.extras)
            // The reset has to come first so that the old jobs are cancelled and the old state is
            // cleared before init starts again.
            AlvoTorAction.Reload -> {
                resetState()
                currentJob?.let { init(it) }
            }
            is AlvoTorAction.InitCategory -> initCategory(action.category)
            is AlvoTorAction.ChangeCategory ->
                changeCategory(action.categoryId, action.clearProductAttribute, action.fromBottomSheet)
            is AlvoTorAction.ChangeProductAttribute -> changeProductAttribute(action.category, action.productAttribute)
            is AlvoTorAction.ChangeBenefits -> changeBenefit(action.category, action.benefits)
            is AlvoTorAction.ChangePurchasableSwitch -> changePurchasableSwitch(action.category, action.purchasable)
            is AlvoTorAction.ChangeSort -> changeSort(action.category, action.sort)
            is AlvoTorAction.ChangeReviewTopics -> changeReviewTopics(
                action.category, action.selectedRalreVelSet, action.selectedReviewTopics, action.fromBottomSheet
            )
            is AlvoTorAction.RefreshList -> updateTimestamp(action.category, System.currentTimeMillis())
            is AlvoTorAction.UpdateLoadingDone -> getMutableCategoryState(action.category.id).update {
                // Sets every flag to false, whatever stage was set before.
                it.copy(loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.Not))
            }
            is AlvoTorAction.PurchasableSwitchTooltipDismiss -> viewModelScope.launch {
                // Persists that the tooltip was shown, and that state clears the tooltip text.
                updateAlvoTorTooltipShownUseCase.refreshAlvoTor()
                getMutableCategoryState(action.category.id).update { it.copy(tooltip = "") }
            }
            is AlvoTorAction.ShowSnackBar ->
                effectFlowInternal.value = SnackBar(action.message, action.leadingIcon, System.currentTimeMillis())
            is AlvoTorAction.BrazeEvent -> viewModelScope.launch {
                // Emitting may suspend once the one-slot buffer is full, so it runs in its own
                // coroutine.
                loadingFlowInternal.emit(AllCategory.BrazeEvent(action.categoryId))
            }
            is AlvoTorAction.ImpressionGoods -> viewModelScope.launch {
                // This emit, and each one after it through ImpressionMoreProductGoods, runs in a
                // separate coroutine, so two quick actions are not guaranteed to arrive in the
                // order they were dispatched.
                loadingFlowInternal.emit(
                    AllCategory.ImpressionGoods(action.goods, action.index, action.category, action.productAttribute, action.sort)
                )
            }
            is AlvoTorAction.ClickGoods -> viewModelScope.launch {
                loadingFlowInternal.emit(
                    AllCategory.ClickGoods(action.goods, action.index, action.category, action.productAttribute, action.sort)
                )
            }
            is AlvoTorAction.ImpressionProduct -> viewModelScope.launch {
                loadingFlowInternal.emit(
                    AllCategory.ImpressionProduct(action.product, action.index, action.category, action.productAttribute, action.sort)
                )
            }
            is AlvoTorAction.ClickProduct -> viewModelScope.launch {
                loadingFlowInternal.emit(
                    AllCategory.ClickProduct(action.product, action.index, action.category, action.productAttribute, action.sort)
                )
            }
            is AlvoTorAction.ClickMoreProducts -> viewModelScope.launch {
                loadingFlowInternal.emit(AllCategory.ClickMoreProducts(action.id, action.type))
            }
            is AlvoTorAction.ClickMoreProductGoods -> viewModelScope.launch {
                loadingFlowInternal.emit(
                    AllCategory.ClickMoreProductGoods(action.goods, action.index, action.referId, action.referType)
                )
            }
            is AlvoTorAction.ImpressionMoreProductGoods -> viewModelScope.launch {
                loadingFlowInternal.emit(
                    AllCategory.ImpressionMoreProductGoods(action.goods, action.index, action.referId, action.referType)
                )
            }
            // This line and the four after it each map to one fixed AllCategory object, and those
            // objects carry no data.
            AlvoTorAction.LoadCategories -> viewModelScope.launch { loadingFlowInternal.emit(AllCategory.ImpressionNone) }
            AlvoTorAction.ClearFilters -> viewModelScope.launch { loadingFlowInternal.emit(AllCategory.ClearFilter) }
            AlvoTorAction.ClearSelection -> viewModelScope.launch { loadingFlowInternal.emit(AllCategory.ImpressionEmpty) }
            AlvoTorAction.Dismiss -> viewModelScope.launch { loadingFlowInternal.emit(AllCategory.Refresh) }
            AlvoTorAction.RetryLoad -> viewModelScope.launch { loadingFlowInternal.emit(AllCategory.RetryLoad) }
        }
    }

    /** Loads the category tree and the benefits; CategoryListCollector picks the first category. */
    private fun init(extras: CategoryExtras) {
        // Stored before the load starts, so Reload can replay these extras even when this load
        // fails.
        currentJob = extras
        // CategoryInitCollector receives the category flow, the commerce item flow with
        // EmptyBenefitsFallback as its catch handler, this view model and the extras.
        val job = viewModelScope.launch {
            CategoryInitCollector(
                getCategoryListUseCase.getCategories(),
                getCommerceItemsUseCase.getCommerceItems().catch(EmptyBenefitsFallback),
                this@AlvoTorViewModel,
                extras
            )
        }
        // Kept in allCategoryState so that resetState can cancel a load that is still running.
        allCategoryState.setJob(job)
    }

    /**
     * Returns the extras that Reload would replay.
     */
    fun getSelectedFilter(): CategoryExtras? = currentJob

    /**
     * Passing null makes a later Reload only reset the state.
     */
    fun resetFilter(extras: CategoryExtras?) {
        currentJob = extras
    }

    /**
     * Resets each category state in place instead of removing it, so a screen already collecting a
     * category's flow keeps receiving values.
     */
    private fun resetState() {
        allCategoryState.cancel()

        // Cancels the jobs of every category helper.
        categoryStates2.forEach { it.value.cancel() }
        // clear disposes the current subscriptions but leaves each container usable, unlike
        // dispose in onCleared.
        subscriptions.forEach { it.value.clear() }
        bannerState.update { AlvoTorState() }

        // filter state 초기화
        mutableFilterState.update { SharedConditionState() }
        // Returns every category to CategoryState(), so its category field becomes null until
        // InitCategory runs again.
        categoryStates.forEach { (_, stateFlow) ->
            stateFlow.update { CategoryState() }
        }
    }

    /**
     * Creates the entry only on first use, so repeated calls keep the same flow.
     */
    fun ensureCategoryState(categoryId: Int) {
        if (!categoryStates.contains(categoryId)) {
            categoryStates[categoryId] = MutableStateFlow(CategoryState())
        }
    }

    /**
     * Creates the entry only on first use, so repeated calls keep the same container.
     */
    fun ensureSubscription(categoryId: Int) {
        if (!subscriptions.contains(categoryId)) {
            subscriptions[categoryId] = CompositeDisposable()
        }
    }

    /**
     * Creates the entry only on first use, so repeated calls keep the same helper.
     */
    fun ensureCategoryHelper(categoryId: Int) {
        if (!categoryStates2.contains(categoryId)) {
            categoryStates2[categoryId] = AlvoTorHelper()
        }
    }

    /**
     * Even a read creates the state, so asking for any id adds an entry to the map.
     */
    private fun getMutableCategoryState(categoryId: Int): MutableStateFlow<CategoryState> {
        ensureCategoryState(categoryId)
        return categoryStates.getValue(categoryId)
    }

    /**
     * Has the same side effect of creating the state when the id is unknown.
     */
    fun getCategoryStateFlow(categoryId: Int): StateFlow<CategoryState> = getMutableCategoryState(categoryId)

    /**
     * Creates the subscription container on demand, like the state getter.
     */
    private fun getSubscription(categoryId: Int): CompositeDisposable {
        ensureSubscription(categoryId)
        return subscriptions.getValue(categoryId)
    }

    /**
     * Creates the helper on demand, like the state getter.
     */
    private fun getExploreHelper(categoryId: Int): AlvoTorHelper {
        ensureCategoryHelper(categoryId)
        return categoryStates2.getValue(categoryId)
    }

    /**
     * The coroutines run in viewModelScope, which the framework cancels, so only the Rx
     * subscriptions need disposing here.
     */
    override fun onCleared() {
        subscriptions.forEach { it.value.dispose() }
        super.onCleared()
    }

    /**
     * Routes the action through dispatch, so an error reaches the screen as a SnackBar on effects.
     */
    private fun emitError(action: AlvoTorAction) = dispatch(action)

    /** Loads the category's product attributes, then its filters and list. */
    private fun initCategory(category: Category) {
        // Sets the ProductAttribute stage on top of any flags that are already set.
        getMutableCategoryState(category.id).update {
            it.copy(
                category = category,
                loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.ProductAttribute)
            )
        }
        viewModelScope.launch {
            // On error, getProductStateFlow shows a snack bar and emits an empty list, so first()
            // returns an empty list instead of throwing.
            val attributes = getProductStateFlow(category).first()
            // An error counts as shown, so the tooltip stays hidden.
            val tooltipShown = getAlvoTorTooltipShownUseCase().catch { emit(true) }.first()
            // An empty string means no tooltip.
            val tooltip = if (tooltipShown) "" else resourceProvider.getString(R.string.purchasable_goods_switch_tooltip)
            getMutableCategoryState(category.id).update {
                // The all entry is always put first. For example, attributes A and B give the list
                // all, A, B.
                it.copy(productAttributes = listOf(createAllCategory()) + attributes, tooltip = tooltip)
            }
            // Reads the selected attribute after the update above, so this step keeps whatever
            // attribute was selected before.
            fetchFilters(
                category,
                getCategoryStateFlow(category.id).value.selectedProductAttribute,
                filterState.value.purchasable,
                refreshBenefit = false,
                refreshTopic = true
            )
        }
    }

    /**
     * Only the selection changes, because loadFilters already loaded the benefits themselves.
     */
    fun changeBenefit(category: Category, benefits: List<BenefitEntity>) {
        mutableFilterState.update { currentState ->
            currentState.copy(
                selectedBenefits = benefits,
                timestamp = System.currentTimeMillis()
            )
        }

        // Read before the launch, so the update announces the attribute as it was when this call
        // was made.
        val categoryState = getCategoryStateFlow(category.id).value

        viewModelScope.launch {
            loadingFlowInternal.emit(
                value = AllCategory.ChangeBenefit(
                    category = category,
                    productAttribute = categoryState.selectedProductAttribute,
                    sort = filterState.value.sort,
                    benefits = benefits
                )
            )
        }

        // The filters are left as they are, and only the list is rebuilt.
        fetchList(category)
    }

    /**
     * acceptProductAttribute decides whether every category's attributes, topics and paging flows
     * are cleared.
     */
    fun changeCategory(
        categoryId: Int,
        acceptProductAttribute: Boolean,
        fromBottomSheet: Boolean
    ) {
        if (acceptProductAttribute) {
            // productAttributes becomes an empty list rather than the default list with the all
            // entry, until InitCategory fills it again.
            categoryStates.forEach { (_, stateFlow) ->
                stateFlow.update { currentState ->
                    currentState.copy(
                        selectedProductAttribute = createAllCategory(),
                        productAttributes = emptyList(),
                        selectedReviewTopics = emptyList(),
                        selectedRalreVelSet = null,
                        reviewTopics = emptyList(),
                        productPagingData = flowOf(PagingData.empty()),
                        goodsPagingData = flowOf(PagingData.empty())
                    )
                }
            }

            // Only the timestamp changes, and it makes filterState emit again.
            mutableFilterState.update {
                it.copy(timestamp = System.currentTimeMillis())
            }
        }

        // Compares against the scroll tab from before the update below, so choosing the tab that
        // is already selected emits nothing.
        if (bannerState.value.scrollTabCategory?.id != categoryId) {
            viewModelScope.launch {
                loadingFlowInternal.emit(
                    value = AllCategory.ChangeCategory(
                        categoryId = categoryId,
                        fromBottomSheet = fromBottomSheet
                    )
                )
            }
        }
        // Searches only the direct children of the top bar categories. For example, with T1
        // holding c1 and c2 and T2 holding c3, choosing c3 sets T2 and c3. An id that matches no
        // child sets both fields to null.
        bannerState.update { currentState ->
            val topCategory = currentState.topBarCategories
                .firstOrNull { category ->
                    category.child
                        .any { nodeCategory -> nodeCategory.id == categoryId }
                }

            val childCategory = topCategory?.child
                ?.firstOrNull { nodeCategory -> nodeCategory.id == categoryId }

            currentState.copy(
                topBarCategory = topCategory,
                scrollTabCategory = childCategory
            )
        }
    }

    /**
     * The paging flows are emptied before fetchFilters reloads them for the new attribute.
     */
    fun changeProductAttribute(category: Category, productAttribute: ProductAttribute) {
        // The change is only announced for an attribute with a non-null id; the state reset
        // and refetch below run either way.
        productAttribute.id?.let {
            viewModelScope.launch {
                loadingFlowInternal.emit(AllCategory.ChangeProductAttribute(category, productAttribute))
            }
        }
        // Marks the PurchasableSwitch stage, and fetchFilters then adds the Filters stage on top
        // of it.
        getMutableCategoryState(category.id).update {
            it.copy(
                loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.PurchasableSwitch),
                timestamp = System.currentTimeMillis(),
                productPagingData = flowOf(PagingData.empty()),
                goodsPagingData = flowOf(PagingData.empty()),
                selectedProductAttribute = productAttribute
            )
        }
        // Topics are always reloaded for the new attribute when purchasable is off.
        fetchFilters(
            category,
            productAttribute,
            filterState.value.purchasable,
            refreshBenefit = false,
            refreshTopic = true
        )
    }

    /**
     * Announces the change first, then rebuilds the filters and reloads.
     */
    fun changePurchasableSwitch(category: Category, purchasable: Boolean) {
        viewModelScope.launch {
            loadingFlowInternal.emit(AllCategory.ChangePurchasable(category))
        }
        // This runs before fetchFilters, which reads purchasable from filterState at call time.
        updatePurchasable(category, purchasable)
        // refreshBenefit is true here, so benefits that are already loaded lose their selection.
        fetchFilters(
            category,
            getCategoryStateFlow(category.id).value.selectedProductAttribute,
            filterState.value.purchasable,
            refreshBenefit = true,
            refreshTopic = true
        )
    }

    /**
     * Empties the paging flows first, so no stale list shows while the new filters load.
     */
    private fun updatePurchasable(category: Category, purchasable: Boolean) {
        getMutableCategoryState(category.id).update {
            it.copy(
                productPagingData = flowOf(PagingData.empty()),
                goodsPagingData = flowOf(PagingData.empty()),
                timestamp = System.currentTimeMillis()
            )
        }
        // The sort goes back to the first option of the new list, which may not hold the old one.
        mutableFilterState.update { SharedConditionState(purchasable = purchasable, benefits = it.benefits) }
    }

    /**
     * 리뷰토픽 필터 활성.
     */
    fun changeReviewTopics(
        category: Category,
        ralreVelSet: RalreVelSet?,
        selectedReviewTopics: List<RalreVel>,
        fromBottomSheet: Boolean
    ) {
        // sortedBy keeps its input order for equal keys, so the selected topics move to the front
        // and keep their relative order, and so do the rest.
        getMutableCategoryState(category.id).update {
            it.copy(
                selectedReviewTopics = selectedReviewTopics,
                // Selected topics are moved to the front.
                reviewTopics = it.reviewTopics.sortedBy { topic -> topic.topic !in selectedReviewTopics },
                selectedRalreVelSet = ralreVelSet,
                timestamp = System.currentTimeMillis()
            )
        }

        viewModelScope.launch {
            // Read inside the coroutine, after the update above.
            val attribute = getCategoryStateFlow(category.id).value.selectedProductAttribute
            loadingFlowInternal.emit(
                AllCategory.ChangeRalreVel(category, attribute, filterState.value.sort, selectedReviewTopics, fromBottomSheet)
            )
        }

        // The filters are left as they are, and only the list is rebuilt for the new topics.
        fetchList(category)
    }

    /**
     * Marks the Filters stage. fetchList does not clear it, so it stays set until
     * UpdateLoadingDone or updateCategory runs.
     */
    fun changeSort(category: Category, sort: SortOption) {
        getMutableCategoryState(category.id).update {
            it.copy(
                loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.Filters),
                timestamp = System.currentTimeMillis(),
                productPagingData = flowOf(PagingData.empty()),
                goodsPagingData = flowOf(PagingData.empty())
            )
        }

        // timestamp is renewed for the same reason, so picking the same sort again still emits.
        mutableFilterState.update {
            // The new sort is written before fetchList, which reads it when its coroutine runs.
            it.copy(
                sort = sort,
                timestamp = System.currentTimeMillis()
            )
        }

        // Reads the attribute at the time the announcement is sent.
        viewModelScope.launch {
            val attribute = getCategoryStateFlow(category.id).value.selectedProductAttribute
            loadingFlowInternal.emit(AllCategory.ChangeSort(category, attribute, sort))
        }

        fetchList(category)
    }

    /**
     * With both refresh flags false, topics reload only when none are loaded yet, and benefits
     * reload only when the list is empty.
     */
    fun updateTimestamp(category: Category, timestamp: Long) {
        getMutableCategoryState(category.id).update {
            it.copy(
                timestamp = timestamp
            )
        }
        fetchFilters(
            category,
            getCategoryStateFlow(category.id).value.selectedProductAttribute,
            filterState.value.purchasable,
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
        // Jobs for the same category replace one another. The helper's running job is cancelled
        // before the new one is registered.
        viewModelScope.launch {
            getSubscription(category.id).clear()
            // Cancels the previous fetchFilters or fetchList job of this category.
            getExploreHelper(category.id).cancel()

            // Sets the Filters stage and empties both lists before loading.
            getMutableCategoryState(category.id).update { state ->
                state.copy(
                    loading = state.loading.withLoadingAt(LoadingState.LoadingCategory.Filters),
                    timestamp = System.currentTimeMillis(),
                    productPagingData = flowOf(PagingData.empty()),
                    goodsPagingData = flowOf(PagingData.empty())
                )
            }

            // Launched as a child so that the helper can cancel it on its own.
            val job = launch {
                loadFilters(category, productAttribute, purchasable, refreshBenefit, refreshTopic)
            }
            // The helper keeps the running job so a later reset can cancel it.
            getExploreHelper(category.id).setJob(job)
            // join returns however the job ends, including when it was cancelled, so
            // updateCategory runs afterwards either way.
            job.join()

            // Clears the loading flags and starts fetchList, whose job then replaces this one in
            // the helper.
            updateCategory(category)
        }
    }

    /**
     * Three cases: purchasable off loads topics; purchasable on with no benefits loaded fetches
     * benefits; purchasable on with benefits loaded only clears the selection when refreshBenefit
     * is set.
     */
    private suspend fun loadFilters(
        category: Category,
        productAttribute: ProductAttribute,
        purchasable: Boolean,
        refreshBenefit: Boolean,
        refreshTopic: Boolean
    ) {
        // The coroutineScope lets the yields below act as cancellation points inside the helper's
        // job.
        coroutineScope {
            // Review topics apply only when purchasable is off.
            if (!purchasable) {
                if (getCategoryStateFlow(category.id).value.reviewTopics.isEmpty() || refreshTopic) {
                    // Passes the attribute id, which is null for the all entry, and fetchTopics
                    // then uses the category id.
                    fetchTopics(category.id, productAttribute.id)
                }
            } else if (filterState.value.benefits.isEmpty()) {
                // Runs only while no benefits are loaded. An error leaves the list empty, so the
                // next call tries again.
                getCommerceItemsUseCase.getCommerceItems()
                    .catch { e ->
                        emitError(AlvoTorAction.ShowSnackBar(
                            message = resourceProvider.getString(R.string.api_error_retry_later),
                            leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                        ))
                        // The flow then completes normally with an empty list.
                        emit(emptyList())
                    }
                    .collect { benefits ->
                        yield()
                        // New benefits always start with nothing selected.
                        mutableFilterState.update {
                            it.copy(
                                benefits = benefits,
                                selectedBenefits = emptyList(),
                                timestamp = System.currentTimeMillis()
                            )
                        }
                    }
            } else if (refreshBenefit) {
                // Checks for cancellation before clearing the selection.
                yield()
                mutableFilterState.update {
                    it.copy(
                        selectedBenefits = emptyList(),
                        timestamp = System.currentTimeMillis()
                    )
                }
            }
            // A last cancellation check before fetchFilters goes on to updateCategory.
            yield()
        }
    }

    /** Ends the filter stage and loads the list with the filters now chosen. */
    private fun updateCategory(category: Category) {
        // Clears every loading flag before the list loads.
        getMutableCategoryState(category.id).update {
            it.copy(loading = it.loading.withLoadingAt(LoadingState.LoadingCategory.Not))
        }
        fetchList(category)
    }

    /** Today's topic sets and the topic list of the category (or its attribute). */
    private suspend fun fetchTopics(categoryId: Int, productAttributeId: Int?) {
        // For example, with the all entry (id null) and category 12, both loaders receive 12.
        val targetId = productAttributeId ?: categoryId
        // Asks for up to TOPIC_SET_LIMIT of today's sets.
        val sets = todayRalreVelLoader.loadReviewTopicsToday(TOPIC_SET_LIMIT, targetId)
        // Asks for up to TOPIC_LIMIT topics, starting at INITIAL_PAGE.
        val filters = ralreVelListLoader.loadReviewTopics(INITIAL_PAGE, TOPIC_LIMIT, targetId)
        // Both requests have to succeed. If either one fails, no part of the result is used.
        val (setList, filterList) = try {
            Single.zip(sets, filters, BiFunction { s: List<review2.RalreVelSetEntity>, f: List<review2.RalreVelFilterEntity> -> s to f })
                .await()
        } catch (e: CancellationException) {
            // Rethrown so that a job cancellation still stops this coroutine.
            throw e
        } catch (e: Exception) {
            emitError(AlvoTorAction.ShowSnackBar(
                message = resourceProvider.getString(R.string.api_error_retry_later),
                leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
            ))
            // Returns early, so the topics already in the state stay as they were.
            return
        }
        // Read after the await, so a selection made while loading is taken into account.
        val current = getCategoryStateFlow(categoryId).value
        // groupBy keeps the order in which each type first appears. Each topic's order is its
        // position in the response, and the topics then follow the selected ones in
        // AttributeOrderComparator.
        val loaded = current.copy(
            ralreVelSets = setList.map { it.toRalreVelSummary() },
            ralreVelGroups = filterList.groupBy { it.type }.map { (type, grouped) -> type to grouped.map { it.toRalreVelFromDetail() } },
            reviewTopics = filterList.mapIndexed { index, filter -> filter.toOrderRalreVelFromDetail(index) }
                .sortedWith(AttributeOrderComparator(current.selectedReviewTopics)),
            timestamp = System.currentTimeMillis()
        )
        // The merger then puts the selected topics first and cuts the list to five.
        getMutableCategoryState(categoryId).value = CategoryStateMerger(current).invoke(loaded)
    }

    /** Builds the goods list (purchasable) or the product list with the current filters. */
    private fun fetchList(category: Category) {
        // The state is read when the coroutine runs, not when fetchList is called.
        val job = viewModelScope.launch {
            val categoryState = getCategoryStateFlow(category.id).value
            val currentFilterState = filterState.value
            val attributeId = categoryState.selectedProductAttribute.id
            // Purchasable on loads goods paging data, and purchasable off loads product paging
            // data.
            if (currentFilterState.purchasable) {
                // One flag per loaded benefit, taken by position. For example, with benefits b0,
                // b1, b2 and only b1 selected, the flags are null, true, null, and positions 3 to
                // 6 give null from getOrNull.
                val benefitFlags = currentFilterState.benefits.map { currentFilterState.hasBenefitCode(it.code) }
                // Passes the category code, the attribute id (null for the all entry),
                // INITIAL_PAGE and PAGE_SIZE, the sort's values and the benefit flags as named.
                val goods = getShoppingGoodsPagingDataUseCase.getShoppingGoodsPagingData(
                    categoryLabelText = category.code,
                    categoryId = attributeId,
                    sortTypeId = INITIAL_PAGE,
                    productGroupId = PAGE_SIZE,
                    priceIdList = currentFilterState.sort.valueList,
                    isRataEventAppliableList = benefitFlags.getOrNull(0),
                    isAppliedList = benefitFlags.getOrNull(1),
                    isEventList = benefitFlags.getOrNull(2),
                    isDicountList = benefitFlags.getOrNull(3),
                    isShippingIncluded = benefitFlags.getOrNull(4),
                    isGroupPurchase = benefitFlags.getOrNull(5),
                    isAppOnly = benefitFlags.getOrNull(6)
                )
                // Only stores the flow, and the screen collects it.
                getMutableCategoryState(category.id).update {
                    it.copy(goodsPagingData = goods, timestamp = System.currentTimeMillis())
                }
            } else {
                // The attribute id can be null here, and the selected topic ids filter the
                // products.
                val products = getProductListPagingDataUseCase.getProductListPagingData(
                    category.id,
                    attributeId,
                    categoryState.selectedReviewTopics.map { it.id },
                    currentFilterState.sort.valueList,
                    INITIAL_PAGE,
                    PAGE_SIZE
                ).map { page -> page.map { it.toProduct() } }
                // Stores the mapped flow, and the timestamp makes the state emit.
                getMutableCategoryState(category.id).update {
                    it.copy(productPagingData = products, timestamp = System.currentTimeMillis())
                }
            }
        }
        // Replaces the helper's job, so a later fetchFilters or resetState cancels this load.
        getExploreHelper(category.id).setJob(job)
    }

    /**
     * The first-level categories of the given category are mapped to product attributes. On error
     * a snack bar is shown and an empty list is emitted.
     */
    private fun getProductStateFlow(
        category: Category
    ): Flow<List<ProductAttribute>> =
        categoryFlowUseCase.observeCategories(category.id, true)
            .map { list -> list.map { it.fromSource() } }
            .catch { e ->
                emitError(AlvoTorAction.ShowSnackBar(
                    message = resourceProvider.getString(R.string.api_error_retry_later),
                    leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                ))
                // The empty list becomes the value that first() returns in initCategory.
                emit(emptyList())
            }

    // Puts the selected topics first, followed by the remaining unselected ones, keeping at most five.
    private class CategoryStateMerger(private val categoryState: CategoryState) {
        /**
         * Only the current selection decides the result. The response's own topics fill the places
         * after the selected ones.
         */
        suspend fun invoke(response: CategoryState): CategoryState =
            with(response) {
                // With nothing selected, the response is returned unchanged, untrimmed and in
                // comparator order.
                if (categoryState.selectedReviewTopics.isNotEmpty()) {
                    val currentList = mutableListOf<OrderRalreVel>()
                    // Each selected topic is wrapped with Int.MIN_VALUE as its order.
                    currentList.addAll(categoryState.selectedReviewTopics.map { OrderRalreVel(Int.MIN_VALUE, it) })

                    // Drops the response's entries whose id matches a selected topic, so no topic
                    // appears twice.
                    val toAdd = reviewTopics.filter { attributeItem ->
                        !categoryState.selectedReviewTopics.any { attribute -> attribute.id == attributeItem.topic.id }
                    }

                    currentList.addAll(toAdd)

                    // For example, with 2 selected topics and 10 others, the result is the 2
                    // selected topics and then the first 3 others.
                    copy(reviewTopics = currentList.take(5))
                } else {
                    this
                }
            }
    }

    // Orders items found in the list first, by their position there; the rest by their order number.
    private class AttributeOrderComparator(private val list: List<RalreVel>) :
        Comparator<OrderRalreVel> {
        /**
         * Each key is found by a linear search, so each comparison costs time in proportion to the
         * list length.
         */
        override fun compare(o1: OrderRalreVel, o2: OrderRalreVel): Int {
            // -1 means the topic is not in the list, and matching uses equality.
            val o1Index = list.indexOfFirst { it == o1.topic }
            val o2Index = list.indexOfFirst { it == o2.topic }

            // Listed items get keys from Int.MIN_VALUE upward, so they sort before any item ranked
            // by its order. Without any selection, this falls back to plain order.
            val o1Key =
                if (o1Index != -1) Int.MIN_VALUE + o1Index else o1.order
            val o2Key =
                if (o2Index != -1) Int.MIN_VALUE + o2Index else o2.order

            // compareTo is used instead of subtraction, so keys near Int.MIN_VALUE cannot
            // overflow. For example, with the list t3, t1 and orders t1=0, t2=1, t3=2, the keys
            // are MIN+1, 1 and MIN, which sorts them as t3, t1, t2.
            return o1Key compareTo o2Key
        }
    }

    /**
     * fetchList and fetchTopics read INITIAL_PAGE, PAGE_SIZE, TOPIC_SET_LIMIT and TOPIC_LIMIT, and
     * createAllCategory reads ALL_CATEGORY_NAME.
     */
    companion object {
        const val REQUEST_INIT = 1
        const val REQUEST_REFRESH = 2
        const val REQUEST_LOAD_MORE = 3
        const val REQUEST_RETRY = 4
        const val REQUEST_NONE = 0
        /**
         * Given to both paging use cases and the topic list loader as the first page.
         */
        const val INITIAL_PAGE = 0
        const val DEFAULT_FROM_BOTTOM_SHEET = false
        const val EMPTY_STRING = ""
        /**
         * The name given to the all entry.
         */
        const val ALL_CATEGORY_NAME = "전체"
        const val ALL_CATEGORY_LABEL = "전체"
        const val UNKNOWN_INTENT_MESSAGE = "Unknown Intent"
        const val EMPTY_CATEGORY_MESSAGE = "Category is empty"
        const val MAX_RETRY_COUNT = 3
        const val FIRST_INDEX = 1
        const val MIN_PAGE = 1
        const val RESULT_LIMIT = 5
        /**
         * The page size passed to both paging use cases.
         */
        private const val PAGE_SIZE = 20
        /**
         * How many of today's topic sets fetchTopics asks for.
         */
        private const val TOPIC_SET_LIMIT = 15
        /**
         * How many topics fetchTopics asks for in its single request.
         */
        private const val TOPIC_LIMIT = 100

        /**
         * Builds a new all entry on each call. Its null id makes fetchList pass no attribute,
         * makes fetchTopics fall back to the category id, and makes changeProductAttribute skip
         * its announcement.
         */
        private fun createAllCategory(): ProductAttribute {
            return ProductAttribute(name = ALL_CATEGORY_NAME, id = null)
        }
    }
}
