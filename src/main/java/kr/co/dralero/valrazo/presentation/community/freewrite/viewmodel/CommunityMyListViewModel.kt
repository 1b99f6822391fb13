/*
 * Backs a screen showing the votes and free writes returned by GetCommunityMyListUseCase in one
 * list, with paging, pull-to-refresh and deletion. The screen sends intents to dispatchIntent,
 * which either forwards them as one-shot Events on eventFlow or runs a fetch, a page load or a
 * deletion. Fetched entities become VoteState items, are sorted newest first and gather in
 * myQuestions, which is copied into the LoadedState on uiStateFlow along with separate vote and
 * free-write cursors. loadMore reads those cursors back from the current LoadedState, so it does
 * nothing until a first fetch has succeeded. Deletion results reach the screen through snackBar,
 * events and removal of the item from the list.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityFeedResult
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityMyListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks.handleNetworkError as handleRetrofitError
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import app.community.ApiResult
import app.poll.CommunityLoadResult
import app.poll.CommunityEntityBase
import app.poll.FreeWriteEntity
import app.poll.UserVoteEntity
import app.vote.VoteState
import app.avatar.model.VoteMyQuestionUiState
import community2.GetCommunityPostUseCase
import timber.log.Timber

@HiltViewModel
class CommunityMyListViewModel @Inject constructor(
    private val getCommunityMyListUseCase: GetCommunityMyListUseCase,
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val deleteCommunityBoardUseCase: GetCommunityPostUseCase,
) : BaseViewModel<CommunityMyListViewModel.CommunityMyListIntent>() {

    companion object {
        /**
         * Passed unchanged to both the first fetch and every loadMore call.
         */
        private const val PAGE_SIZE = 30
    }

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event, and an event emitted while nothing collects is dropped rather than kept for
     * later.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Intents the screen passes to dispatchIntent; each maps to exactly one branch there.
     */
    sealed class CommunityMyListIntent : ViewIntent {
        data class FetchMyQuestionList(val refreshAfterSuccess: Boolean = false) : CommunityMyListIntent()
        data object RefreshMyQuestionList : CommunityMyListIntent()
        data class ClickRemoveMyQuestion(val state: VoteState) : CommunityMyListIntent()
        data class NotFoundQuestion(val state: VoteState) : CommunityMyListIntent()
        data class PostRemoveMyQuestion(val state: VoteState) : CommunityMyListIntent()
        data class OnImpression(val state: VoteState) : CommunityMyListIntent()
        data class OnDetailItemClick(val state: VoteState) : CommunityMyListIntent()
        data object LoadMore : CommunityMyListIntent()
        data object OnBackPressed : CommunityMyListIntent()
        data object OnUseRulePressed : CommunityMyListIntent()
        data object GoToVoteWrite : CommunityMyListIntent()
        data object GoToVoteFreeWrite : CommunityMyListIntent()
    }

    /**
     * One-shot signals on eventFlow; most mirror an intent of the same name, and NetworkError and
     * NotFoundQuestionError come from the delete path.
     */
    sealed class Event {
        data class NotFoundQuestionError(val state: VoteState) : Event()
        data class PostMyQuestionRemoveEvent(val state: VoteState) : Event()
        data class OnImpressionEvent(val state: VoteState) : Event()
        data class GoToDetailItemClick(val state: VoteState) : Event()
        data object NetworkError : Event()
        data object OnBackPressed : Event()
        data object OnUseRulePressed : Event()
        data object GoToVoteWrite : Event()
        data object GoToVoteFreeWrite : Event()

        /**
         * Hands a network error or a missing question to its handler; the other events are not
         * errors and go to neither.
         */
        fun handle(onNetworkError: () -> Unit, onVoteNotFoundError: (VoteState) -> Unit) {
            when (this) {
                NetworkError -> onNetworkError()
                is NotFoundQuestionError -> onVoteNotFoundError(state)
                else -> Unit
            }
        }
    }

    // region Options Sheet Dialog States
    data class MyQuestionRemoveDialogState(
        val key: Long = System.currentTimeMillis(),
        val state: VoteState,
    ) : ExploreEvent

    /**
     * A null type, as in the initial value, means no snackbar. The key differs for states built in
     * different milliseconds, so two snackbars of the same type still compare unequal and the
     * StateFlow, which skips values equal to the current one, emits the second.
     */
    data class SnackBarState(val type: SnackBarType? = null, val key: Long = System.currentTimeMillis()) : ExploreEvent {
        enum class SnackBarType { DELETE_SUCCESS, CREATE_SUCCESS }
    }
    // endregion

    private val mutableUiState = MutableStateFlow<VoteMyQuestionUiState>(VoteMyQuestionUiState.MyQuestionIdleState)
    /**
     * Starts as MyQuestionIdleState and returns to it at the start of every fetch.
     */
    val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * Each ClickRemoveMyQuestion intent emits one dialog request here; it is exposed as
     * removeDialogEvents.
     */
    private val removeDialogChannel = MutableSharedFlow<MyQuestionRemoveDialogState>()

    private val mutableSnackBar = MutableStateFlow(SnackBarState())
    val snackBar = mutableSnackBar.asStateFlow()

    /**
     * Plain flag guarding loadMore against overlapping page loads; it is also copied into
     * LoadedState.loadingMore by updateLoadingFlag.
     */
    private var isLoadingMore: Boolean = false

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing = mutableRefreshing.asStateFlow()

    /**
     * The accumulated list behind LoadedState.voteList; every change to it is followed by a fresh
     * or copied LoadedState.
     */
    private val myQuestions = MutableStateFlow<List<VoteState>>(emptyList())
    private val loadingMoreState = MutableStateFlow(false)
    private val hasMore = MutableStateFlow(true)
    private var pageCursor: String? = null

    /**
     * Returning to the idle state also makes hasPrevPage and hasNextPage false, so a LoadMore
     * arriving during a fetch is ignored. isLoadingMore and the refreshing flag are not touched
     * here.
     */
    private fun resetState() {
        mutableUiState.value = VoteMyQuestionUiState.MyQuestionIdleState
        myQuestions.value = emptyList()
        hasMore.value = true
        loadingMoreState.value = false
        pageCursor = null
    }

    /**
     * emit is suspending and this method is not, so each event is sent from its own launched
     * coroutine.
     */
    override fun dispatchIntent(intent: CommunityMyListIntent) {
        when (intent) {
            CommunityMyListIntent.OnBackPressed -> {
                viewModelScope.launch {
                    eventChannel.emit(Event.OnBackPressed)
                }
            }
            CommunityMyListIntent.OnUseRulePressed -> {
                viewModelScope.launch {
                    eventChannel.emit(Event.OnUseRulePressed)
                }
            }
            is CommunityMyListIntent.FetchMyQuestionList -> {
                fetchMyQuestionList(refreshAfterSuccess = intent.refreshAfterSuccess, pullToRefresh = false)
            }
            CommunityMyListIntent.RefreshMyQuestionList -> {
                fetchMyQuestionList(refreshAfterSuccess = false, pullToRefresh = true)
            }
            is CommunityMyListIntent.OnImpression -> {
                viewModelScope.launch {
                    eventChannel.emit(Event.OnImpressionEvent(intent.state))
                }
            }
            is CommunityMyListIntent.OnDetailItemClick -> {
                viewModelScope.launch {
                    eventChannel.emit(Event.GoToDetailItemClick(intent.state))
                }
            }
            // NotFoundQuestion, handled just below, only drops the item from the local list and
            // makes no server call.
            CommunityMyListIntent.LoadMore -> loadMore()
            is CommunityMyListIntent.NotFoundQuestion -> removeQuestion(intent.state)
            is CommunityMyListIntent.PostRemoveMyQuestion -> {
                // The event is emitted before the deletion starts, so the screen gets it whether
                // or not the deletion later succeeds.
                emitPostMyQuestionRemoveEvent(intent.state)
                postRemoveMyQuestion(intent.state)
            }
            is CommunityMyListIntent.ClickRemoveMyQuestion -> {
                viewModelScope.launch {
                    removeDialogChannel.emit(MyQuestionRemoveDialogState(state = intent.state))
                }
            }

            CommunityMyListIntent.GoToVoteWrite -> {
                viewModelScope.launch { eventChannel.emit(Event.GoToVoteWrite) }
            }
            CommunityMyListIntent.GoToVoteFreeWrite -> {
                viewModelScope.launch { eventChannel.emit(Event.GoToVoteFreeWrite) }
            }
        }
    }

    /**
     * Always starts over from empty state with null cursors. pullToRefresh turns on the refreshing
     * flag for the duration, and refreshAfterSuccess shows the CREATE_SUCCESS snackbar once the
     * list has loaded.
     */
    fun fetchMyQuestionList(refreshAfterSuccess: Boolean, pullToRefresh: Boolean) {
        viewModelScope.launch {
            try {
                // The inner try turns any thrown Exception into the error state; the outer finally
                // clears the refreshing flag on success, error and exception alike.
                try {
                    resetState()
                    if (pullToRefresh) {
                        mutableRefreshing.value = true
                    }
                    // 내 질문/내 자유글 동시 포함
                    val result = getCommunityMyListUseCase(
                        hasMoreFreePages = true,
                        hasMoreVotePages = true,
                        voteCursor = null,
                        freeCursor = null,
                        pageSize = PAGE_SIZE
                    )

                    // Both streams start fresh here: both "has more" flags are true and both
                    // cursors null.
                    when (result) {
                        is CommunityFeedResult.Success -> {
                            // 내 투표/내 자유글 변환 (도메인엔티티 → VoteState.*)
                            val uiVotes = result.votes.map { it.toQuestionState() }
                            // getUserIdUseCase and the two MyFirebase flags are read once per free
                            // write.
                            val uiFrees = result.freeWrites.map { fw ->
                                VoteState.FreeWriteUiState.fromEntity(
                                    entity = fw,
                                    currentUserId = getUserIdUseCase(),
                                    showReply = MyFirebase.isReplyCountShown(),
                                    showHit = MyFirebase.isHitCountShown()
                                )
                            }

                            // Votes and free writes are merged, then ordered by toTimestamp,
                            // largest first; items whose time cannot be read get 0 and sort after
                            // any positive timestamp.
                            val combined = (uiVotes + uiFrees)
                                // 시간 최신순 정렬
                                .sortedByDescending { it.toTimestamp() }

                            // resetState has just emptied myQuestions, so either branch leaves it
                            // equal to combined.
                            if (pullToRefresh) {
                                myQuestions.value = combined
                            } else {
                                myQuestions.value = myQuestions.value + combined
                            }

                            // The next vote and free-write cursors are stored here, and loadMore
                            // reads them back through the cursor helpers below.
                            mutableUiState.value = VoteMyQuestionUiState.LoadedState(
                                voteList = myQuestions.value,
                                loadingMore = false,
                                hasMoreVotePages = result.hasMoreVotePages,
                                hasMoreFreePages = result.hasMoreFreePages,
                                currentVoteCursor = result.nextVoteCursor,
                                currentFreeCursor = result.nextFreeCursor
                            )

                            if (refreshAfterSuccess) {
                                mutableSnackBar.update { SnackBarState(SnackBarState.SnackBarType.CREATE_SUCCESS) }
                            }
                        }
                        is CommunityFeedResult.Error -> {
                            // On an error result the list stays empty from resetState and the
                            // screen gets the error state.
                            Timber.e(result.throwable, "Failed to load my questions")
                            mutableUiState.value = VoteMyQuestionUiState.MyQuestionErrorState
                        }
                    }
                } catch (t: Exception) {
                    Timber.e(t)
                    mutableUiState.value = VoteMyQuestionUiState.MyQuestionErrorState
                }
            } finally {
                if (pullToRefresh) {
                    // Keeps the refresh indicator on for 100 ms after the load ends before
                    // clearing it.
                    delay(100L)
                    mutableRefreshing.value = false
                }
            }
        }
    }

    /** 도메인엔티티(투표/자유글) → VoteState.* 변환 */
    private fun CommunityEntityBase.toQuestionState(): VoteState = when (val e = this) {
        is FreeWriteEntity -> {
            VoteState.FreeWriteUiState.fromEntity(
                entity = e,
                currentUserId = getUserIdUseCase(),
                showReply = MyFirebase.isReplyCountShown(),
                showHit = MyFirebase.isHitCountShown()
            )
        }
        is UserVoteEntity -> {
            // The user's own votes become MyQuestionVoteUiState with animation skipped and marked
            // complete; other votes go through the general VoteState.fromEntity, also with
            // animation skipped.
            if (e.isMyVote) {
                VoteState.MyQuestionVoteUiState.fromEntity(
                    userVoteEntity = e,
                    isSkipAnimation = true,
                    isAnimationCompleted = true
                )
            } else {
                VoteState.fromEntity(
                    userVoteEntity = e,
                    isSkipAnimation = true
                )
            }
        }
    }

    /**
     * Sort key for the list. The three vote states use startDateTime and free writes use time; any
     * other state returns 0.
     */
    fun VoteState.toTimestamp(): Long {
        return when (this) {
            is VoteState.DetailVoteReadyUiState -> parseTimestamp(startDateTime)
            is VoteState.DetailVoteEndedUiState -> parseTimestamp(startDateTime)
            is VoteState.MyQuestionVoteUiState -> parseTimestamp(startDateTime)
            is VoteState.FreeWriteUiState -> parseTimestamp(time)
            else -> 0L
        }
    }

    /** ISO Instant 문자열, 실패 시 LocalDateTime 문자열로 해석 (둘 다 실패하면 0) */
    fun parseTimestamp(value: String?): Long {
        if (value.isNullOrBlank()) return 0L
        // Instant.parse needs a UTC offset or zone in the text; a string without one fails here
        // and falls through to the local parse.
        val instant = runCatching { Instant.parse(value).toEpochMilliseconds() }
        if (instant.isSuccess) return instant.getOrThrow()

        // The local fallback reads the text in the device's zone, so the same string gives
        // different millis on devices set to different zones.
        val local = runCatching {
            LocalDateTime.parse(value).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
        }
        return local.getOrDefault(0L)
    }

    val removeDialogEvents: SharedFlow<MyQuestionRemoveDialogState> = removeDialogChannel.asSharedFlow()

    /**
     * Despite the name, this returns the free-write cursor of the current LoadedState, or null in
     * any other state.
     */
    private fun getPrevCursor(): String? {
        val currentState = mutableUiState.value
        return (currentState as? VoteMyQuestionUiState.LoadedState)?.currentFreeCursor
    }

    /**
     * Returns the vote cursor of the current LoadedState, or null in any other state.
     */
    private fun getNextCursor(): String? {
        val currentState = mutableUiState.value
        return (currentState as? VoteMyQuestionUiState.LoadedState)?.currentVoteCursor
    }

    /**
     * True only when the current state is LoadedState and more free-write pages remain.
     */
    private fun hasPrevPage(): Boolean {
        val currentState = mutableUiState.value
        return (currentState as? VoteMyQuestionUiState.LoadedState)?.hasMoreFreePages ?: false
    }

    /**
     * True only when the current state is LoadedState and more vote pages remain.
     */
    private fun hasNextPage(): Boolean {
        val currentState = mutableUiState.value
        return (currentState as? VoteMyQuestionUiState.LoadedState)?.hasMoreVotePages ?: false
    }

    /**
     * Loads the next page of both streams and appends it.
     */
    fun loadMore() {
        // Runs only when no page load is in flight and at least one stream has pages left. For
        // example, if votes are exhausted but free writes are not, the call still goes out with
        // hasMoreVotePages false.
        if (!isLoadingMore && (hasPrevPage() || hasNextPage())) {
            isLoadingMore = true
            updateLoadingFlag()

            viewModelScope.launch {
                try {
                    // Flags and cursors are read from the LoadedState published by the last fetch
                    // or page load, so each call continues where the previous one stopped.
                    val result = getCommunityMyListUseCase(
                        hasMoreFreePages = hasPrevPage(),
                        hasMoreVotePages = hasNextPage(),
                        voteCursor = getNextCursor(),
                        freeCursor = getPrevCursor(),
                        pageSize = PAGE_SIZE
                    )
                    when (result) {
                        is CommunityFeedResult.Success -> {
                            val more = result.votes.map { it.toQuestionState() }
                            val moreFrees = result.freeWrites.map { fw ->
                                VoteState.FreeWriteUiState.fromEntity(
                                    entity = fw,
                                    currentUserId = getUserIdUseCase(),
                                    showReply = MyFirebase.isReplyCountShown(),
                                    showHit = MyFirebase.isHitCountShown()
                                )
                            }
                            // 시간 최신순 정렬
                            val page = (more + moreFrees).sortedByDescending { it.toTimestamp() }

                            myQuestions.value = myQuestions.value + page

                            // loadingMore is not set here; the finally block sets it to false
                            // through updateLoadingFlag.
                            mutableUiState.value = VoteMyQuestionUiState.LoadedState(
                                voteList = myQuestions.value,
                                hasMoreVotePages = result.hasMoreVotePages,
                                hasMoreFreePages = result.hasMoreFreePages,
                                currentVoteCursor = result.nextVoteCursor,
                                currentFreeCursor = result.nextFreeCursor
                            )
                        }
                        is CommunityFeedResult.Error -> {
                            // On an error result the cursors and flags stay as they were, so a
                            // later LoadMore retries the same page.
                            Timber.e(result.throwable, "Failed to load more questions")
                        }
                    }
                } finally {
                    // Runs on success, error result and thrown exception, so the guard flag never
                    // stays set.
                    loadingMoreState.value = false
                    isLoadingMore = false
                    updateLoadingFlag()
                }
            }
        }
    }

    /**
     * Does nothing unless the current state is LoadedState, so the flag only appears once a list
     * has loaded.
     */
    private fun updateLoadingFlag() {
        val uiState = mutableUiState.value
        if (uiState is VoteMyQuestionUiState.LoadedState) {
            mutableUiState.value = uiState.copy(loadingMore = isLoadingMore)
        }
    }

    /**
     * Logs the error, then passes it to the shared Retrofit handler; NetworkError is emitted only
     * if that handler invokes the callback.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        handleRetrofitError(throwable) { emitNetworkErrorEvent() }
    }

    private fun emitNetworkErrorEvent() {
        viewModelScope.launch {
            eventChannel.emit(Event.NetworkError)
        }
    }

    private fun emitNotFoundQuestionEvent(state: VoteState) {
        viewModelScope.launch {
            eventChannel.emit(Event.NotFoundQuestionError(state = state))
        }
    }

    fun emitPostMyQuestionRemoveEvent(state: VoteState) {
        viewModelScope.launch {
            eventChannel.emit(Event.PostMyQuestionRemoveEvent(state))
        }
    }

    /**
     * Deletes on the server, then updates the list and snackbar to match. beginLoading and
     * endLoading bracket the whole operation.
     */
    fun postRemoveMyQuestion(state: VoteState) {
        viewModelScope.launch {
            beginLoading()
            // runCatching absorbs anything thrown by either delete call, routes it to handleError,
            // and lets endLoading still run afterwards.
            runCatching {
                // 분기: 자유글이면 게시판 삭제
                if (state.isFreeWrite) {
                    // Free writes are deleted through deleteCommunityBoardUseCase; both conflict
                    // and not-found results are reported as a missing question.
                    when (val r = deleteCommunityBoardUseCase.invoke(state.stateId)) {
                        ApiResult.Success -> {
                            removeQuestion(state)
                            mutableSnackBar.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                        }
                        is ApiResult.ServerError -> handleError(r.throwable)
                        ApiResult.ConflictError,
                        ApiResult.NotFoundError -> emitNotFoundQuestionEvent(state)
                    }
                } else {
                    // 투표 삭제
                    val r = deleteVoteMyQuestionUseCase(state.stateId)
                    // Votes are deleted through deleteVoteMyQuestionUseCase; only on success is
                    // the item removed and DELETE_SUCCESS shown.
                    when (r) {
                        CommunityLoadResult.Success -> {
                            removeQuestion(state)
                            mutableSnackBar.update { SnackBarState(SnackBarState.SnackBarType.DELETE_SUCCESS) }
                        }
                        CommunityLoadResult.NotFoundError -> emitNotFoundQuestionEvent(state)
                        is CommunityLoadResult.ServerError -> handleError(r.throwable)
                    }
                }
            }.onFailure { t ->
                handleError(t)
            }
            endLoading()
        }
    }

    /**
     * Removes one item from the local list and, when a list is loaded, republishes it.
     */
    private fun removeQuestion(state: VoteState) {
        viewModelScope.launch {
            // 같은 id라도 타입이 다르면 서로 다른 항목으로 취급
            val updated = myQuestions.value.filterNot {
                // Both type and id must match. For example, deleting free write 7 keeps vote 7.
                it.isFreeWrite == state.isFreeWrite && it.stateId == state.stateId
            }
            myQuestions.value = updated
            (mutableUiState.value as? VoteMyQuestionUiState.LoadedState)?.let {
                mutableUiState.value = it.copy(
                    voteList = myQuestions.value,
                )
            }
        }

    }
}
