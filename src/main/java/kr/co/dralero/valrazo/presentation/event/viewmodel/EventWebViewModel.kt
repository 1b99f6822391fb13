/*
 * Loads an event's detail and then tells the web view which page to open, turning each intent into
 * LiveData or flow output for the screen. A FetchEventContent intent goes to loadEvent, which asks
 * the repository for the page. On success it stores the detail and dispatches Load, which builds
 * the event URL and emits it. Loading is begun when the request is subscribed and ended when it
 * finishes, whether it succeeds or fails. Share intents and web bridge progress commands are
 * mapped onto their own flows, and the getters read fields of the last stored detail.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel as MviViewModel
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.di.EventUrl
import io.reactivex.disposables.Disposable
import event.EventContent
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase as GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import app.bridge.ViewIntent
import app.bridge.ViewState
import app.bridge.WebBridgeCommand
import app.event.repository.EventRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.webview.WebViewState

@HiltViewModel
class EventWebViewModel @Inject constructor(
    @EventUrl private val eventUrl: String,
    private val eventRepository: EventRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) : MviViewModel<ViewIntent>() {

    /**
     * Replay of one lets a collector that subscribes after the emit, such as a web view created
     * later, still get the latest page request.
     */
    private val _pageRequests = MutableSharedFlow<WebViewState>(replay = 1)
    val pageRequests: SharedFlow<WebViewState> = _pageRequests

    // LiveData
    private val _eventDetail = MutableLiveData<EventContent>()
    val eventDetail: LiveData<EventContent> = _eventDetail

    // StateFlow
    private val _loadingState = MutableStateFlow(LoadingState())
    val loadingState: StateFlow<LoadingState> = _loadingState

    /**
     * With no replay or buffer, a share event emitted while nobody collects is dropped.
     */
    private val _shareEvents = MutableSharedFlow<ViewState>()
    val shareEvents: SharedFlow<ViewState> = _shareEvents

    private val _progressVisibility = MutableLiveData<Boolean>()
    val progressVisibility: LiveData<Boolean> = _progressVisibility

    private val _progressEvents = MutableSharedFlow<Boolean>()
    val progressEvents: SharedFlow<Boolean> = _progressEvents

    /**
     * For a base of "base" and an id of 42 this gives "base/42".
     */
    private fun getEventUrl(id: Int) = "$eventUrl/$id"

    private fun checkAllEventCount(
        lastTimeMillis: Long
    ) {
        // The fetched status result goes straight to progressVisibility, and failures are passed
        // to a handler that does nothing.
        eventRepository.fetchEventStatus(lastTimeMillis)
            .subscribeWithCallbacks(
                { setProgressVisibility(it) },
                { ignoreError(it) }
            )
            .addTo(disposables)
    }

    private fun setProgressVisibility(value: Boolean?) {
        _progressVisibility.value = value
    }


    private fun ignoreError(it: Throwable) {
        // ignore error
    }

    /**
     * Runs from doOnSubscribe, so beginLoading is called when the request starts, not when it
     * completes; the disposable is not used.
     */
    private fun onLoadComplete(disposable: Disposable) {
        beginLoading()
    }

    /**
     * Runs from doOnEvent on both success and error, so endLoading always pairs with the earlier
     * beginLoading; both arguments are ignored.
     */
    private fun onEventFinished(eventContent: EventContent?, throwable: Throwable?) {
        endLoading()
    }

    internal fun onEventDetailLoaded(eventId: Int, eventContent: EventContent) {
        // Storing the detail before dispatching Load means the getters already return it by the
        // time the page URL is emitted.
        _eventDetail.value = eventContent
        dispatchIntent(EventIntent.Load(eventId))
    }

    private fun onEventLoadError(throwable: Throwable) {
        emitError(MviBaseViewModel.GenericError())
    }

    /**
     * Any intent not matched below is ignored without error.
     */
    override fun dispatchIntent(intent: ViewIntent) {
        when (intent) {
            is EventIntent.Load -> {
                viewModelScope.launch {
                    _progressEvents.emit(true)
                }
                // The page request runs in its own coroutine, so a suspended progress emit does
                // not hold it back.
                viewModelScope.launch {
                    _pageRequests.emit(WebViewState(getEventUrl(intent.eventId)))
                }
            }

            is EventIntent.ShareEvent -> {
                viewModelScope.launch {
                    _shareEvents.emit(ShareState.ShareEvent(intent.eventId))
                }
            }

            is EventIntent.FetchEventContent -> {
                loadEvent(intent.eventId)
            }

            is EventIntent.CheckAllEventCount -> {
                checkAllEventCount(intent.lastTime)
            }

            // The screen's spinner while a share link is made.
            is WebBridgeCommand.ShowBackgroundProgressCommand -> _loadingState.value = LoadingState(true)

            is WebBridgeCommand.HideBackgroundProgressCommand -> _loadingState.value = LoadingState(false)
        }
    }

    fun loadEvent(eventId: Int) {
        // An id of 0 is rejected with a generic error and no request is made.
        if (eventId == 0) {
            Timber.d("이벤트 상세에서 eventIndex가 0인 경우")
            emitError(MviBaseViewModel.GenericError())
            return
        }

        val userId = getUserIdUseCase.invoke()
        eventRepository.fetchEventPage(eventId, userId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> onLoadComplete(disposable) }
            .doOnEvent { content, error -> onEventFinished(content, error) }
            .subscribeWithCallbacks(
                { eventDetail ->
                    onEventDetailLoaded(eventId, eventDetail)
                }, { error ->
                    onEventLoadError(error)
            }).addTo(disposables)
    }

    /**
     * These getters return null until a detail has been loaded.
     */
    fun getEventTitle() = _eventDetail.value?.title

    fun getEventStatus() = _eventDetail.value?.status

    fun getEventSubTitle() = _eventDetail.value?.subTitle

    /** The cover image that a shared link of the event shows; null until a detail has been loaded. */
    fun getEventSponsor() = _eventDetail.value?.coverImage

    data class EventState(
        val url: String = "",
        val timestamp: Long= 0L
    ) : ViewState


    data class LoadingState(
        val isLoading: Boolean = false
    ) : ViewState

    sealed class ShareState : ViewState {
        data class ShareEvent(val eventId: Int) : ShareState()
    }
    /**
     * Intents this view model handles itself; Load is dispatched internally after a successful
     * fetch.
     */
    sealed class EventIntent : ViewIntent {
        data class Load(val eventId: Int) : EventIntent()
        data class ShareEvent(val eventId: Int) : EventIntent() // 공유 이벤트 Intent
        data class FetchEventContent(val eventId: Int) : EventIntent()
        data class CheckAllEventCount(val lastTime: Long) : EventIntent()
    }
}
