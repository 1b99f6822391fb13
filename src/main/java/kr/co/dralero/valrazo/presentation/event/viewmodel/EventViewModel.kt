/*
 * Holds the state of the event screen: the category list, paged events, a per-page summary and
 * one-shot tracking flags for each ad. fetchEventList publishes categories through events and
 * keeps a copy that getEventId reads by position. loadEvents picks one of two paged repository
 * streams; each one maps raw entities to EventItem both in the PagingData and in a page callback
 * that posts an EventPage. initSelections must fill selections before the getSelectionId and mark
 * methods return anything useful. Every subscription is added to disposables.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import app.benefit.Event as EventItem
import benefit.EventPage
import benefit.EventSelection
import app.benefit.toEvent
import app.benefit.toEventDetail
import app.benefit2.DealEventEntity as DealEventDto
import app.benefit2.EventEntity as EventDto
import app.points.PointsRepository
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers as IoSchedulers
import java.util.UUID
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

@HiltViewModel
class EventViewModel @Inject constructor(
    val eventRepository: PointsRepository
) : MviBaseViewModel() {

    /**
     * Handed out by getPagingRequests, but no code in this class emits to it.
     */
    private val pagingRequests: PublishSubject<CombinedLoadStates> = PublishSubject.create()
    private val events: MediatorLiveData<List<EventDto.EventMainCategory>> = MediatorLiveData()
    private val pagingData: MutableLiveData<PagingData<EventItem>> = MutableLiveData()
    /**
     * Stays null until a fetch returns a non-null list, and getEventId returns null until then.
     */
    private var cachedEvents: ArrayList<EventDto.EventMainCategory>? = null
    private val eventPage: MutableLiveData<EventPage> = MutableLiveData()
    /**
     * Keyed by the adId of each ad, so a duplicate adId replaces the earlier entry.
     */
    private val selections: MutableMap<Int, EventSelection> = HashMap()

    fun getPagingRequests(): PublishSubject<CombinedLoadStates> {
        return pagingRequests
    }

    fun getEventList(): LiveData<List<EventDto.EventMainCategory>> {
        return events
    }

    fun getPagingResult(): LiveData<PagingData<EventItem>> {
        return pagingData
    }

    fun getEventPageResult(): LiveData<EventPage> {
        return eventPage
    }

    fun getEventId(categoryPos: Int): Int? {
        // Before any load this gives null, but once the list is cached a position outside it
        // throws IndexOutOfBoundsException.
        val category = cachedEvents?.get(categoryPos)
        return category?.id
    }

    fun getSelectionId(position: Int): String {
        val selectionId = selections[position]
        // Returns an empty string when no selection is stored under this key.
        return selectionId?.getTrackingIdText() ?: ""
    }

    /**
     * Returns true only on the first call for a known key, for example true and then false, false.
     * Unknown keys always give false.
     */
    fun markItemSelected(position: Int): Boolean {
        val selectionId = selections[position]
        if (selectionId != null) {
            if (!selectionId.isViewableLogSent) {
                selectionId.isViewableLogSent = true
                return true
            }
        }
        return false
    }

    /**
     * Keeps its own flag, apart from isViewableLogSent, so expanding an item still succeeds once
     * after it was marked selected.
     */
    fun markItemExpanded(position: Int): Boolean {
        val selection = selections[position]
        if (selection != null) {
            if (!selection.isMoveEventActivityOpened) {
                selection.isMoveEventActivityOpened = true
                return true
            }
        }
        return false
    }

    /**
     * After this, lookups give "" or false until initSelections runs again.
     */
    fun clearSelections() {
        selections.clear()
    }

    fun initSelections(events: List<EventItem>) {
        for (item in events) {
            val ad = item.adInfo
            if (ad != null) {
                val adId = ad.adId
                // A new UUID on every call means that running init again for the same ad resets
                // both flags.
                val uuid: String = UUID.randomUUID().toString()
                val selection = EventSelection(uuid)
                selections.put(adId, selection)
            }
        }
    }

    fun fetchEventList() {
        RetrofitCallbacks.subscribe(
            eventRepository.getPointCategories().observeOn(AndroidSchedulers.mainThread()),
            { list ->
                if (list != null) {
                    // A null result keeps the previous cache, while events is still set to null
                    // below.
                    cachedEvents = ArrayList(list)
                }
                events.value = list
            },
            {
                // A failure publishes null, so observers of getEventList must handle null.
                events.value = null
            }
        ).addTo(disposables)
    }

    fun loadEvents(userId: String, categoryId: Int, tagId: Int) {

        // Category id 5 goes to the deal stream, and userId and tagId are then unused.
        if (categoryId == 5) {
            fetchDealEvents()
        } else {
            fetchEvents(userId, categoryId, tagId)
        }
    }

    private fun fetchEvents(userId: String, categoryId: Int, tagId: Int) {

        RetrofitCallbacks.subscribe(
            eventRepository.getPointEvents(userId, tagId, categoryId) { eventList, totalCount ->
                val cleanEvents = eventList.map { it.toEventDetail() }
                // postValue can be called from any thread.
                eventPage.postValue(EventPage(cleanEvents, totalCount))
            }
                .subscribeOn(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cachedIn(viewModelScope),
            { pagingData.value = it.map { event -> event.toEventDetail() } },
            {
                // TODO:: 예외처리는...
            }

        ).addTo(disposables)
    }

    /**
     * Unlike fetchEvents it sets no subscribeOn, so upstream work runs on whatever scheduler the
     * repository uses.
     */
    fun fetchDealEvents() {
        RetrofitCallbacks.subscribe(
            eventRepository.observePointBalance {
                    eventList: List<DealEventDto>,
                    totalCount: Int ->
                val cleanEvents = eventList.map { it.toEvent() }
                val newPage = EventPage(cleanEvents, totalCount)
                eventPage.postValue(newPage)
            }
                .observeOn(AndroidSchedulers.mainThread()).cachedIn(viewModelScope),
            { pagingData.value = it.map { event -> event.toEvent() } },
            { }
        ).addTo(disposables)
    }
}
