/*
 * Drives a vote detail screen: it loads one vote with the viewer's profile data and its comment
 * list, then handles voting, commenting, replying, reporting and deletion requests that arrive as
 * VoteDetailEvent through dispatchIntent. Lasting screen data lives in one VoteDetailUiState flow
 * that each handler rewrites with update and copy. One-shot outcomes (snackbars, dialogs,
 * scrolling, navigation, error signals) go out as SideEffect values on a separate shared flow.
 * Each use case returns a sealed result whose cases map to a state change or an effect, and thrown
 * exceptions become NetworkError effects, handleError calls or the hasError flag. Voting is split
 * across two events: ChoiceVote stores the ended-vote state in listener after a successful
 * request, and CompleteVoteProgress waits for that value before swapping it into the UI state.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import app.account.CommunityCommentContents
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import app.vote.VoteState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import designsystem.feedback.Feedback.LeadingIcon
import designsystem.feedback.Feedback.StatusIcon.CautionStatus
import designsystem.feedback.Feedback.StatusIcon.SuccessStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.SearchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.vote.VoteState.DetailVoteReadyUiState
import app.vote.VoteState.DetailVoteReadyUiState.DetailVoteReadyOption
import androidx.lifecycle.viewModelScope
import app.poll.VoteResult
import app.vote.VoteRewardState
import designsystem.feedback.Feedback
import app.poll.CommunityActionResult
import app.avatar.AvatarCatalog
import app.account.CommunityCommentInput
import app.profile.gender.Gender
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import account.MyInfoEntity
import app.poll.ApiResult
import app.poll.CommunityCommentListEntity
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks.handleNetworkError as handleApiError
import timber.log.Timber
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.log.EventLogger
import app.poll.ApiOutcome
import app.poll.CommentResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.poll.VoteStatsResult
import app.poll.CommunityLoadResult
import app.poll.UserVoteEntity

/**
 * Receives VoteDetailEvent intents through BaseViewModel's dispatchIntent and publishes results
 * through uiState and effects. The application Context is used only for impression logging.
 */
@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    internal val getUserMyInfoUseCase: GetUserInfoUseCase,
    internal val getVoteCommentsUseCase: GetVoteListUseCase,
    private val postVoteCommentUseCase: SearchVotesUseCase,
    private val postVoteCommentReportUseCase: FreeWritePageUseCase,
    private val deleteVoteCommentUseCase: VotePageUseCase,
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteUseCase: GetVotePageUseCase,
    private val postVoteReportUseCase: VoteStatsUseCase,
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,
    private val eventTracker: EventTracker,
    @ApplicationContext private val applicationContext: Context
) :  BaseViewModel<VoteDetailViewModel.VoteDetailEvent>() {

    /**
     * Hand-off slot between choiceVote and handleProgressEnd. It is set only on a successful vote
     * request and read by the polling loop. It is reset to null once its value has been copied
     * into the UI state, so a later vote starts from an empty slot.
     */
    private var listener: VoteState.DetailVoteEndedUiState? = null

    /**
     * Single source of screen state. Every change goes through update with copy, so coroutines
     * writing at the same time don't overwrite each other's fields.
     */
    private val mutableUiState = MutableStateFlow(VoteDetailUiState())
    val uiState: StateFlow<VoteDetailUiState> = mutableUiState
    /**
     * Created with no replay and no extra buffer, so emit suspends until the current collectors
     * take the value. An effect emitted while nothing collects is dropped, not stored.
     */
    private val mutableEffect = MutableSharedFlow<SideEffect>()
    val effects: SharedFlow<SideEffect> = mutableEffect

    /**
     * Handles ClickBackspace. Only when the text is already empty does it replace the input with
     * its clearText value. Non-empty text is left alone, because text edits come in through
     * WriteComment.
     */
    private fun clearEmptyCommentInput() {
        if (uiState.value.voteCommentInput.text.isEmpty()) {
            mutableUiState.update { state ->
                state.copy(voteCommentInput = state.voteCommentInput.clearText)
            }
        }
    }

    /**
     * Reply setup for ClickReply. The event's rootId arrives here as voteId and is stored as the
     * input's rootId, mentionUserId arrives as questionId, and the nickname becomes
     * taggedNickname. postComment later sends rootId and mentionUserId together with the text.
     */
    private fun updateVoteOption(voteId: Int, questionId: Int, text: String) {
        mutableUiState.update { state ->
            state.copy(
                voteCommentInput = state.voteCommentInput.copy(
                    rootId = voteId,
                    mentionUserId = questionId,
                    taggedNickname = text
                )
            )
        }
    }

    /**
     * Loads up to 50 comments on a scope the caller owns. The id is read from the vote in the
     * state at launch time, so the request follows whatever vote fetchVote has put there. Results
     * are merged into the existing list by fetchComments.
     */
    fun launchOnScope(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            fetchComments(uiState.value.vote.stateId, limit = 50)
        }
    }

    /**
     * Reloads after a deletion, passing the current comment count as the second argument. The list
     * and totalCount are replaced wholesale rather than merged. Any failure, including a
     * non-numeric user id in toInt, becomes a NetworkError effect.
     */
    private suspend fun refreshAfterCommentDelete(voteId: Int) {
        runCatching {
            val userId = getUserIdUseCase()
            val dtoList = getVoteCommentsUseCase(voteId, uiState.value.comments.size)
            val rawList = dtoList.comments.map { community ->
                CommunityCommentContents.fromEntity(community, userId.toInt())
            }
            val total = dtoList.totalCount
            mutableUiState.update { state ->
                state.copy(
                    comments = rawList.toImmutableList(),
                    totalCount = total
                )
            }
        }.onFailure {
            mutableEffect.emit(SideEffect.NetworkError)
        }
    }

    /**
     * Same reload as after a delete, but it asks with one more than the current count; for
     * example, with 10 comments shown it passes 11. The result is deduplicated by id, and the
     * input is cleared only on success. ScrollToBottom is emitted only for a root comment, after
     * the state update.
     */
    private suspend fun refreshAfterPostComment(voteId: Int, isRoot: Boolean) {
        runCatching {
            val userId = getUserIdUseCase()
            val dtoList = getVoteCommentsUseCase(voteId, uiState.value.comments.size + 1)
            val mapped = dtoList.comments.map { community ->
                CommunityCommentContents.fromEntity(community, userId.toInt())
            }.distinctBy { it.id }
            val total = dtoList.totalCount
            mutableUiState.update { state ->
                state.copy(
                    comments = mapped.toImmutableList(),
                    totalCount = total,
                    voteCommentInput = state.voteCommentInput.clearText
                )
            }
            if (isRoot) {
                mutableEffect.emit(SideEffect.ScrollToBottom())
            }
        }.onFailure {
            mutableEffect.emit(SideEffect.NetworkError)
        }
    }

    /**
     * Keeps only the text in sync with the field. The reply target and the loading flag stay as
     * they are.
     */
    private fun updateMessage(message: String) {
        mutableUiState.update { it.copy(voteCommentInput = it.voteCommentInput.copy(text = message)) }
    }

    /**
     * Overload used by choiceVote. voteProgressState is replaced only when the current vote is in
     * the ready state and its id equals voteId. Any other vote state or id leaves the vote as it
     * was.
     */
    private fun updateVoteOption(voteId: Int, rewardPoint: Int) {
        // Update DetailVoteReadyUiState.rewardPoint of the matching vote
        // DetailVoteReadyUiState.rewardPointを更新
        val rewardInProgress = VoteRewardState.VoteRewardInProgress(
            rewardPoint = rewardPoint
        )
        mutableUiState.update { current ->
            val newVote = when (val vote = current.vote) {
                is VoteState.DetailVoteReadyUiState -> {
                    if (vote.id == voteId) {
                        vote.copy(
                            voteProgressState = rewardInProgress
                        )
                    } else {
                        vote
                    }
                }
                else -> vote
            }
            current.copy(vote = newVote)
        }
    }

    /**
     * Starts a vote for selectedOption. The ended state built here is not shown directly; it is
     * parked in listener until CompleteVoteProgress arrives, so progress completion and the
     * request can finish in either order.
     */
    fun choiceVote(
        readyState: VoteState.DetailVoteReadyUiState,
        selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption
    ) {
        viewModelScope.launch {
            kotlin.runCatching {
                // The reward is marked in progress before the request, so the UI shows it while
                // the call is pending; any exception here or below goes to handleError.
                updateVoteOption(readyState.id, readyState.rewardPoint)

                val votePageData = postVoteUseCase(readyState.id, selectedOption.id)
                // NotFoundError and ServerError only emit an effect. The in-progress reward state
                // set just before the request stays in place.
                when (votePageData) {
                    VoteResult.NotFoundError -> mutableEffect.emit(SideEffect.NotFoundError)
                    is VoteResult.ServerError -> mutableEffect.emit(SideEffect.NetworkError)
                    is VoteResult.Success -> {
                        // Only Success replaces listener; NotFound and Failure keep the
                        // previous value and just emit an error event.
                        listener = VoteState.DetailVoteEndedUiState.mergeEntity(votePageData, readyState)
                    }
                }
            }.onFailure {
                // The reward progress set at the start is not rolled back here; handleError logs
                // the throwable and passes it to the network error handler.
                handleError(it)
            }
        }
    }

    /**
     * Only asks for confirmation. The delete itself runs when DeleteComment comes back with these
     * ids.
     */
    fun clickDelete(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            mutableEffect.emit(
                SideEffect.ShowDialog(
                    type = DialogType.Delete(
                        titleResId = R.string.do_delete,
                        contentResId = R.string.community_comment_delete_dialog_description,
                        confirmTextResId = R.string.do_delete,
                        cancelTextResId = R.string.close
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Opens the report confirmation for a comment. AccuseComment performs the actual report.
     */
    fun clickMore(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            mutableEffect.emit(
                SideEffect.ShowDialog(
                    type = DialogType.Accuse(
                        titleResId = R.string.do_accuse,
                        contentResId = R.string.vote_comment_accuse_content,
                        confirmTextResId = R.string.do_accuse,
                        cancelTextResId = R.string.vote_report_dialog_cancel
                    ),
                    voteId = voteId,
                    commentId = commentId
                )
            )
        }
    }

    /**
     * Routes each VoteDetailEvent to its handler. The when covers every subtype of the sealed
     * interface, so a new event fails to compile until it is routed here.
     */
    override fun dispatchIntent(intent: VoteDetailEvent) {
        when (intent) {
            is VoteDetailEvent.Init -> fetchVote(intent.voteId)
            is VoteDetailEvent.ChoiceVote -> choiceVote(intent.readyState, intent.selectedOption)
            is VoteDetailEvent.CompleteVoteProgress -> handleProgressEnd()
            is VoteDetailEvent.OnImpressionVote -> sendImpressionVoteLog(intent)
            is VoteDetailEvent.OnVoteReportClick -> viewModelScope.launch {
                // Vote-level dialogs pass -1 as commentId because no comment is involved.
                mutableEffect.emit(SideEffect.ShowDialog(DialogType.VoteReport(), intent.voteId, -1))
            }
            is VoteDetailEvent.PostVoteReport -> postVoteReport(intent.voteId)

            is VoteDetailEvent.OnVoteDeleteClick -> viewModelScope.launch {
                mutableEffect.emit(SideEffect.ShowDialog(DialogType.VoteDelete(), intent.voteId, -1))
            }
            is VoteDetailEvent.PostVoteDelete -> postDelete(intent.voteId)
            is VoteDetailEvent.FetchMoreComments -> fetchMoreComments(intent.voteId)
            is VoteDetailEvent.WriteComment -> updateMessage(intent.text)
            is VoteDetailEvent.ClickReply -> updateVoteOption(intent.rootId, intent.mentionUserId, intent.nickname)
            is VoteDetailEvent.ClickBackspace -> clearEmptyCommentInput()
            is VoteDetailEvent.PostComment -> postComment(intent.voteId)
            is VoteDetailEvent.ClickMore -> clickMore(intent.voteId, intent.commentId)
            is VoteDetailEvent.AccuseComment -> postCommentAccuse(intent.voteId, intent.commentId)
            is VoteDetailEvent.ClickDelete -> clickDelete(intent.voteId, intent.commentId)
            is VoteDetailEvent.DeleteComment -> deleteComment(intent.voteId, intent.commentId)
        }
    }

    /**
     * On Success the list is reloaded before the snackbar is shown. refreshAfterCommentDelete
     * handles its own failure, so a NetworkError effect can come before the success snackbar.
     * ConflictError shows a caution snackbar instead, and an exception thrown by the use case
     * becomes NetworkError.
     */
    fun deleteComment(voteId: Int, commentId: Int) {
        viewModelScope.launch {
            try {
                when (val result = deleteVoteCommentUseCase(voteId, commentId)) {
                    is CommunityActionResult.Success -> {
                        refreshAfterCommentDelete(voteId)
                        mutableEffect.emit(
                            SideEffect.ShowSnackBar(
                                UiMessage.InvalidCommentInput(
                                    textResId = R.string.vote_delete_success_message,
                                    icon = LeadingIcon.LeftIcon(SuccessStatus)
                                )
                            )
                        )
                    }
                    is CommunityActionResult.ConflictError -> {
                        mutableEffect.emit(
                            SideEffect.ShowSnackBar(
                                UiMessage.InvalidCommentInput(
                                    textResId = R.string.vote_comment_delete_duplicate_message,
                                    icon = LeadingIcon.LeftIcon(CautionStatus)
                                )
                            )
                        )
                    }
                    is CommunityActionResult.NotFoundError -> {
                        mutableEffect.emit(SideEffect.NotFoundError)
                    }
                    is CommunityActionResult.ServerError -> {
                        mutableEffect.emit(SideEffect.NetworkError)
                    }
                }
            } catch (e: Throwable) {
                mutableEffect.emit(SideEffect.NetworkError)
            }
        }
    }

    /**
     * Merges a fetched page into the current list with the old entries first, so on a duplicate id
     * the existing entry wins. Example: shown ids [1, 2] and fetched [2, 3] give [1, 2, 3],
     * keeping the old 2. totalCount comes from the page and isMoreLoading is cleared. An exception
     * only emits NetworkError and leaves isMoreLoading as it was.
     */
    private suspend fun fetchComments(voteId: Int, limit: Int) {
        try {
            val userId = getUserIdUseCase()
            val newPage = getVoteCommentsUseCase(voteId, limit = limit)
            val newComments = newPage.comments
                .map { CommunityCommentContents.fromEntity(it, userId.toInt()) }

            mutableUiState.update { old ->
                val mergedRaw = old.comments + newComments

                // keep only the first entry per comment id
                val merged = mergedRaw
                    .distinctBy { it.id }

                old.copy(
                    isMoreLoading = false,
                    totalCount = newPage.totalCount,
                    comments = merged.toImmutableList()
                )
            }
        } catch (e: Throwable) {
            mutableEffect.emit(SideEffect.NetworkError)
        }
    }

    /**
     * Pages by offset, using the current size as the offset, and requests nothing once the size
     * reaches totalCount. Example: with 20 of 45 shown it loads from offset 20, while 45 of 45
     * returns at once, as does 0 of 0. isMoreLoading is raised before the load, and
     * loadMoreComments clears it.
     */
    fun fetchMoreComments(voteId: Int) {
        viewModelScope.launch {
            val currentState = uiState.value
            if (currentState.comments.size >= currentState.totalCount) return@launch

            mutableUiState.update {
                it.copy(
                    isMoreLoading = true
                )
            }
            loadMoreComments(voteId, currentState.comments.size)
        }
    }


    /**
     * Initial load. The vote request runs first, and its outcome decides whether the other three
     * requests are made at all.
     */
    fun fetchVote(id: Int) {
        viewModelScope.launch {
            runCatching {
                val voteEntity = getVoteDetailUseCase(id)
                when (voteEntity) {
                    ApiResult.NotFoundError -> {
                        mutableEffect.emit(SideEffect.NotFoundError)
                    }

                    is ApiResult.ServerError -> {
                        // ServerError only flags hasError. Unlike NotFoundError, no effect is
                        // emitted.
                        mutableUiState.update { it.copy(hasError = true) }
                    }

                    is ApiResult.Success -> {
                        // The three requests run in parallel; the results come back in this order.
                        val results = awaitAll(
                            async { getUserIdUseCase() },
                            async { fetchVoteResults() },
                            async { fetchVoteDetail(id) }
                        )

                        // awaitAll returns a List<Any?> in argument order, so each index is cast
                        // to the type its async yields; reordering the async calls requires
                        // changing these indices. toInt throws on a non-numeric id, and the outer
                        // runCatching turns that into hasError.
                        val myUserId = (results[0] as String).toInt()
                        val voteCommentResults = results[1] as MyInfoEntity
                        val voteComments = results[2] as CommunityCommentListEntity

                        // Builds a fresh VoteDetailUiState and ignores the previous one. Earlier
                        // comments, input text and flags are discarded.
                        mutableUiState.update { _ ->
                            val profile = voteCommentResults.profileUrl?.let {
                                CommunityCommentContents.UserProfile(it)
                            } ?: run {
                                val gender = Gender.fromValue(
                                    value = voteCommentResults.gender ?: "여성"
                                )
                                val icon = AvatarCatalog.randomProfile(
                                    index = myUserId,
                                    gender = gender
                                )
                                CommunityCommentContents.UserProfile(
                                    icon.iconResId,
                                    icon.backgroundColorResId
                                )
                            }
                            // 투표에 대한 내 정보
                            val myInfo = CommunityCommentInput(
                                myProfile = profile
                            )

                            val commentCount = voteComments.totalCount
                            val comments = voteComments.comments.map { voteComment ->
                                CommunityCommentContents.fromEntity(voteComment, currentUserId = myUserId)
                            }.distinctBy {
                                it.id
                            }.toImmutableList()

                            // toUiState picks the my-vote state or the general state based on
                            // isMyVote.
                            val voteState = voteEntity.entity.toUiState()

                            VoteDetailUiState(
                                isMoreLoading = false,
                                hasError = false,
                                totalCount = commentCount,
                                comments = comments,
                                voteCommentInput = myInfo,
                                vote = voteState
                            )
                        }
                    }
                }
            }.onFailure {
                // Any exception caught by runCatching sets hasError, including a failed cast or
                // toInt.
                mutableUiState.update { it.copy(hasError = true) }
            }
        }
    }

    /**
     * Logs the throwable, then hands it to the imported handleNetworkError together with a
     * callback that sets hasError. When that callback runs is decided by handleNetworkError.
     */
    suspend fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        handleApiError(throwable) {
            mutableUiState.update { it.copy(hasError = true) }
        }
    }

    /**
     * Appends the page at offset from, deduplicated by id with existing entries kept first, and
     * clears both isMoreLoading and hasError on success. The comment request runs before the user
     * id lookup. If either throws, handleError runs, and then isMoreLoading is cleared and
     * hasError set, whatever the callback did.
     */
    private suspend fun loadMoreComments(voteId: Int, from: Int) {
        runCatching {
            getVoteCommentsUseCase(voteId, offset = from) to getUserIdUseCase().toInt()
        }.onSuccess { (page, userId) ->
            mutableUiState.update { uiState ->
                uiState.copy(
                    isMoreLoading = false,
                    hasError = false,
                    comments = uiState.comments.plus(
                        elements = page.comments.map { comment ->
                            CommunityCommentContents.fromEntity(
                                comment,
                                currentUserId = userId
                            )
                        }
                    ).distinctBy {
                        it.id
                    }.toImmutableList()
                )
            }
        }.onFailure { throwable ->
            handleError(throwable)
            mutableUiState.update { it.copy(isMoreLoading = false, hasError = true) }
        }
    }

    /**
     * Second half of the vote hand-off. It suspends until choiceVote has stored an ended state,
     * then swaps it in and clears listener. If the vote request never succeeds, the wait lasts
     * until viewModelScope is cancelled, and nothing is applied.
     */
    fun handleProgressEnd() {
        viewModelScope.launch {
            waitForDetailVoteEndedUiState()
            // listener is null here only when the loop stopped because the coroutine became
            // inactive.
            val updated = listener ?: return@launch

            mutableUiState.update {
                it.copy(vote = updated)
            }
            listener = null
        }
    }

    /**
     * Impression log for a vote item. item_type becomes "my_vote" only for kind "user" on the
     * viewer's own vote. For example, kind "user" with isMyVote false stays "user", and any other
     * kind passes through unchanged. status is "Y" for ended votes and "N" otherwise.
     */
    fun sendImpressionVoteLog(event: VoteDetailEvent.OnImpressionVote) {
        val objectType = if(event.kind == "user" && event.isMyVote) "my_vote" else event.kind

        EventTracker.logEvent(
            context = applicationContext,
            event = EventLogger.LogEvent.UI_IMPRESSION,
            data = bundleOf(
                "ui_name" to "user_vote_item",
                "item_id" to event.voteId,
                "status" to if(event.isEnded) "Y" else "N",
                "item_type" to objectType
            )
        )
    }

    /**
     * Posts the current input (the text plus rootId and mentionUserId from any reply setup) and
     * brackets the call with isLoading. Exceptions are converted into ServerError, so the when
     * always runs and isLoading is reset after each result case.
     */
    fun postComment(voteId: Int) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(voteCommentInput = it.voteCommentInput.copy(
                    isLoading = true
                ))
            }
            val result = runCatching {
                with(uiState.value.voteCommentInput) {
                    postVoteCommentUseCase(voteId, rootId, mentionUserId, text)
                }
            }.getOrElse { CommentResult.ServerError(it) }
            when(result) {
                is CommentResult.Success -> {
                    // A comment whose rootId equals its own id counts as a root comment, which
                    // decides whether ScrollToBottom follows the refresh.
                    val isRootComment = result.comment.run {
                        rootId == id
                    } // 주 댓글 여부

                    refreshAfterPostComment(voteId, isRootComment)
                }
                CommentResult.NotFoundError -> {
                    mutableEffect.emit(SideEffect.NotFoundError)
                }
                is CommentResult.ServerError -> {
                    mutableEffect.emit(SideEffect.NetworkError)
                }
                is CommentResult.InvalidInputError -> {
                    // InvalidInputError shows the caution snackbar and keeps the typed text,
                    // because only the success path clears the input.
                    mutableEffect.emit(SideEffect.ShowSnackBar(UiMessage.InvalidCommentInput(
                        textResId = R.string.community_comment_contain_f_word,
                        icon =  Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                    )))
                }
            }
            mutableUiState.update {
                it.copy(voteCommentInput = it.voteCommentInput.copy(
                    isLoading = false
                ))
            }
        }
    }

    /**
     * Reports a comment after confirmation. Success and ConflictError become snackbars with
     * success and caution icons. NotFoundError, ServerError and thrown exceptions become error
     * effects without going through handleError.
     */
    fun postCommentAccuse(voteId: Int, commentId:Int) {
        viewModelScope.launch {
            runCatching {
                when(val result = postVoteCommentReportUseCase(voteId, commentId)) {
                    ApiOutcome.Success -> {
                        mutableEffect.emit(
                            SideEffect.ShowSnackBar(UiMessage.InvalidCommentInput(
                            textResId = R.string.vote_detail_report_success_message,
                            icon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.SuccessStatus)
                        )))
                    }
                    ApiOutcome.ConflictError -> {
                        mutableEffect.emit(SideEffect.ShowSnackBar(
                            UiMessage.InvalidCommentInput(
                                textResId = R.string.vote_comment_accuse_duplicate_message,
                                icon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus)
                        )))
                    }
                    ApiOutcome.NotFoundError -> {
                        mutableEffect.emit(SideEffect.NotFoundError)
                    }
                    is ApiOutcome.ServerError -> {
                        mutableEffect.emit(SideEffect.NetworkError)
                    }
                }
            }.onFailure {
                mutableEffect.emit(SideEffect.NetworkError)
            }
        }
    }

    /**
     * Deletes the viewer's own vote between beginLoading and endLoading. Every exception is
     * caught, so endLoading runs after each outcome. Only success leads to navigation.
     */
    fun postDelete(voteId: Int) {
        viewModelScope.launch {
            beginLoading()
            try {
                val result = deleteVoteMyQuestionUseCase(voteId)
                when (result) {
                    CommunityLoadResult.NotFoundError -> {
                        mutableEffect.emit(SideEffect.NotFoundError)
                    }

                    CommunityLoadResult.Success -> {
                        mutableEffect.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportDelete()))
                        // The one-second pause lets the snackbar show before the navigation effect
                        // follows; both mutableEffect go out only on success.
                        delay(1000)
                        mutableEffect.emit(SideEffect.GoToCommunityBoardList(voteId))
                    }

                    is CommunityLoadResult.ServerError -> handleError(result.throwable)
                }
            } catch (e: Throwable) {
                this@VoteDetailViewModel.handleError(e)
            }
            endLoading()
        }
    }

    /**
     * Reports the vote without a loading indicator. ConflictError and Success map to the duplicate
     * and success snackbars, NotFoundError to its effect, and ServerError or any thrown exception
     * to handleError.
     */
    fun postVoteReport(voteId: Int) {
        viewModelScope.launch {
            try {
                when(val result = postVoteReportUseCase(voteId)){
                    is VoteStatsResult.ConflictError -> {
                        mutableEffect.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportDuplicate()))
                    }
                    VoteStatsResult.NotFoundError -> {
                        mutableEffect.emit(SideEffect.NotFoundError)
                    }
                    is VoteStatsResult.ServerError -> handleError(result.throwable)
                    VoteStatsResult.Success -> {
                        mutableEffect.emit(SideEffect.ShowSnackBar(UiMessage.VoteReportSuccess()))
                    }
                }
            }catch (e : Throwable){
                this@VoteDetailViewModel.handleError(e)
            }

        }
    }

    /**
     * Converts the entity into screen state: the viewer's own votes get the my-question state and
     * all others the general state. The boolean arguments are passed to those factories as given.
     */
    private fun UserVoteEntity.toUiState(): VoteState {
        return if (this.isMyVote) {
            VoteState.MyQuestionVoteUiState.fromEntity(this, false, true)
        } else {
            VoteState.fromEntity(this, false)
        }
    }

    // Polls until the ended-vote state is set or the coroutine is no longer active.
    private suspend fun waitForDetailVoteEndedUiState() {
        // Checks listener every 50 ms. Because delay is cancellable, cancelling viewModelScope
        // usually ends the wait with an exception rather than through the isActive check.
        while (coroutineContext.isActive) {
            val successResult = listener
            if (successResult != null) {
                break
            }
            delay(50)
        }
    }

    /**
     * USER and USER_KEY hold the same value. MY_VOTE matches the item_type that
     * sendImpressionVoteLog sets, though that method writes the literals directly.
     */
    companion object {
        const val USER = "user"
        const val USER_KEY = "user"
        const val MY_VOTE = "my_vote"
        private const val KEY_SAVED_UI_STATE = "KEY_SAVED_UI_STATE"
        private const val KEY_SUMMARY_LIST_STATE = "KEY_SUMMARY_LIST_STATE"
    }

    /**
     * This event set is the type argument given to BaseViewModel.
     */
    // User intents handled by the vote detail screen.
    sealed interface VoteDetailEvent : ViewIntent {
        data class AccuseComment(
            val voteId: Int,
            val commentId: Int,
        ) : VoteDetailEvent

        /**
         * Carries the ready state as it was when the option was picked; choiceVote uses its id and
         * rewardPoint.
         */
        data class ChoiceVote(
            val readyState: DetailVoteReadyUiState,
            val selectedOption: DetailVoteReadyOption,
        ) : VoteDetailEvent

        data object ClickBackspace : VoteDetailEvent

        data class ClickDelete(
            val voteId: Int,
            val commentId: Int,
        ) : VoteDetailEvent

        data class WriteComment(val text: String) : VoteDetailEvent

        data class FetchMoreComments(val voteId: Int): VoteDetailEvent

        data class DeleteComment(val voteId: Int, val commentId: Int) : VoteDetailEvent

        /**
         * Fills the comment input: rootId and mentionUserId keep their names, and nickname becomes
         * taggedNickname.
         */
        data class ClickReply(
            val rootId: Int,
            val mentionUserId: Int,
            val nickname: String
        ) : VoteDetailEvent

        data class PostComment(val voteId: Int) : VoteDetailEvent

        data class Init(val voteId: Int) : VoteDetailEvent

        /**
         * kind and isMyVote together decide item_type in the impression log, and isEnded sets
         * status.
         */
        data class OnImpressionVote(val voteId: Int, val isEnded: Boolean, val kind: String, val isMyVote: Boolean)
            : VoteDetailEvent

        /**
         * Applies the stored ended-vote state once choiceVote has produced it.
         */
        data object CompleteVoteProgress : VoteDetailEvent

        data class OnVoteDeleteClick(val voteId: Int) : VoteDetailEvent

        data class OnVoteReportClick(val voteId: Int) : VoteDetailEvent

        /**
         * Confirm event for the VoteDelete dialog; it runs postDelete.
         */
        data class PostVoteDelete(val voteId: Int) : VoteDetailEvent

        /**
         * Confirm event for the VoteReport dialog; it runs postVoteReport.
         */
        data class PostVoteReport(val voteId: Int) : VoteDetailEvent

        data class ClickMore(val voteId: Int, val commentId: Int) : VoteDetailEvent
    }

    // A message given either as plain text or as a string resource, with a leading icon.
    sealed interface UiMessage {
        /**
         * Every message built in this class sets textResId and leaves text null.
         */
        val text: String?
        val textResId: Int?
        val icon: LeadingIcon.LeftIcon

        /**
         * Used for every snackbar built inline in this class, including success messages, with a
         * resource and icon chosen by the caller.
         */
        data class InvalidCommentInput(
            override val text: String? = null,
            override val textResId: Int? = null,
            override val icon: LeadingIcon.LeftIcon,
        ) : UiMessage

        /**
         * Preset messages: the defaults fix the resource and icon, so callers construct them with
         * no arguments.
         */
        data class VoteReportDuplicate(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_detail_report_duplicate_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(CautionStatus),
        ) : UiMessage

        data class VoteReportSuccess(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_detail_report_success_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(SuccessStatus),
        ) : UiMessage

        data class VoteReportDelete(
            override val text: String? = null,
            override val textResId: Int? = R.string.vote_delete_success_message,
            override val icon: LeadingIcon.LeftIcon = LeadingIcon.LeftIcon(SuccessStatus),
        ) : UiMessage
    }

    /**
     * Resource ids for a confirm dialog's title, body and two buttons.
     */
    sealed interface DialogType {
        val titleResId: Int
        val contentResId: Int
        val confirmTextResId: Int
        val cancelTextResId: Int

        /**
         * Vote-level dialogs carry defaults, while Delete and Accuse take every id from
         * clickDelete and clickMore.
         */
        data class VoteReport(
            override val titleResId: Int = R.string.detail_vote_dialog_report_title,
            override val contentResId: Int = R.string.detail_vote_dialog_report_description,
            override val confirmTextResId: Int = R.string.do_accuse,
            override val cancelTextResId: Int = R.string.vote_report_dialog_cancel,
        ) : DialogType

        data class VoteDelete(
            override val titleResId: Int = R.string.vote_delete_dialog_title,
            override val contentResId: Int = R.string.vote_delete_dialog_description,
            override val confirmTextResId: Int = R.string.do_delete,
            override val cancelTextResId: Int = R.string.close,
        ) : DialogType

        data class Delete(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int,
        ) : DialogType

        data class Accuse(
            override val titleResId: Int,
            override val contentResId: Int,
            override val confirmTextResId: Int,
            override val cancelTextResId: Int,
        ) : DialogType

    }

    /**
     * key defaults to the construction time in milliseconds, so two otherwise equal effects are
     * not equal. NetworkError and NotFoundError are objects whose key is fixed once when the
     * object initializes, so repeated emissions share that one key.
     */
    sealed interface SideEffect : ViewEvent {
        val key: Long

        data class ShowSnackBar(
            val type: UiMessage,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        /**
         * commentId is -1 for vote-level dialogs.
         */
        data class ShowDialog(
            val type: DialogType,
            val voteId: Int,
            val commentId: Int,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        data object NetworkError : SideEffect {
            override val key: Long = System.currentTimeMillis()
        }

        data object NotFoundError : SideEffect {
            override val key: Long = System.currentTimeMillis()
        }

        /**
         * A data class rather than an object, so each scroll request gets its own key.
         */
        data class ScrollToBottom(
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect

        /**
         * Carries the deleted vote's id. It is emitted only after a successful vote delete, one
         * second after the snackbar.
         */
        data class GoToCommunityBoardList(
            val voteId: Int,
            override val key: Long = System.currentTimeMillis(),
        ) : SideEffect
    }
}
