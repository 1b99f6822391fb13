package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.paging.PagingData
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.category.model.Category
import app.category.model.ProductAttribute
import app.draridex.DrariDexGoods
import app.screen.LegacyIntentViewModel
import category.explore.model.OrderRalreVel
import category.explore.model.Product
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetProductAttributesUseCase
import alvotor.usecase.GetProductListPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourceProvider: AnalyticsTracker,
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val tracker: TodayRalreVelLoader,
    private val analyticsLogger: RalreVelListLoader,
    private val bannerRepository: GetCommerceItemsUseCase,
    private val goodsMapper: GetProductListPagingDataUseCase,
    private val productMapper: GetProductAttributesUseCase,
    private val filterMapper: RefreshAlvoTorUseCase,
) : LegacyIntentViewModel<ViewIntent, ExploreEvent>() {

    sealed class Event : ViewIntent {

        object Reload : Event()

        data class SnackBar(
            val message: String,
            val icon: Feedback.Icon = Feedback.Icon.None,
        ) : Event()

        data class UpdateLoadingDone(
            val category: Category,
        ) : Event()
    }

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

    private var currentJob: CategoryExtras? = null

    /**
     * Replays the last update to each new collector, so a screen that subscribes late still gets
     * it; with DROP_OLDEST, emitting never suspends and an older undelivered update is discarded.
     */
    private val mutableEvents = MutableSharedFlow<ExploreUpdate>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<ExploreUpdate> = mutableEvents.asSharedFlow()

    private val effectFlowInternal = MutableStateFlow(Default)
    /**
     * Exposed as a StateFlow, so it always holds a value, starting at Default, and skips a value
     * equal to the current one.
     */
    val effects: SharedFlow<Default> = effectFlowInternal.asStateFlow()

    /**
     * Nothing is replayed: a value emitted while no one collects is lost. The single extra slot
     * lets tryEmit succeed once while a collector is busy.
     */
    private val loadingFlowInternal = MutableSharedFlow<AllCategory>(replay = 0, extraBufferCapacity = 1)
    private val loadingFlow = loadingFlowInternal.asSharedFlow()

    private val bannerState = MutableStateFlow(AlvoTorState())
    private val mutableFilterState = MutableStateFlow(SharedConditionState())
    private val categoryFlow: StateFlow<SharedConditionState> = mutableFilterState.asStateFlow()

    private val categoryStates = mutableMapOf<Int, MutableStateFlow<CategoryState>>()
    /**
     * Keyed by the same Int as categoryStates; readers can collect these but cannot set their
     * value.
     */
    val categoryStateFlows = mutableMapOf<Int, StateFlow<CategoryState>>()

    companion object {
        // Attribute entry that covers all products ("전체")
        private fun createAllCategory(): ProductAttribute = ProductAttribute(null, "전체")
    }
}
