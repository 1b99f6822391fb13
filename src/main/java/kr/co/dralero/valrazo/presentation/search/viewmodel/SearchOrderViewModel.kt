/*
 * Holds the sort choices for a search screen in three LiveData streams. Each stream is written
 * only through its own setter using setValue, so callers must be on the main thread.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.entrance.SortOrder

@HiltViewModel
class SearchOrderViewModel @Inject constructor() : MviBaseViewModel() {

	private val mutableOrders = MutableLiveData<List<SortOrder>>()
	val orders: LiveData<List<SortOrder>> get() = mutableOrders

	private val mutableOrder = MutableLiveData<SortOrder>()
	val order: LiveData<SortOrder> get() = mutableOrder

	/**
	 * setOrderEvent writes only here and setOrder writes only to order, so neither call updates
	 * the other stream.
	 */
	private val mutableOrderEvent = MutableLiveData<Resource<SortOrder>>()
	val orderEvent: LiveData<Resource<SortOrder>> get() = mutableOrderEvent

	fun setOrders(orders: List<SortOrder>) {
		mutableOrders.value = orders
	}

	fun setOrderEvent(order: SortOrder) {
		mutableOrderEvent.value = Resource(order)
	}

	fun setOrder(order: SortOrder) {
		mutableOrder.value = order
	}
}
