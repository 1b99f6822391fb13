/*
 * Streams a paged list of events from the repository into LiveData for the screen. loadEvents
 * builds a pager for a user and an ad-survey flag, caches it in viewModelScope, and writes each
 * PagingData to pagingData through updatePagingData. Failures are swallowed, so pagingData keeps
 * its last value.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventDto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.event.repository.EventRepository
import app.screen.MviBaseViewModel

@Deprecated(message = "Use EventViewModel")
@HiltViewModel
class EventListPagingViewModel @Inject constructor(
	val eventRepository: EventRepository
) : MviBaseViewModel() {

	private val mutablePagingData = MutableLiveData<PagingData<EventDto>>()
	/**
	 * Only updatePagingData writes this, so observers receive exactly the pages the pager emits.
	 */
	val pagingData: LiveData<PagingData<EventDto>> = mutablePagingData

	/**
	 * Holds the current pager subscription so the next loadEvents call can find it in disposables.
	 */
	private var eventPagerDisposable: Disposable? = null

	private fun updatePagingData(item: PagingData<EventDto>) {
		mutablePagingData.value = item
	}

	/**
	 * Empty on purpose: a failed pager stream leaves pagingData unchanged and reports nothing.
	 */
	private fun ignoreError(error: Throwable) {
	}

	@ExperimentalCoroutinesApi
	fun loadEvents(userId: String, shouldShowAdSurvey: Boolean) {
		// Results are delivered on the main thread because updatePagingData assigns
		// LiveData.value. cachedIn keeps loaded pages until the ViewModel is cleared. Each call
		// replaces the previous subscription in disposables.
		eventPagerDisposable?.let { disposables.remove(it) }
		// CompositeDisposable.remove also disposes the old subscription, so two pagers never write
		// at once. addTo returns the disposable it added, which keeps this field pointing at the
		// live subscription.
		eventPagerDisposable = eventRepository.createEventPager(userId, shouldShowAdSurvey)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.cachedIn(viewModelScope)
			.subscribeWithCallbacks(::updatePagingData, ::ignoreError)
			.addTo(disposables)
	}

}
