/*
 * Holds the state of one ad event screen. It loads the event through EventRepository into
 * eventDetail and derives the bottom button label from that event's status. On apply, it requests
 * winner data for the loaded event. Each request runs on the io scheduler, brackets itself with
 * beginLoading and endLoading, and reports a failure as LoadErrorIntent. Set eventId and limit
 * before calling fetchEventDetail; applyToEvent and postApplyStatus act only once a detail has
 * arrived.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.db.entity.UserEntity
import app.event.repository.EventRepository
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import event.AdEventContent
import event.EventStatus
import event.EventWinner
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.util.StringProvider
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class AdEventContentViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val resourceProvider: StringProvider,
    private val getUserUseCase: GetUserSessionUseCase,
    private val getUserIdUseCase: GetUserNameUseCase
) : MviBaseViewModel() {
    /**
     * This is the event id that fetchEventDetail requests. It is separate from the loaded detail's
     * eventId, which getDetailId and applyToEvent read.
     */
    var eventId: Int = 0
    // Only a positive limit is handed out; anything else reads as null.
    var limit: Int? = null
        get() = if (field != null) {
            if (field!! > 0) {
                field!!
            } else {
                null
            }
        } else {
            null
        }
    var isSubmitting = false
    var pageToken: String? = null
    private val _eventDetail = MutableLiveData<AdEventContent>()
    val eventDetail: LiveData<AdEventContent> = _eventDetail
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _winnerItem = MutableLiveData<EventWinner>()
    val winnerItem: LiveData<EventWinner> = _winnerItem
    private val _applyStatus = MutableLiveData<Resource<EventStatus>>()
    val applyStatus: LiveData<Resource<EventStatus>> = _applyStatus
    /**
     * The label is recomputed on each eventDetail emission, and both announced statuses share one
     * label. The when has no else branch, so a new EventStatus value needs its own branch here.
     */
    val bottomButtonText: LiveData<String> = eventDetail.map {
        when (it.status) {
            EventStatus.OPEN -> {
                resourceProvider.getString(R.string.event_bottom_button_apply)
            }
            EventStatus.APPLIED -> {
                resourceProvider.getString(R.string.event_bottom_button_view_apply)
            }
            EventStatus.ANNOUNCED_CLOSED,
            EventStatus.ANNOUNCED -> {
                resourceProvider.getString(R.string.event_bottom_button_announce)
            }
            EventStatus.CLOSED -> {
                resourceProvider.getString(R.string.event_bottom_button_close)
            }
        }
    }

    /**
     * Returns null until fetchEventDetail has delivered a detail.
     */
    fun getDetailId() = _eventDetail.value?.eventId

    fun getUser(): UserEntity? = getUserUseCase()

    /**
     * Republishes the current status wrapped in a Resource. It does nothing when no detail or
     * status is present.
     */
    fun postApplyStatus() {
        eventDetail.value?.status?.let { status ->
            _applyStatus.value = Resource(status)
        }
    }

    fun checkParticipation(eventId: Long) {
        eventRepository.fetchEventStatus(eventId)
            .subscribeWithCallbacks(
                { _isLoading.value = it },
                { throwable -> }
            )
            .addTo(disposables)
    }

    /**
     * Through the limit getter, a limit of 0 or -3 is sent as null. doOnEvent fires on both
     * success and error, so endLoading runs whichever way the request finishes.
     */
    fun fetchEventDetail() {
        eventRepository.fetchPrizeInfo(eventId, limit)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                beginLoading()
            }
            .doOnEvent { _, _ ->
                endLoading()
            }
            .subscribeWithCallbacks(
                { _eventDetail.value = it },
                {
                    emitError(LoadErrorIntent())
                }
            )
            .addTo(disposables)
    }

    /**
     * Uses the id of the loaded detail rather than the eventId field, so a call made before any
     * detail arrives sends no request.
     */
    fun applyToEvent() {
        val eventId = getDetailId()
        if (eventId != null) {
            eventRepository.fetchEventDetail(eventId, getUserIdUseCase())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    beginLoading()
                }
                .doOnEvent { _, _ ->
                    endLoading()
                }
                .subscribeWithCallbacks(
                    { _winnerItem.value = it },
                    { emitError(LoadErrorIntent()) }
                )
                .addTo(disposables)
        }
    }

    /**
     * Returns true while no detail is loaded. Afterwards it is the inverse of hasEnded on the
     * loaded detail for the given id.
     */
    fun canApply(eventId: Long): Boolean {
        return eventDetail.value?.let { !it.hasEnded(eventId) } ?: true
    }

    class LoadErrorIntent : ViewError()
}
