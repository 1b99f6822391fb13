/*
 * Keeps the list of shopping filters for one search and turns each change of that list into a live
 * count of matching products. setSearchQuery must be called before filters are set while
 * resultCount is observed, since the query is lateinit. setFilters, updateFilter and resetFilters
 * each publish a new list, from which resultCount and hasActiveFilters are derived. The count
 * request is held in the shared disposables, which are cleared before each new request and when
 * the view model is cleared.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entrance.ShoppingFilter
import app.entrance.SortOrder
import javax.inject.Inject
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel
import search.FilterMeta

@HiltViewModel
class ShoppingFilterViewModel @Inject constructor(
    private val commerceRepository: CommerceRepositoryImpl
) : MviBaseViewModel() {

    private lateinit var searchQuery: String

    private val mutableFilters = MutableLiveData<List<ShoppingFilter>?>()
    val filters: LiveData<List<ShoppingFilter>?> = mutableFilters

    /**
     * Runs only while resultCount has an observer; each run returns a fresh LiveData that is
     * filled when the search reply arrives.
     */
    val resultCount: LiveData<Int?> = filters.switchMap { products ->
        // Drop the previous count request before starting a new one.
        disposables.clear()
        val result = MutableLiveData<Int?>()
        val sortOrderId = SortOrder.DEFAULT_ORDER.id
        // A selected Chip adds its own id and a selected Chips group adds its selected child ids,
        // so Chip "A" plus a group with "B" and "C" selected gives "A,B,C"; with no list the value
        // is empty.
        val categories = mutableFilters.value?.let { filters ->
            filters.filter { it.isSelected }.flatMap { filter ->
                when (filter) {
                    is ShoppingFilter.Chip -> listOf(filter.id)
                    is ShoppingFilter.Chips -> filter.chips.filter { it.isSelected }.map { it.id }
                    is ShoppingFilter.Price -> emptyList()
                }
            }.joinToString(",")
        } ?: ""
        // Price bounds are sent only when the filter with id "PRICE" is a selected Price;
        // otherwise both are null.
        val filterPrice = mutableFilters.value?.find { filter ->
            filter.id == "PRICE" && filter.isSelected
        } as? ShoppingFilter.Price
        commerceRepository.searchProducts(
            searchQuery,
            sortOrderId,
            0,
            0,
            categories,
            filterPrice?.selectedMin,
            filterPrice?.selectedMax
        )
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeResult(
                success = { metaResponse ->
                    val meta = metaResponse.meta as FilterMeta
                    val productCount = meta.pagination?.totalCount
                    result.value = productCount
                },
                error = {
                    emitError(MviBaseViewModel.GenericError())
                }
            )
            .addTo(disposables)
        result
    }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    fun setFilters(filters: List<ShoppingFilter>) {
        mutableFilters.value = filters
    }

    fun updateFilter(updateFilter: ShoppingFilter) {
        mutableFilters.value = mutableFilters.value?.map { f ->
            when (f) {
                is ShoppingFilter.Chips -> {
                    // Only the child chip whose id matches is replaced; every group is rebuilt as
                    // a copy even when nothing in it matches.
                    f.copy(chips = f.chips.map { if (it.id == updateFilter.id) updateFilter as ShoppingFilter.Chip else it })
                }
                is ShoppingFilter.Chip -> f
                is ShoppingFilter.Price -> if (f.id == updateFilter.id) updateFilter else f
            }
        }
    }

    fun resetFilters() {
        mutableFilters.value = mutableFilters.value?.map { f ->
            when (f) {
                is ShoppingFilter.Chips -> {
                    // Deselects every child chip and widens each price range back to its full min
                    // and max; top-level Chip entries keep their state.
                    f.copy(chips = f.chips.map { it.copy(isSelected = false) })
                }
                is ShoppingFilter.Chip -> f
                is ShoppingFilter.Price -> f.copy(
                    selectedMin = f.min,
                    selectedMax = f.max
                )
            }
        }
    }

    val hasActiveFilters: LiveData<Boolean> = mutableFilters.map { filters ->
        filters!!.filterNot { it is ShoppingFilter.Chip }.any { it.isSelected }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
