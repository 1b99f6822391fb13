/*
 * Backs an event detail screen by loading the event page, winner details, comments and report
 * reasons through the repository and use cases, and publishing each result to its own LiveData.
 * Most Rx calls bracket the request with beginLoading and endLoading and turn failures into
 * ViewError subclasses sent through emitError. The event-scoped loaders read the stored
 * eventIndex, so setEventIndex has to run before loadEventContent, loadEventInfo or accuseComment.
 * Web bridge intents go through toAction into a BridgeAction, and dispatch turns that into a
 * BridgeCommand emitted on effects for the host screen to carry out.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import community.Accuse
import accuse.AccuseEventCommentUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import brand.Brand
import app.bridge.BridgeAction
import app.bridge.BridgeCommand
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import app.model4.CommentEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventContent
import event.EventStatus
import event.EventWinner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import timber.log.Timber
import app.event.repository.EventRepository
import app.result.Result
import app.screen.LegacyIntentViewModel
import app.screen.MviBaseViewModel
import app.di2.GetSupportNoticesUseCase
import app.db.entity.UserEntity

@HiltViewModel
class EventContentViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val getUserUseCase: GetUserSessionUseCase,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val getAccuseSyrovoCommentOptionsUseCase: GetSupportNoticesUseCase,
    private val accuseEventCommentUseCase: AccuseEventCommentUseCase,
) :
    LegacyIntentViewModel<ViewIntent, BridgeAction>() {

    /**
     * The flow is built with no replay or buffer, so a command emitted while nothing is collecting
     * is dropped rather than kept for a later collector.
     */
    private val mutableEffects = MutableSharedFlow<BridgeCommand>()
    val effects: SharedFlow<BridgeCommand> = mutableEffects

    /**
     * Holds the latest event page; the eventSummary, eventTitle, eventContentInfo and
     * eventDisplayName getters and isEventAvailable all read from this value.
     */
    private val mutableEventContent = MutableLiveData<EventContent?>()
    val eventContent: LiveData<EventContent?> = mutableEventContent

    private val mutableLikeResult = MutableLiveData<Boolean>()
    val likeResult: LiveData<Boolean> = mutableLikeResult

    private val mutableEventInfo = MutableLiveData<EventWinner?>()
    val eventInfo: LiveData<EventWinner?> = mutableEventInfo

    private val mutableCommentLiked = MutableLiveData<Pair<CommentEntity, Boolean>>()
    val commentLiked: LiveData<Pair<CommentEntity, Boolean>> = mutableCommentLiked

    private val mutableCommentResult = MutableLiveData<Result<CommentEntity>>()
    val commentResult: LiveData<Result<CommentEntity>> = mutableCommentResult

    /**
     * Zero means no event has been chosen yet, and loadEventContent refuses to run while it stays
     * zero.
     */
    private var eventIndex = 0

    private val mutableComments = MutableLiveData<List<CommentEntity>>()
    val comments: LiveData<List<CommentEntity>> = mutableComments

    //신고할 이유 옵션들을 불러옴
    fun getAccuseCategories(): LiveData<Result<List<Accuse>>> {
        // Each call builds a new LiveData, so every caller observes only the results of its own
        // request.
        val liveData = MutableLiveData<Result<List<Accuse>>>()
        viewModelScope.launch {
            // An error from the flow is caught here and becomes a failure Result, so collect stops
            // without the coroutine failing.
            getAccuseSyrovoCommentOptionsUseCase().catch {
                liveData.value = Result.failure(it)
            }.collect {
                // Every emission replaces the previous value with the whole list, each reason
                // converted by Accuse.fromReportReason.
                liveData.value = Result.success(it.map { category ->
                    Accuse.fromReportReason(
                        category
                    )
                })
            }
        }
        return liveData
    }

    fun loadComments(eventId: Int, seed: Int) {
        // Requests up to 50 comments for the given seed; a failure is ignored, so comments keeps
        // whatever list it held before.
        eventRepository.fetchEventModels(eventId, seed, 50)
            .subscribeSingle(
                onSuccess = { comments ->
                    mutableComments.value = comments
                }, onFailure = {
                }
            ).addTo(disposables)
    }

    /**
     * These getters give null until loadEventContent has stored a page.
     */
    val eventSummary: Brand? get() = eventContent.value?.brand
    val eventTitle get() = eventContent.value?.title
    fun getEventIndex() = eventIndex

    val eventContentInfo: EventStatus? get() = eventContent.value?.status
    val eventDisplayName get() = eventContent.value?.category?.name
    /**
     * Both properties call their use case on every read instead of caching, so each read reflects
     * the current session.
     */
    val user: UserEntity? get() = getUserUseCase()
    val userId: String get() = getUserIdUseCase()

    fun isEventAvailable(openTime: Long): Boolean {
        // With no page loaded this gives true; with a page, isEndedBy(openTime) returning true
        // gives false, and returning false gives true.
        return eventContent.value?.isEndedBy(openTime)?.not() ?: true
    }

    fun setEventIndex(eventIndex: Int) {
        this.eventIndex = eventIndex
    }

    fun reportComment(
        eventId: Int,
        comment: String,
        reasonIndex: Int?,
        deviceInfo: String
    ) {
        // Sends the comment text together with the optional reasonIndex and the device info
        // string, and reports the outcome through commentResult.
        eventRepository.postComment(
            eventId,
            comment,
            reasonIndex,
            deviceInfo
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // beginLoading runs at subscription and endLoading runs on success and on error
                // alike, so the loading indicator is always cleared.
                beginLoading()
            }
            .doOnEvent { _, _ ->
                endLoading()
            }
            .subscribeSingle(
                {
                    mutableCommentResult.value = Result.success(it!!)
                },
                {
                    mutableCommentResult.value = Result.failure(it)
                    // A failure both updates commentResult and raises ReportFailure, so observers
                    // of either one see it.
                    emitError(ReportFailure())
                }
            ).addTo(disposables)
    }

    fun accuseComment(
        reasonId: Int,
        reason: String
    ): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()
        // Uses the stored eventIndex, not an id passed in, together with the chosen reason id and
        // its text.
        accuseEventCommentUseCase(
            eventIndex,
            reasonId,
            reason
        ).subscribeSingle(
            {
                liveData.value = Result.success(it)
            },
            {
                liveData.value = Result.failure(it)
            }
        ).addTo(disposables)

        return liveData
    }

    /** Deletes one's own comment; true when the server took it away. */
    fun deleteComment(eventId: Int, comment: CommentEntity): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()
        // Only the comment's commentId is passed on; the outcome arrives once on the returned
        // LiveData as success or failure.
        eventRepository.checkEventEligibility(eventId, comment.commentId).subscribeSingle(
            { liveData.value = Result.success(it) },
            { liveData.value = Result.failure(it) }
        ).addTo(disposables)
        return liveData
    }

    fun likeEvent(eventId: Long) {
        // The Boolean from the server goes to likeResult; failures are dropped without an error or
        // a loading state.
        eventRepository.likeEvent(eventId).subscribeSingle({
            mutableLikeResult.value = it
        },
            {
            }).addTo(disposables)
    }

    fun loadEventContent() {
        // Guards against loading before setEventIndex: it logs, raises ContentLoadFailure and
        // sends no request.
        if (eventIndex == 0) {
            Timber.d("이벤트 상세에서 eventIndex가 0인 경우")
            emitError(ContentLoadFailure())
            return
        }

        // Fetches the page for the stored index and current userId; the third argument is passed
        // as true.
        eventRepository.fetchEventPage(eventIndex, userId, true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                beginLoading()
            }
            .doOnEvent { _, _ ->
                endLoading()
            }
            .subscribeSingle({
                // Storing the page here is what fills every getter above that reads eventContent.
                mutableEventContent.value = it
            },
                {
                    emitError(ContentLoadFailure())
                })
            .addTo(disposables)
    }

    /**
     * Marker types given to emitError, so the screen can tell which request failed.
     */
    class ContentLoadFailure : MviBaseViewModel.ViewError()

    class ReportFailure : MviBaseViewModel.ViewError()

    class LikeCommentFailure : MviBaseViewModel.ViewError()

    fun likeComment(eventId: Int, comment: CommentEntity) {
        val commentId = comment.commentId
        /**
         * The result is paired with the CommentEntity it came from, so the observer knows which
         * comment to update.
         */
        eventRepository.likeComment(eventId, commentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                beginLoading()
            }
            .doOnEvent { _, _ ->
                endLoading()
            }
            .subscribeSingle(
                onSuccess = {
                    mutableCommentLiked.value = Pair(comment, it)
                },
                onFailure = {
                    emitError(LikeCommentFailure())
                }).addTo(disposables)
    }

    /**
     * Maps only the listed web bridge commands to actions; any other intent becomes NoOp, which
     * dispatch ignores.
     */
    override fun toAction(intent: ViewIntent): BridgeAction {
        return when (intent) {
            is WebBridgeCommand.CloseCommand -> BridgeAction.Close(intent.callbackId)
            is WebBridgeCommand.GetAppAlarmSettingCommand -> BridgeAction.GetAppAlarmSetting(
                intent.callbackId
            )
            is WebBridgeCommand.GetLocationCommand -> BridgeAction.GetLocation(intent.callbackId)
            is WebBridgeCommand.ReloadCommand -> BridgeAction.Reload
            is WebBridgeCommand.SetTitleCommand -> BridgeAction.SetTitle(intent.title)
            is WebBridgeCommand.ShareOsLinkCommand -> BridgeAction.OsShareLink(intent.shareLink)
            is WebBridgeCommand.ShowBackgroundProgressCommand ->
                BridgeAction.ShowBackgroundProgress(allowsUserInteraction = intent.allowsUserInteraction)
            else -> BridgeAction.NoOp
        }
    }

    /**
     * Each action is emitted from its own coroutine in viewModelScope, because emit is a
     * suspending call.
     */
    override fun dispatch(action: BridgeAction) {
        when (action) {
            is BridgeAction.Close -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.Close(action.callbackId))
                }
            }
            is BridgeAction.GetAppAlarmSetting -> {
                viewModelScope.launch {
                    mutableEffects.emit(
                        BridgeCommand.GetAppAlarmSetting(
                            action.callbackId
                        )
                    )
                }
            }
            is BridgeAction.GetLocation -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.GetLocation(action.callbackId))
                }
            }
            is BridgeAction.Reload -> {
                viewModelScope.launch {
                    // A Reload action is sent to the screen as Dismiss, not as a reload command.
                    mutableEffects.emit(BridgeCommand.Dismiss)
                }
            }
            is BridgeAction.OsShareLink -> {
                viewModelScope.launch {
                    mutableEffects.emit(
                        BridgeCommand.OsShareLink(
                            action.shareLink
                        )
                    )
                }
            }
            is BridgeAction.SetTitle -> {
                viewModelScope.launch {
                    mutableEffects.emit(BridgeCommand.SetTitle(action.title))
                }
            }
            is BridgeAction.ShowBackgroundProgress -> {
                viewModelScope.launch {
                    mutableEffects.emit(
                        BridgeCommand.ShowBackgroundProgress(
                            action.allowsUserInteraction
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    fun loadEventInfo() {
        // Reads the stored eventIndex with no zero check; success fills eventInfo and a failure
        // leaves it as it was.
        eventRepository.fetchEventDetail(eventIndex, userId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                beginLoading()
            }
            .doOnEvent { _, _ ->
                endLoading()
            }
            .subscribeSingle(
                onSuccess = {
                    mutableEventInfo.value = it
                },
                onFailure = {
                }).addTo(disposables)
    }
}
