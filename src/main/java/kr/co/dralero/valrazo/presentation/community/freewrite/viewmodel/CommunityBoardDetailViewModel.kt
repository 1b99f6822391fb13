/*
 * Drives a community post detail screen: it loads one post, pages through its comments, and
 * handles writing, reporting and deleting posts and comments. Every user action arrives as a
 * CommunityBoardDetailIntent through dispatchIntent, which calls the injected use cases inside
 * viewModelScope coroutines. Each result is turned into one of three outputs: the boardState
 * StateFlow holding all screen data, one-shot UiEvent and DialogEvent values on shared flows, or
 * the snackBarState StateFlow. The composer input, comment list and loading flags all live in a
 * single CommunityBoardDetail value and change only through copy inside update. After a comment is
 * posted or deleted, the loaded comment window is fetched again rather than patched locally.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import account.MyInfoEntity
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarCatalog
import app.screen.BaseViewModel as HwaHaeViewModel
import app.avatar.model.CommunityBoard
import app.avatar.model.toCommunityBoard
import app.account.CommunityCommentContents
import app.account.CommunityCommentInput
import app.community.ApiOutcome
import app.community.ApiResult
import app.community.CommunityCommentWriteRequest
import app.community.CommunityResult
import dagger.hilt.android.lifecycle.HiltViewModel
import app.profile.gender.Gender
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase as GetMyInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase as GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks.handleNetworkError as handleRetrofitError
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import community2.GetCommunityPostUseCase as DeleteCommunityBoardUseCase
import community2.GetCommunityPageUseCase as DeleteCommunityCommentUseCase
import community2.GetCommunityCountUseCase as GetCommunityBoardUseCase
import community2.GetCommunityRankingUseCase as GetCommunityCommentUseCase
import community2.UpdateCommunityUseCase as PostCommunityCommentUseCase
import community2.GetCommunityDetailUseCase as ReportCommunityBoardUseCase
import community2.GetCommunityRecentUseCase as ReportCommunityCommentUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

/**
 * Nine use cases arrive through Hilt constructor injection. Apart from getMyInfoUseCase, which
 * runs once in init, each is called only from dispatchIntent or from the private comment helpers
 * below it. The view collects boardState, uiEvents, dialogEvents and snackBarState, and sends
 * every action back through dispatchIntent.
 */
@HiltViewModel
class CommunityBoardDetailViewModel @Inject constructor(
    private val getCommunityBoardUseCase: GetCommunityBoardUseCase,
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase,
    private val userIdUseCase: GetUserIdUseCase,
    private val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,
    private val postCommunityCommentWriteUseCase: PostCommunityCommentUseCase,
    private val reportCommunityCommentUseCase: ReportCommunityCommentUseCase,
    private val deleteCommunityCommentUseCase: DeleteCommunityCommentUseCase,
    private val getCommunityCommentUseCase: GetCommunityCommentUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
) : HwaHaeViewModel<CommunityBoardDetailViewModel.CommunityBoardDetailIntent>() {

    /**
     * 화면이 동작하기 위한 상태들
     */
    data class CommunityBoardDetail(
        val boardInfo: BoardInfo = BoardInfo(),
        val boardContent: BoardContent = BoardContent(),
        val commentWrite: CommentWrite = CommentWrite(),
        val comment: Comment = Comment(),
        val isLoading: Boolean = false,
    ) : ExploreEvent {

        // 게시글 정보,작성자,등록일,등록시간
        data class BoardInfo(
            val id: Int = 0,
            val randomProfile: CommunityBoard.RandomProfile? = null,
            val user: CommunityBoard.User = CommunityBoard.User(null, null, null, null),
            val writeTime: String = "",
            val isMine: Boolean = false,
            val viewCount: Int = 0,
        )

        // 게시글 카테고리,제목,내용,이미지
        data class BoardContent(
            val categoryName: String? = null,
            val title: String = "",
            val content: String = "",
            val imageUrls: ImmutableList<CommunityBoard.PostImage>? = persistentListOf(),
        )

        /**
         * Holds the composer input. WriteComment sets its text, ClickReply sets rootId,
         * mentionUserId and taggedNickname, GetCommunityBoard rebuilds it with the avatar, and
         * PostComment sends rootId, mentionUserId and text to the server.
         */
        data class CommentWrite(
            val commentInput: CommunityCommentInput = CommunityCommentInput(),
        )

        // 댓글 영역
        data class Comment(
            val isCommentLoading: Boolean = false, // 현재 댓글 요청 중인지
            val hasCommentNextPage: Boolean = true, // 다음 페이지가 존재하는지 - 코멘트 페이징 처리를 위해 제공
            val commentCount: Int = 0,
            val comments: ImmutableList<CommunityCommentContents> = persistentListOf(),
        )
    }

    /**
     * Dialog 및 Bottom Sheet 보여주는 이벤트
     */
    sealed class DialogEvent : ExploreEvent {
        /**
         * The key defaults to the current time in milliseconds, so two dialogs requested for the
         * same boardId at different moments are unequal data class values and can be told apart by
         * the collector.
         */
        data class ReportDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
        ) : DialogEvent()

        data class DeleteDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
        ) : DialogEvent()

        /**
         * Carries both ids so that the confirm action can later dispatch ReportCommunityComment
         * with the same boardId and commentId.
         */
        data class ReportCommentDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
            val commentId: Int,
        ) : DialogEvent()

        data class DeleteCommentDialog(
            val key: Long = System.currentTimeMillis(),
            val boardId: Int,
            val commentId: Int,
        ) : DialogEvent()
    }

    /**
     * One-shot events emitted on uiEvents. They are not kept in boardState, so a screen that
     * starts collecting late does not replay them.
     */
    sealed class UiEvent : ViewEvent {
        data object Finish : UiEvent()

        data object Back : UiEvent()
        data object NotFoundBoardError : UiEvent() // 해당 게시글이 존재하지 않음을 알림
        data object NetworkError : UiEvent() // 네트워크 오류 발생을 알림
        /**
         * lazyIndex is the last index of the comment list fetched in refreshAfterPostComment, i.e.
         * its size minus one.
         */
        data class ScrollToLastComment(val lazyIndex: Int) : UiEvent() // 댓글 작성 후 마지막 아이템으로 이동
        /**
         * These three events carry the fields of the intents with the same names unchanged;
         * dispatchIntent only forwards them to uiEvents.
         */
        data class SendWriteCommunityCommentClick(val boardId: Int, val depth: Int) : UiEvent()
        data class SendReportCommunityCommentClick(val id: Int, val type: String) : UiEvent()
        data class SendDeleteCommunityCommentClick(val id: Int, val type: String) : UiEvent()
    }

    /**
     * Every intent is handled in dispatchIntent. ShowProgress and HideProgress are also dispatched
     * by dispatchIntent itself around each network call, so isLoading is only changed through
     * them.
     */
    sealed interface CommunityBoardDetailIntent : ViewIntent {
        data object Back : CommunityBoardDetailIntent
        data class GetCommunityBoard(val boardId: Int) : CommunityBoardDetailIntent
        data class DeleteCommunityBoard(val boardId: Int) : CommunityBoardDetailIntent
        data class DeleteCommunityComment(val boardId: Int, val commentId: Int) :
            CommunityBoardDetailIntent
        data class ReportCommunityBoard(val boardId: Int) : CommunityBoardDetailIntent
        data class ReportCommunityComment(val boardId: Int, val commentId: Int) :
            CommunityBoardDetailIntent
        /**
         * The four *Dialog intents only emit a DialogEvent; none of them calls a use case. The
         * actual request is made when the matching ReportCommunity* or DeleteCommunity* intent is
         * dispatched.
         */
        data class ReportCommunityBoardDialog(val boardId: Int) : CommunityBoardDetailIntent

        data class ReportCommunityCommentDialog(val boardId: Int, val commentId: Int) :
            CommunityBoardDetailIntent

        data class DeleteCommunityBoardDialog(val boardId: Int) : CommunityBoardDetailIntent
        data class DeleteCommunityCommentDialog(val boardId: Int, val commentId: Int) :
            CommunityBoardDetailIntent
        data class WriteComment(val text: String) : CommunityBoardDetailIntent
        data class PostComment(val boardId: Int) : CommunityBoardDetailIntent
        /**
         * Replying changes only the reply target in the composer; the text already typed is kept.
         */
        data class ClickReply(
            val rootId: Int,
            val mentionUserId: Int,
            val nickname: String,
        ) : CommunityBoardDetailIntent

        /**
         * Handled by clearCommentInput, which changes state only when the composer text is already
         * empty.
         */
        data object ClickBackspace : CommunityBoardDetailIntent

        /**
         * Requests the next page of comments, unless every comment is loaded or a page request is
         * already running.
         */
        data class LoadComment(val boardId: Int) : CommunityBoardDetailIntent

        data object ShowProgress : CommunityBoardDetailIntent
        data object HideProgress : CommunityBoardDetailIntent

        data class SendWriteCommunityCommentClick(val boardId: Int, val depth: Int) :
            CommunityBoardDetailIntent

        data class SendReportCommunityCommentClick(val id: Int, val type: String) :
            CommunityBoardDetailIntent

        data class SendDeleteCommunityCommentClick(val id: Int, val type: String) :
            CommunityBoardDetailIntent
    }

    // UI 상태
    private val _boardState: MutableStateFlow<CommunityBoardDetail> =
        MutableStateFlow(CommunityBoardDetail())
    /**
     * The single source of screen data; every change goes through _boardState.update with copy, so
     * collectors always see whole CommunityBoardDetail values.
     */
    val boardState: StateFlow<CommunityBoardDetail> = _boardState

    // 일회성 Event
    private val _uiEvents: MutableSharedFlow<ViewEvent> = MutableSharedFlow()
    /**
     * A MutableSharedFlow created with no replay and no buffer: emit suspends until the current
     * collectors take the event, and an event emitted while nothing collects is dropped. This is
     * why each emit runs in its own launched coroutine.
     */
    val uiEvents: SharedFlow<ViewEvent> = _uiEvents

    /**
     * Same delivery rules as _uiEvents; only DialogEvent values go here, so dialog requests are
     * kept apart from navigation and error events.
     */
    private val _dialogEvents: MutableSharedFlow<DialogEvent> = MutableSharedFlow()
    val dialogEvents: SharedFlow<DialogEvent> = _dialogEvents.asSharedFlow()

    /**
     * The key defaults to the creation time, so two snackbars of the same type created at
     * different moments are unequal. StateFlow skips a new value equal to the current one, and
     * without the key a second REPORT_DUPLICATE in a row would never reach the view.
     */
    data class SnackBarState(
        val type: SnackBarType? = null,
        val key: Long = System.currentTimeMillis(),
    ) : ExploreEvent {
        // Each value is set by exactly one kind of outcome: delete success, report success, report
        // conflict, comment rejected by the server, or posting with empty text. FETCH_ERROR is not
        // set anywhere in this class.
        enum class SnackBarType {
            DELETE_SUCCESS,
            REPORT_SUCCESS,
            REPORT_DUPLICATE,
            FETCH_ERROR,
            COMMENT_EMPTY,
            INVALID_COMMENT,
        }
    }

    /**
     * Starts with type null, meaning no snackbar. Every update replaces the whole value with a
     * fresh SnackBarState instead of copying, so a new key is taken each time.
     */
    private val _snakeBarState: MutableStateFlow<SnackBarState> = MutableStateFlow(SnackBarState())
    val snackBarState: StateFlow<SnackBarState> = _snakeBarState.asStateFlow()

    /**
     * The result of getMyInfoUseCase, set once in init. It stays null if that call fails or has
     * not finished yet; it is only read in GetCommunityBoard to pick the composer avatar.
     */
    private var boardDetail: MyInfoEntity? = null

    init {
        viewModelScope.launch {
            // 내 정보 조회에 실패해도 넘어간다.
            runCatching {
                // await from kotlinx.coroutines.rx2 suspends until the Rx source emits.
                // runCatching swallows any error, so a failed lookup leaves boardDetail null and
                // the avatar fallback is used later.
                boardDetail = getMyInfoUseCase().await()
            }
        }
    }

    /**
     * If the composer text is empty, the input is replaced by its clearText form; if there is any
     * text, nothing changes. The check reads the state once, outside update, and update then uses
     * that same read input.
     */
    private fun clearCommentInput() {
        _boardState.value.let { currentState ->
            if (currentState.commentWrite.commentInput.text.isEmpty()) {
                _boardState.update { boardState ->
                    boardState.copy(
                        commentWrite = boardState.commentWrite.copy(
                            commentInput = currentState.commentWrite.commentInput.clearText,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Writes rootId, mentionUserId and taggedNickname into the existing input through copy, so
     * text and myProfile keep their values.
     */
    private fun updateCommentTarget(
        rootId: Int,
        mentionUserId: Int,
        nickname: String,
    ) {
        _boardState.update { boardState ->
            boardState.copy(
                commentWrite = boardState.commentWrite.copy(
                    commentInput = boardState.commentWrite.commentInput.copy(
                        rootId = rootId,
                        mentionUserId = mentionUserId,
                        taggedNickname = nickname,
                    ),
                ),
            )
        }
    }

    /**
     * Most branches launch a coroutine in viewModelScope and return at once. WriteComment,
     * ClickBackspace, ClickReply, the LoadComment guard and the PostComment empty check run
     * synchronously, so their effects are in boardState before dispatchIntent returns.
     */
    override fun dispatchIntent(intent: CommunityBoardDetailIntent) {
        when (intent) {
            is CommunityBoardDetailIntent.Back -> viewModelScope.launch {
                _uiEvents.emit(UiEvent.Back)
            }

            is CommunityBoardDetailIntent.HideProgress -> viewModelScope.launch {
                // Runs in its own coroutine, like ShowProgress, so callers can dispatch it from
                // inside runCatching callbacks.
                _boardState.update { state ->
                    state.copy(isLoading = false)
                }
            }

            is CommunityBoardDetailIntent.GetCommunityBoard -> viewModelScope.launch {
                // Progress is shown inside runCatching here, so an exception from the fetch is
                // caught together with it; both onSuccess and onFailure start by hiding progress.
                runCatching {
                    // 화면 데이터 요청 중임을 알린다.
                    dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                    getCommunityBoardUseCase(intent.boardId)
                }.onSuccess { communityBoardEntity ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    // Converts the fetched entity with toCommunityBoard before any field is read,
                    // so all state below comes from the CommunityBoard model.
                    val communityBoard = communityBoardEntity.toCommunityBoard()
                    // The user id is parsed to Int once for the avatar index; isMine below parses
                    // it again for the author comparison.
                    val userId = userIdUseCase().toInt()
                    // The post fields are rebuilt from scratch, but comment keeps the already
                    // loaded list and only takes commentCount from the post. isMine is true only
                    // when the author id is non-null and equals the parsed user id; for example an
                    // author id of null gives false even if the parse succeeds.
                    _boardState.update { state ->
                        state.copy(
                            boardInfo = CommunityBoardDetail.BoardInfo(
                                id = communityBoard.id,
                                randomProfile = communityBoard.randomProfile,
                                user = communityBoard.user,
                                writeTime = communityBoard.timeAgo,
                                isMine = (communityBoard.user.id != null && (communityBoard.user.id == userIdUseCase().toInt())),
                                viewCount = communityBoard.viewCount,
                            ),
                            boardContent = CommunityBoardDetail.BoardContent(
                                categoryName = communityBoard.categoryName,
                                title = communityBoard.title,
                                content = communityBoard.content,
                                imageUrls = communityBoard.images?.toImmutableList(),
                            ),
                            commentWrite = CommunityBoardDetail.CommentWrite(
                                commentInput = CommunityCommentInput(
                                    myProfile = if (boardDetail?.profileUrl != null) {
                                        // A profile URL from boardDetail wins. Otherwise a catalog
                                        // avatar is used, which also happens when the init lookup
                                        // has not finished before this post arrives.
                                        CommunityCommentContents.UserProfile(
                                            image = boardDetail?.profileUrl!!,
                                        )
                                    } else {
                                        // The avatar is chosen by the user id as index and the
                                        // gender from boardDetail, falling back to the fixed
                                        // gender label when boardDetail or its gender is null; its
                                        // icon and background color become the composer profile.
                                        AvatarCatalog.randomProfile(
                                            index = userId,
                                            gender = Gender.fromValue(boardDetail?.gender ?: "여성"),
                                        ).let {
                                            CommunityCommentContents.UserProfile(
                                                image = it.iconResId,
                                                backgroundColor = it.backgroundColorResId,
                                            )
                                        }
                                    },
                                ),
                            ),
                            comment = state.comment.copy(
                                commentCount = communityBoard.commentCount,
                            ),
                        )
                    }
                }.onFailure { throwable ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    // Any thrown error, including one from the avatar or conversion code inside
                    // runCatching, ends in a NetworkError event; the throwable is not logged here.
                    viewModelScope.launch {
                        _uiEvents.emit(UiEvent.NetworkError)
                    }
                }
            }

            is CommunityBoardDetailIntent.ReportCommunityBoard -> viewModelScope.launch {
                // Progress is shown before runCatching, so only the use case call is guarded; its
                // ApiOutcome maps to a snackbar for success and conflict, or to a UiEvent for
                // not-found and server errors.
                dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                runCatching {
                    reportCommunityBoardUseCase(intent.boardId)
                }.onSuccess { apiOutcome ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    when (apiOutcome) {
                        is ApiOutcome.Success -> {
                            _snakeBarState.update {
                                SnackBarState(type = SnackBarState.SnackBarType.REPORT_SUCCESS)
                            }
                        }

                        is ApiOutcome.NotFoundError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NotFoundBoardError)
                            }
                        }

                        is ApiOutcome.ConflictError -> {
                            // A conflict outcome means the report was not accepted as new, and is
                            // shown as REPORT_DUPLICATE instead of an error screen.
                            _snakeBarState.update {
                                SnackBarState(type = SnackBarState.SnackBarType.REPORT_DUPLICATE)
                            }
                        }

                        is ApiOutcome.ServerError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NetworkError)
                            }
                        }
                    }
                }.onFailure {
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    // Exceptions thrown by the call go through handleError, while ServerError
                    // returned as an outcome emits NetworkError directly.
                    handleError(it)
                }
            }

            is CommunityBoardDetailIntent.DeleteCommunityBoard -> viewModelScope.launch {
                // Uses the ApiResult type instead of ApiOutcome. Success emits Finish so the
                // screen can close, because the post no longer exists; a conflict result only
                // hides progress.
                dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                runCatching {
                    deleteCommunityBoardUseCase(intent.boardId)
                }.onSuccess { apiResult ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    when (apiResult) {
                        is ApiResult.Success -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.Finish)
                            }
                        }

                        is ApiResult.NotFoundError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NotFoundBoardError)
                            }
                        }

                        is ApiResult.ConflictError -> {
                        }

                        is ApiResult.ServerError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NetworkError)
                            }
                        }
                    }
                }.onFailure {
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    handleError(exception = it)
                }
            }

            is CommunityBoardDetailIntent.ReportCommunityCommentDialog -> viewModelScope.launch {
                // Both ids are copied into the dialog event; the key is left to its time-based
                // default.
                val event = DialogEvent.ReportCommentDialog(
                    boardId = intent.boardId,
                    commentId = intent.commentId,
                )
                _dialogEvents.emit(event)
            }

            is CommunityBoardDetailIntent.DeleteCommunityCommentDialog -> viewModelScope.launch {
                val event = DialogEvent.DeleteCommentDialog(
                    boardId = intent.boardId,
                    commentId = intent.commentId,
                )
                _dialogEvents.emit(event)
            }

            is CommunityBoardDetailIntent.ReportCommunityBoardDialog -> viewModelScope.launch {
                val event = DialogEvent.ReportDialog(
                    boardId = intent.boardId,
                )
                _dialogEvents.emit(event)
            }

            is CommunityBoardDetailIntent.DeleteCommunityBoardDialog -> viewModelScope.launch {
                val event = DialogEvent.DeleteDialog(
                    boardId = intent.boardId,
                )
                _dialogEvents.emit(event)
            }

            is CommunityBoardDetailIntent.WriteComment -> {
                // Every text change replaces the stored text in full; rootId and mentionUserId are
                // not touched.
                updateCommentText(intent.text)
            }

            is CommunityBoardDetailIntent.ClickBackspace -> {
                clearCommentInput()
            }

            is CommunityBoardDetailIntent.ClickReply -> {
                updateCommentTarget(
                    rootId = intent.rootId,
                    mentionUserId = intent.mentionUserId,
                    nickname = intent.nickname,
                )
            }

            is CommunityBoardDetailIntent.LoadComment -> {
                // 다음 페이지가 없거나 이미 요청 중이면 요청하지 않는다.
                if (!_boardState.value.comment.hasCommentNextPage || _boardState.value.comment.isCommentLoading) {
                    // return leaves dispatchIntent entirely. This is safe here because each branch
                    // of the when is the last work the method does.
                    return
                }
                // The guard reads isCommentLoading, which loadComment sets to true and then resets
                // on both success and failure.
                loadComment(intent.boardId)
            }

            is CommunityBoardDetailIntent.PostComment -> {
                // 댓글을 작성하지 않고 등록을 올리면 에러 처리를 위해-> 스낵 바로 처리한다.
                if (isCommentEmpty()) {
                    // isEmpty treats only a zero-length string as empty, so text made of spaces
                    // passes this check and goes to the server.
                    _snakeBarState.update {
                        SnackBarState(type = SnackBarState.SnackBarType.COMMENT_EMPTY)
                    }
                    return
                }
                viewModelScope.launch {
                    runCatching {
                        // The input is read inside the coroutine, after progress is shown, so text
                        // typed between dispatch and this read is what gets sent.
                        dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                        val commentInput = _boardState.value.commentWrite.commentInput
                        // rootId and mentionUserId are whatever ClickReply last stored, and text
                        // is sent unchanged, with no trimming.
                        postCommunityCommentWriteUseCase(
                            boardId = intent.boardId,
                            communityCommentWriteRequest = CommunityCommentWriteRequest(
                                rootId = commentInput.rootId,
                                mentionUserId = commentInput.mentionUserId,
                                content = commentInput.text,
                            ),
                        )
                    }.onSuccess { communityResult ->
                        dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                        when (communityResult) {
                            is CommunityResult.Success -> {
                                // isRoot comes from the server result and decides only whether the
                                // list scrolls after the refetch.
                                val isRoot = communityResult.isRoot
                                // 루트 댓글인 경우에만 마지막 댓글로 스크롤한다.
                                refreshAfterPostComment(
                                    boardId = intent.boardId,
                                    isRoot = isRoot,
                                )
                            }

                            is CommunityResult.InvalidComment -> {
                                // The server rejected the content. The composer keeps its text so
                                // it can be edited and sent again.
                                _snakeBarState.update {
                                    SnackBarState(type = SnackBarState.SnackBarType.INVALID_COMMENT)
                                }
                            }

                            is CommunityResult.NotFoundError -> {
                                viewModelScope.launch {
                                    _uiEvents.emit(UiEvent.NotFoundBoardError)
                                }
                            }

                            is CommunityResult.ServerError -> {
                                viewModelScope.launch {
                                    _uiEvents.emit(UiEvent.NetworkError)
                                }
                            }
                        }
                    }.onFailure {
                        dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                        // Any thrown error while posting, including one from progress or the input
                        // read, becomes a NetworkError without going through handleError.
                        viewModelScope.launch {
                            _uiEvents.emit(UiEvent.NetworkError)
                        }
                    }
                }
            }

            is CommunityBoardDetailIntent.DeleteCommunityComment -> viewModelScope.launch {
                // Same progress and error pattern as the report branches. On success the list is
                // refetched first, and DELETE_SUCCESS is set only after that suspending call
                // returns, whether or not the refetch failed.
                dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                runCatching {
                    deleteCommunityCommentUseCase(
                        boardId = intent.boardId,
                        commentId = intent.commentId,
                    )
                }.onSuccess { apiResult ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // refreshAfterCommentDelete is a suspend function; onSuccess is
                            // inline, so it can be called here inside the launched coroutine.
                            refreshAfterCommentDelete(intent.boardId)
                            _snakeBarState.update {
                                SnackBarState(type = SnackBarState.SnackBarType.DELETE_SUCCESS)
                            }
                        }

                        is ApiResult.NotFoundError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NotFoundBoardError)
                            }
                        }

                        is ApiResult.ConflictError -> {
                        }

                        is ApiResult.ServerError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NetworkError)
                            }
                        }
                    }
                }.onFailure {
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    handleError(exception = it)
                }
            }

            is CommunityBoardDetailIntent.ReportCommunityComment -> viewModelScope.launch {
                dispatchIntent(CommunityBoardDetailIntent.ShowProgress)
                runCatching {
                    // Mirrors ReportCommunityBoard, with the same snackbar and event mapping, but
                    // passes both the board and comment ids.
                    reportCommunityCommentUseCase(intent.boardId, intent.commentId)
                }.onSuccess { apiOutcome ->
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    when (apiOutcome) {
                        is ApiOutcome.Success -> {
                            _snakeBarState.update {
                                SnackBarState(type = SnackBarState.SnackBarType.REPORT_SUCCESS)
                            }
                        }

                        is ApiOutcome.NotFoundError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NotFoundBoardError)
                            }
                        }

                        is ApiOutcome.ConflictError -> {
                            _snakeBarState.update {
                                SnackBarState(type = SnackBarState.SnackBarType.REPORT_DUPLICATE)
                            }
                        }

                        is ApiOutcome.ServerError -> {
                            viewModelScope.launch {
                                _uiEvents.emit(UiEvent.NetworkError)
                            }
                        }
                    }
                }.onFailure {
                    dispatchIntent(CommunityBoardDetailIntent.HideProgress)
                    handleError(it)
                }
            }

            is CommunityBoardDetailIntent.ShowProgress -> viewModelScope.launch {
                // Only sets isLoading; HideProgress is dispatched on every success and failure
                // path of the calls that show it.
                _boardState.update { state ->
                    state.copy(isLoading = true)
                }
            }

            is CommunityBoardDetailIntent.SendWriteCommunityCommentClick ->
                viewModelScope.launch {
                    // Forwards the click unchanged to uiEvents, so the view receives it like any
                    // other one-shot event.
                    _uiEvents.emit(
                        UiEvent.SendWriteCommunityCommentClick(
                            boardId = intent.boardId,
                            depth = intent.depth,
                        ),
                    )
                }

            is CommunityBoardDetailIntent.SendReportCommunityCommentClick -> viewModelScope.launch {
                _uiEvents.emit(
                    UiEvent.SendReportCommunityCommentClick(
                        id = intent.id,
                        type = intent.type,
                    ),
                )
            }

            is CommunityBoardDetailIntent.SendDeleteCommunityCommentClick -> viewModelScope.launch {
                _uiEvents.emit(
                    UiEvent.SendDeleteCommunityCommentClick(
                        id = intent.id,
                        type = intent.type,
                    ),
                )
            }
        }
    }

    /**
     * Logs the exception through Timber, then passes it to handleRetrofitError with a callback
     * that emits NetworkError. Whether and when that callback runs depends on handleRetrofitError.
     */
    private fun handleError(exception: Throwable) {
        Timber.e(exception)
        handleRetrofitError(exception) {
            viewModelScope.launch {
                _uiEvents.emit(UiEvent.NetworkError)
            }
        }
    }

    // 작성한 댓글 검증
    private fun isCommentEmpty(): Boolean {
        // Reads the current state directly; an empty string is the only value counted as empty.
        return (_boardState.value.commentWrite.commentInput.text.isEmpty())
    }

    /**
     * Uses update, so a concurrent change to other fields of the state is not lost by this copy.
     */
    private fun updateCommentText(text: String) {
        _boardState.update { currentState ->
            currentState.copy(
                commentWrite = currentState.commentWrite.copy(
                    commentInput = currentState.commentWrite.commentInput.copy(text = text),
                ),
            )
        }
    }

    // 댓글 로딩
    private fun loadComment(boardId: Int) {
        // Loads one page starting after the comments already held. The loading flag is set first
        // so that the LoadComment guard blocks overlapping requests.
        viewModelScope.launch {
            _boardState.update { currentState ->
                currentState.copy(comment = currentState.comment.copy(isCommentLoading = true))
            }
            runCatching {
                // The offset equals the number of loaded comments: with 20 in the list the next
                // request starts at offset 20, and on an empty list it starts at 0.
                val offset = _boardState.value.comment.comments.size
                getCommunityCommentUseCase(
                    boardId = boardId,
                    offset = offset,
                )
            }.onSuccess { communityCommentListEntity ->
                _boardState.update { currentState ->
                    val userId = userIdUseCase().toInt()
                    // Each entity is mapped with the current user id, so ownership of every
                    // comment is decided when the page arrives.
                    val newComments = communityCommentListEntity.comments
                        .map { comment ->
                            CommunityCommentContents.fromEntity(
                                comment,
                                userId,
                            )
                        }
                    // The next page exists while the total is larger than the combined list. For
                    // example, 20 held plus 10 new against a total of 35 gives 35 > 30, true;
                    // against a total of 30 it gives false and later LoadComment intents return
                    // early.
                    currentState.copy(
                        comment = currentState.comment.copy(
                            isCommentLoading = false,
                            hasCommentNextPage = communityCommentListEntity.totalCount > (
                                currentState.comment.comments + newComments).size,
                            commentCount = communityCommentListEntity.totalCount,
                            comments = (
                                currentState.comment.comments + newComments
                            ).toImmutableList(),
                        ),
                    )
                }
            }.onFailure {
                // Only the flag is reset on failure, so the next LoadComment can try the same
                // offset again; no error event is shown.
                _boardState.update { currentState ->
                    currentState.copy(comment = currentState.comment.copy(isCommentLoading = false))
                }
            }
        }
    }

    /**
     * Refetches from the start as many comments as were loaded and replaces the list, instead of
     * removing the deleted item locally, so counts and ownership come from the server.
     */
    private suspend fun refreshAfterCommentDelete(boardId: Int) {
        runCatching {
            // The limit is the size before the delete. With 30 loaded and one removed, up to 30
            // come back, and a total of 49 gives hasCommentNextPage = 49 > 30, true.
            val limit = _boardState.value.comment.comments.size
            getCommunityCommentUseCase(
                boardId = boardId,
                limit = limit,
            )
        }.onSuccess { communityCommentListEntity ->
            _boardState.update { currentState ->
                val userId = userIdUseCase().toInt()
                // hasCommentNextPage compares the total with the fetched list size only, since the
                // old list is discarded.
                currentState.copy(
                    comment = currentState.comment.copy(
                        hasCommentNextPage = communityCommentListEntity.totalCount > communityCommentListEntity.comments.size,
                        commentCount = communityCommentListEntity.totalCount,
                        comments = (
                            communityCommentListEntity.comments
                                .map { comment ->
                                    CommunityCommentContents.fromEntity(
                                        comment,
                                        userId,
                                    )
                                }
                        ).toImmutableList(),
                    ),
                )
            }
        }.onFailure {
            handleError(exception = it)
        }
    }

    /**
     * Refetches the loaded window plus one so that a newly added comment fits, replaces the list,
     * and on success clears the composer.
     */
    private suspend fun refreshAfterPostComment(boardId: Int, isRoot: Boolean) {
        runCatching {
            // With 30 comments loaded the limit is 31, so the list can grow by the new comment
            // without dropping an old one.
            val limit = _boardState.value.comment.comments.size + 1
            getCommunityCommentUseCase(
                boardId = boardId,
                limit = limit,
            )
        }.onSuccess { commentList ->
            _boardState.update { currentState ->
                val userId = userIdUseCase().toInt()
                // The composer is cleared only here, inside onSuccess of the refetch. If the post
                // succeeded but the refetch throws, the typed text stays in the input.
                currentState.copy(
                    commentWrite = currentState.commentWrite.copy(
                        commentInput = currentState.commentWrite.commentInput.clearText,
                    ),
                    comment = currentState.comment.copy(
                        hasCommentNextPage = commentList.totalCount > commentList.comments.size,
                        commentCount = commentList.totalCount,
                        comments = (
                            commentList.comments.map { comment ->
                                CommunityCommentContents.fromEntity(
                                    comment,
                                    userId,
                                )
                            }
                        ).toImmutableList(),
                    ),
                )
            }
            if (isRoot) {
                // Waits 100 ms after the state update before the scroll event, giving the view
                // time to render the new list before it is asked to scroll.
                delay(100)
                // The index is the last position of the refetched list; with 31 comments it is 30,
                // and with an empty list it would be -1.
                _uiEvents.emit(UiEvent.ScrollToLastComment(lazyIndex = commentList.comments.size - 1))
            }
        }.onFailure {
            // Refetch errors are logged and passed to handleRetrofitError; the comment itself has
            // already been posted at this point.
            handleError(exception = it)
        }
    }
}
