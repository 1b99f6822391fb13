/*
 * Loads a paged list for the selected sample tab and publishes loading flags, page totals and
 * paging data through LiveData. Callers set the tab and sort order first, because fetchPage reads
 * sampleTab to choose between goods and groups, and the goods fetch reads order. Each fetch
 * subscribes to its fetcher's total stream and pager stream and adds both subscriptions to
 * disposables. Goods pages go to goodsPaging, while group pages go into uiState as a Result. View
 * intents become actions in toAction, and dispatch posts each action, wrapped in a Resource, to
 * action.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import app.screen.LegacyIntentViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import app.product.SortOrder
import app.velrara.TabType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeBy
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods
import kr.co.dralero.valrazo.presentation.sample.model.SampleGroup
import kr.co.dralero.valrazo.presentation.sample.model.SampleTab
import kr.co.dralero.valrazo.presentation.sample.model.toSampleGoods
import app.sample.model.toSampleGroup
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.color.CategoryProductPager
import app.color.PagedFetcher

@HiltViewModel
class SampleGoodsRequestListViewModel @Inject constructor(
    private val getSampleGoodsUseCase: CategoryProductPager,
    private val getSampleGroupUseCase: PagedFetcher,
) : LegacyIntentViewModel<SampleGoodsRequestListViewModel.Intent, SampleGoodsRequestListViewModel.Action>() {

    private var _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _sampleTab = MutableLiveData<SampleTab?>()
    val sampleTab: LiveData<SampleTab?> = _sampleTab

    private val _order = MutableLiveData<SortOrder>()
    val order: LiveData<SortOrder> = _order

    private val _goodsPaging = MutableLiveData<Resource<PagingData<SampleGoods>>>()
    val goodsPaging: LiveData<Resource<PagingData<SampleGoods>>> = _goodsPaging

    private val _page = MutableLiveData<Int>()
    val page: LiveData<Int> = _page

    /**
     * Starts at Initial. Only the group fetch sets Loading, the goods fetch only ever moves it to
     * Empty, and resetGoods sets an empty Result.
     */
    private val _uiState = MutableLiveData<PagingState>(PagingState.Initial)
    val uiState: LiveData<PagingState> = _uiState

    private val _action = MutableLiveData<Resource<Action>>()
    val action: LiveData<Resource<Action>> = _action

    private val _selectedIndex = MutableLiveData<Int>()
    val selectedIndex: LiveData<Int> = _selectedIndex

    private val _visibleItemRange = MutableLiveData<Pair<Int, Int>>()
    val visibleItemRange: LiveData<Pair<Int, Int>> = _visibleItemRange

    /**
     * The category code falls back through orEmpty when there is no tab or category, and
     * isLoadMore is forwarded as the highRankFreeDelivery flag.
     */
    fun fetchSampleGoods(pageCount: Int, isLoadMore: Boolean) {
        val fetcher = getSampleGoodsUseCase.fetchCategoryProducts(
            categoryCode = sampleTab.value?.category?.code.orEmpty(),
            sortOrder = order.value,
            highRankFreeDelivery = isLoadMore,
            page = pageCount
        )
        // The total drives three outputs. A count of 0 sets page 0, switches uiState to Empty and
        // clears loading, and a count of -1 sets loading to true. On error only page is reset to
        // 0, so isLoading keeps its last value.
        fetcher.total.subscribeBy(
            { count ->
                _page.value = count
                if (count == 0) {
                    _uiState.value = PagingState.Empty
                }
                _isLoading.value = count < 0
            },
            {
                _page.value = 0
            }
        ).addTo(disposables)

        // cachedIn ties the paging stream to viewModelScope, so loaded pages are kept for the view
        // model's lifetime. Every emission clears loading and maps each item with
        // toSampleGoods("").
        fetcher.pager.cachedIn(viewModelScope)
            .subscribeBy(
            {
                _isLoading.value = false
                _goodsPaging.value = Resource(
                    it.map { it.toSampleGoods("") }
                )
            },
            {
                // Only a failure on page 0 raises the loading flag; failures on later pages leave
                // it as it was.
                if (pageCount == 0) _isLoading.value = true
            }
        ).addTo(disposables)
    }

    fun fetchSampleGroups(pageCount: Int, isLoadMore: Boolean) {
        // Set before the request, so uiState moves from Loading to Empty or Result as the streams
        // answer.
        _uiState.value = PagingState.Loading
        // The caller's isLoadMore argument is passed here as the refresh flag.
        val fetcher = getSampleGroupUseCase.fetchPage(refresh = isLoadMore, page = pageCount)
        fetcher.total.subscribeBy(
            { count ->
                _page.value = count
                if (count == 0) {
                    _uiState.value = PagingState.Empty
                }
                _isLoading.value = count < 0
            },
            { _page.value = 0 }
        ).addTo(disposables)

        fetcher.pager.cachedIn(viewModelScope)
            .subscribeBy(
            {
                // The mapped PagingData is wrapped in a flow that emits it once, because Result
                // carries a Flow rather than the data itself.
                _uiState.value = PagingState.Result(flow { emit(it.map { it.toSampleGroup() }) })
                _isLoading.value = false
            },
            { if (pageCount == 0) _isLoading.value = true }
        ).addTo(disposables)
    }

    // EXTRA tabs list sample groups, every other tab lists sample goods
    fun fetchPage(pageCount: Int, isLoadMore: Boolean, isRefresh: Boolean) {
        // Each branch forwards a different flag: groups receive isRefresh and goods receive
        // isLoadMore, and the other flag is ignored.
        if (sampleTab.value?.type == TabType.EXTRA) {
            fetchSampleGroups(
                pageCount = pageCount,
                isLoadMore = isRefresh
            )
        } else {
            fetchSampleGoods(
                pageCount = pageCount,
                isLoadMore = isLoadMore
            )
        }
    }

    fun resetGoods() {
        // Clears both outputs with empty paging data whatever the tab type, so a goods list and a
        // group list both render empty.
        _goodsPaging.value = Resource(PagingData.empty())
        _uiState.value = PagingState.Result(flow { emit(PagingData.empty()) })
    }

    fun setOrder(order: SortOrder) {
        _order.value = order
    }

    fun setSampleTab(tab: SampleTab?) {
        // A null tab is replaced by the default tab, so after any call sampleTab holds a value.
        _sampleTab.value = tab ?: SampleTab.createDefault()
    }

    fun setSelectedIndex(position: Int) {
        _selectedIndex.value = position
    }

    fun setVisibleItemRange(start: Int, end: Int) {
        _visibleItemRange.value = Pair(start, end)
    }

    sealed class PagingState : ExploreEvent {
        object Initial : PagingState()
        object Empty : PagingState()
        object Loading : PagingState()
        data class Result(val pagingData: Flow<PagingData<SampleGroup>>) : PagingState()
    }

    sealed class Intent : ViewIntent {
        data class ClickSampleGoods(val position: Int, val goods: SampleGoods) :
            Intent()

        data class ImpressionSampleGoods(val position: Int, val goods: SampleGoods) :
            Intent()

        object ResetIntent : Intent()
    }

    /**
     * Maps each intent one to one: a click opens the detail view, an impression keeps its position
     * and goods, and ResetIntent becomes ResetAction.
     */
    override fun toAction(intent: Intent): Action = when (intent) {
        is Intent.ClickSampleGoods -> {
            Action.MoveSampleGoodsDetailView(intent.position, intent.goods)
        }
        is Intent.ResetIntent -> Action.ResetAction
        is Intent.ImpressionSampleGoods -> {
            Action.ImpressionSampleGoods(intent.position, intent.goods)
        }
    }

    sealed class Action : UiState {
        data class MoveSampleGoodsDetailView(val position: Int, val goods: SampleGoods) :
            Action()

        data class ImpressionSampleGoods(val position: Int, val goods: SampleGoods) :
            Action()

        object ResetAction : Action()
    }

    /**
     * Every action is wrapped in a Resource and set with setValue, which LiveData only accepts on
     * the main thread.
     */
    override fun dispatch(action: Action) = when (action) {
        is Action.MoveSampleGoodsDetailView -> _action.setValue(
            Resource(action)
        )
        is Action.ResetAction -> _action.setValue(
            Resource(action)
        )
        is Action.ImpressionSampleGoods -> _action.setValue(
            Resource(action)
        )
    }
}
