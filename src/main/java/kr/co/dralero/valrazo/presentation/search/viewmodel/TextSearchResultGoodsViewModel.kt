/*
 * Runs paged text searches for goods and turns each response into screen state: the goods list
 * with expected points, the total count, an empty flag, filter chips and sort options.
 * fetchSearchGoods builds the request from the current sort order and selected filters, maps the
 * response, asks the points use cases for points per item, and then applySearchResult merges the
 * page into the shown list. Filters live in a StateFlow that changes through compare-and-set loops
 * or setFilters. The first page of a search seeds the filters and sort options only when none
 * exist yet. The filter-reset methods can bump lastRefreshTime, which collectors can use as a
 * signal to reload.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.response.MetaResponse
import app.entity.SaleGoodsEntity
import app.entrance.ShoppingFilter
import app.entrance.SortOrder
import app.draridex.DrariDexGoods
import app.screen.MviBaseViewModel
import app.screen.Resource
import app.shopping.model.SaleGoods
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import io.reactivex.Single as RxSingle
import search.FilterGroupDto
import search.FilterMeta
import search.GoodsDto

abstract class TextSearchResultGoodsViewModel(
    private val commerceRepository: CommerceRepositoryImpl,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {

    private val _totalCount = MutableLiveData<Int?>()
    val totalCount: LiveData<Int?> = _totalCount

    private val _goods = MutableLiveData<List<DrariDexGoods>>()
    val goods: LiveData<List<DrariDexGoods>> = _goods

    private val _sortOrder = MutableLiveData<SortOrder>()
    val sortOrder: LiveData<SortOrder> = _sortOrder

    private val _sortSheetEvent = MutableLiveData<Resource<SortOrder>>()
    val sortSheetEvent: LiveData<Resource<SortOrder>> = _sortSheetEvent

    private val _filters = MutableStateFlow<List<ShoppingFilter>>(emptyList())
    val filters: StateFlow<List<ShoppingFilter>> = _filters

    private val _lastRefreshTime = MutableStateFlow(System.currentTimeMillis())
    val lastRefreshTime: StateFlow<Long> = _lastRefreshTime

    private val _sortOptions = MutableLiveData<List<SortOrder>>()
    val sortOptions: LiveData<List<SortOrder>> = _sortOptions

    private val _emptyState = MutableLiveData<Boolean>(false)
    val emptyState: MutableLiveData<Boolean> = _emptyState

    /**
     * isLoading is true only between subscription and termination of a fetch, while isNext is
     * recomputed after each applied page.
     */
    private var isLoading = false
    private var isNext = false

    /**
     * Reports true while a fetch runs, and also after a page shorter than DEFAULT_PAGE_SIZE, until
     * a later full page clears isNext.
     */
    val isBusy: Boolean
        get() = isLoading || isNext

    fun fetchSearchGoods(
        query: String,
        limit: Int = DEFAULT_PAGE_SIZE,
        offset: Int = 0,
        isRefresh: Boolean = false,
    ) {
        // Before the first response has set a sort order, the request uses the default order id.
        val sort = sortOrder.value?.id ?: SortOrder.DEFAULT_ORDER.id
        // Selected chips become a comma-joined id list; for example, a selected Chip "A" plus a
        // group whose chips "B" and "C" are selected gives "A,B,C". Price filters add nothing
        // here.
        val categoryIds = _filters.value
            .filter { it.isSelected && it.id != "PRICE" }
            .flatMap {
                when (it) {
                    is ShoppingFilter.Chip -> listOf(it.id)
                    is ShoppingFilter.Chips -> it.chips.filter { c -> c.isSelected }.map { c -> c.id }
                    is ShoppingFilter.Price -> emptyList()
                }
            }
            .joinToString(separator = ",")

        // Only a selected PRICE filter sends bounds; otherwise both bounds go to the request as
        // null.
        val priceFilter = _filters.value.find { it.id == "PRICE" && it.isSelected } as? ShoppingFilter.Price

        // doOnSubscribe marks loading before the request starts, and doFinally clears it on
        // success, error or disposal, so isLoading cannot stay stuck after any of them.
        commerceRepository
            .searchProducts(query, sort, limit, offset, categoryIds, priceFilter?.selectedMin, priceFilter?.selectedMax)
            .doOnSubscribe(::onFetchStarted)
            .doFinally(::onFetchFinished)
            .map(::mapSearchResponse)
            .flatMap(::fetchPointsForResult)
            .subscribeResult(
                { (meta, goods, pointsMap) -> applySearchResult(offset, isRefresh, Triple(meta, goods, pointsMap)) },
                ::onFetchError,
            )
            .addTo(disposables)
    }

    /**
     * The parameter is unused and exists only to match the doOnSubscribe callback signature.
     */
    private fun onFetchStarted(@Suppress("UNUSED_PARAMETER") disposable: Disposable) {
        isLoading = true
        beginLoading()
    }

    private fun onFetchFinished() {
        isLoading = false
        endLoading()
    }

    /**
     * A null data list becomes an empty list, so a response without items still yields a page with
     * its meta.
     */
    private fun mapSearchResponse(response: MetaResponse<List<GoodsDto>, FilterMeta>): Pair<FilterMeta, List<SaleGoodsEntity>> {
        val meta = response.meta
        val goods = response.data?.map { it.toModel() } ?: emptyList()
        return meta to goods
    }

    private fun fetchPointsForResult(
        pair: Pair<FilterMeta, List<SaleGoodsEntity>>,
    ): RxSingle<Triple<FilterMeta, List<SaleGoodsEntity>, Map<Int, Int>>> {
        val (meta, goods) = pair
        // The ids for the points request are derived from the mapped goods of this page only.
        val goodsIds = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(goods)
        // The points result becomes a map that applySearchResult looks up by each item's index.
        return getExpectedPointsEarnedUseCase
            .execute(goodsIds)
            .map { pointsMap ->
                Triple(meta, goods, pointsMap.toGoodsPointMap())
            }
    }

    private fun applySearchResult(
        offset: Int,
        isRefresh: Boolean,
        result: Triple<FilterMeta, List<SaleGoodsEntity>, Map<Int, Int>>,
    ) {
        val (meta, goods, availablePoints) = result
        val list = goods.map {
            // Goods without an entry in the points map are shown with 0 points.
            DrariDexGoods(SaleGoods.fromEntity(it), availablePoints[it.index] ?: 0)
        }
        // Missing pagination counts as 0 here, which makes emptyState true.
        val totalCount = meta.pagination?.totalCount ?: 0
        val count = meta.pagination?.count ?: 0

        // Filters are built only from the first page and only when none exist, so later pages keep
        // the user's selection. The loop retries if _filters changed between the read and the
        // write.
        if (_filters.value.isEmpty() && offset == 0) {
            var prev: List<ShoppingFilter>
            var next: List<ShoppingFilter>
            do {
                prev = _filters.value
                next = meta.filterGroup.mapNotNull { createFilter(it) }
            } while (!_filters.compareAndSet(prev, next))
        }

        // Sort options and the default order are set once, so later responses do not overwrite a
        // sort order the user picked.
        if (_sortOptions.value == null) {
            val orders = meta.orders.map { it.toDomain() }
            val sortOrders = orders.map { SortOrder.fromEntity(it) }
            val defaultOrder = orders.find { order -> order.isDefault }
                ?.let { SortOrder.fromEntity(it) }
                ?: SortOrder.DEFAULT_ORDER
            _sortOptions.value = sortOrders
            _sortOrder.value = defaultOrder
        }

        _emptyState.value = totalCount < 1
        // For example, a page of 12 items gives 20 > 12, so isNext is true, while a page of 20
        // items sets it back to false.
        isNext = DEFAULT_PAGE_SIZE > count
        // Unlike emptyState, this passes a missing count on as null.
        _totalCount.value = meta.pagination?.totalCount

        if (isRefresh) {
            // A refresh drops the earlier list and shows this page in full.
            _goods.value = list
        } else {
            // Without a refresh, offset 0 clears the old list before adding the page, and any
            // other offset appends. Before any result, prevList is null and the page itself is
            // used.
            val prevList = _goods.value?.toMutableList()
            if (offset == 0) prevList?.clear()
            prevList?.addAll(list)
            _goods.value = prevList ?: list
        }
    }

    /**
     * Maps a server filter group to a filter, or null when the group's type, item kind or data
     * does not fit one of the three supported shapes.
     */
    private fun createFilter(group: FilterGroupDto): ShoppingFilter? {
        val id = group.id
        val name = group.name

        return when {
            group.type == "unique_chip" -> ShoppingFilter.Chip(id, name)
            group.type == "trigger_chip" && group.item?.getTypeValue() == "chips" -> {
                val chips = group.item?.getItemsValue()?.map { ShoppingFilter.Chip(it.getIdValue(), it.getNameValue()) }
                    .orEmpty()
                val chipsFilter = ShoppingFilter.Chips(id, name, chips)
                // A chips group with no items is dropped.
                chipsFilter.takeIf { chipsFilter.chips.isNotEmpty() }
            }

            // A slider is accepted only for the group with id PRICE.
            group.type == "trigger_chip" && group.item?.getTypeValue() == "slider" && group.id == "PRICE" -> {
                val priceFilter = ShoppingFilter.Price(
                    id = group.id,
                    name = group.name,
                    min = group.item?.getMinValue() ?: -1,
                    max = group.item?.getMaxValue() ?: -1,
                )
                // A missing bound becomes -1, so the price filter is kept only when both min and
                // max are present and are 0 or more.
                priceFilter.takeIf { it.min > -1 && it.max > -1 }
            }

            else -> null
        }
    }

    /**
     * Any failure, whatever the throwable, is reported as a GenericError.
     */
    private fun onFetchError(throwable: Throwable) {
        emitError(MviBaseViewModel.GenericError())
    }

    /**
     * The loop repeats until the write lands on the value it read, so a concurrent update cannot
     * make it skip the new timestamp.
     */
    private fun updateLastRefreshTime() {
        var prev: Long
        do {
            prev = _lastRefreshTime.value
        } while (!_lastRefreshTime.compareAndSet(prev, System.currentTimeMillis()))
    }

    fun hasSelectedFilters(): Boolean = _filters.value.any { it.isSelected }

    fun resetFilters(
        updateRefreshTime: Boolean = false,
    ) {
        // Selected ids are collected before the reset, so noneSelected describes the state before
        // this call.
        val selectedIds = _filters.value
            .filter { it.isSelected }
            .flatMap { filter ->
                when (filter) {
                    is ShoppingFilter.Chip -> listOf(filter.id)
                    is ShoppingFilter.Chips -> filter.chips.filter { it.isSelected }.map { it.id }
                    is ShoppingFilter.Price -> listOf(filter.id)
                }
            }

        val noneSelected = selectedIds.isEmpty()

        var prev: List<ShoppingFilter>
        var next: List<ShoppingFilter>
        do {
            prev = _filters.value
            next = prev.map {
                when (it) {
                    is ShoppingFilter.Chip -> it.copy(isSelected = false)
                    is ShoppingFilter.Chips -> it.copy(chips = it.chips.map { chip -> chip.copy(isSelected = false) })
                    // The selected range goes back to the full range.
                    is ShoppingFilter.Price -> it.copy(selectedMin = it.min, selectedMax = it.max)
                }
            }
        } while (!_filters.compareAndSet(prev, next))

        // lastRefreshTime moves only when the caller asks for it and nothing was selected before
        // the reset.
        if (noneSelected && updateRefreshTime) {
            updateLastRefreshTime()
        }
    }

    fun selectFilterSampleOnly(
        updateRefreshTime: Boolean = false,
    ) {
        val selectedIds = _filters.value
            .filter { it.isSelected }
            .flatMap { filter ->
                when (filter) {
                    is ShoppingFilter.Chip -> listOf(filter.id)
                    is ShoppingFilter.Chips -> filter.chips.filter { it.isSelected }.map { it.id }
                    is ShoppingFilter.Price -> listOf(filter.id)
                }
            }
        // For example, only SAMPL selected gives true, SAMPL plus a selected price gives two ids
        // and false, and nothing selected gives false.
        val isOnlySample = selectedIds.size == 1 && selectedIds.first() == "SAMPL"

        var prev: List<ShoppingFilter>
        var next: List<ShoppingFilter>
        do {
            prev = _filters.value
            next = prev.map {
                when (it) {
                    is ShoppingFilter.Chip -> it.copy(isSelected = it.id == "SAMPL")
                    is ShoppingFilter.Chips -> it.copy(chips = it.chips.map { chip -> chip.copy(isSelected = chip.id == "SAMPL") })
                    is ShoppingFilter.Price -> it.copy(selectedMin = it.min, selectedMax = it.max)
                }
            }
        } while (!_filters.compareAndSet(prev, next))

        // This uses the state from before the change, so the time moves only if SAMPL was already
        // the sole selection.
        if (updateRefreshTime && isOnlySample) {
            updateLastRefreshTime()
        }
    }

    /**
     * Matches top-level chips and grouped chips by the same id, so every chip with that id
     * changes. Price filters are never touched, and an unknown id leaves the list unchanged in
     * content.
     */
    fun setFilterSelected(filterId: String, isSelected: Boolean) {

        var prev: List<ShoppingFilter>
        var next: List<ShoppingFilter>

        do {
            prev = _filters.value
            next = prev.map {
                when (it) {
                    is ShoppingFilter.Chip ->
                        if (it.id == filterId) it.copy(isSelected = isSelected) else it

                    is ShoppingFilter.Chips -> {
                        it.copy(
                            chips = it.chips.map { chip ->
                                if (chip.id == filterId) chip.copy(isSelected = isSelected) else chip
                            }
                        )
                    }

                    is ShoppingFilter.Price -> it
                }
            }
        } while (!_filters.compareAndSet(prev, next))
    }

    fun openSortSheet() {
        // Before the first response sets an order, the sheet opens on the default order.
        _sortSheetEvent.value = Resource(_sortOrder.value ?: SortOrder.DEFAULT_ORDER)
    }

    fun setFilters(filters: List<ShoppingFilter>) {
        // Replaces the list directly, without the compare-and-set loop, so it overwrites any
        // change made between reads.
        _filters.value = filters
    }

    fun setSortOrder(order: SortOrder) {
        _sortOrder.value = order
    }

    companion object {
        /**
         * This is the default request limit and also the threshold that applySearchResult uses to
         * set isNext.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}
