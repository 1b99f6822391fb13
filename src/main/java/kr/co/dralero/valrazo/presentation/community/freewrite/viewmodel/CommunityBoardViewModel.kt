/*
 * Drives a community board list that mixes free-write posts and votes: screen events arrive as
 * Intent values through dispatchIntent, list data lives in one StateFlow of VoteListState, and
 * one-off events go out on a SharedFlow of SideEffect. Loading runs through getUserVoteList or
 * SelectCategory, which reset the state and call fetchCommunityList to build a Success state,
 * while loadMoreVotes appends later pages, guarded by the isRefreshing flag and the paging state's
 * hasMorePages. Voting is two-step: postVote marks the item as in progress and parks the ended
 * result in pendingVotes, and ProgressEnd or EndedAnimationCompleted later swaps it into the list.
 * Most list edits read the current Success state, map its votes by stateId and write back a copy;
 * they do nothing while the state is IDLE or Error.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.screen.BaseViewModel
import community2.GetCommunityPostUseCase
import community2.GetCommunityListUseCase as GetCommunityCategoriesUseCase
import community2.GetCommunityDetailUseCase as ReportCommunityBoardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.poll.FreeWriteEntity
import app.poll.UserVoteEntity
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase as GetVotePointAvailableUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase as PostVoteReportUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase as PostVoteUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageResult
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks.handleNetworkError as handleRetrofitError
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import app.avatar.model.VoteListState
import app.vote.VoteRewardState
import app.vote.VoteState
import androidx.lifecycle.viewModelScope
import community2.GetCommunityDetailUseCase
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter
import kr.co.dralero.valrazo.domain.votes.usecase.CommunityPagingState
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteListUseCase
import app.poll.CommunityLoadResult
import app.poll.VoteResult
import app.community.ApiOutcome
import app.poll.ApiResult
import app.bridge.ViewIntent
import app.community.ApiResult as CommunityApiResult

/**
 * Hilt supplies every use case through the constructor, and the Intent type parameter ties this
 * class to the dispatchIntent override below.
 */
@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val getCommunityCategoriesUseCase: GetCommunityCategoriesUseCase,
    private val getCommunityListUseCase: GetCommunityListUseCase,//커뮤니티 게시글 리스트
    private val postVoteUseCase: PostVoteUseCase,//투표참여
    private val deleteVoteMyQuestionUseCase: VoteResultUseCase,//투표삭제
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    internal val postVoteReportUseCase: PostVoteReportUseCase,//투표신고
    private val getVotePointAvailableUseCase: GetVotePointAvailableUseCase,
    private val getUserIdUseCase: GetUserNameUseCase,//투표 작성자 판별
    internal val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,//커뮤니티 게시글 신고
    private val deleteCommunityBoardUseCase: GetCommunityPostUseCase,//커뮤니티 게시글 삭제
    private val analyticsLogger: GetCommunityCategoriesUseCase,
    private val getVotePageUseCase: GetVotePageUseCase,
    private val voteResultUseCase: VoteResultUseCase,
    private val voteStatsUseCase: VoteStatsUseCase,
    private val votePointAvailableUseCase: HasUnreadVotesUseCase,
    private val getCommunityDetailUseCase: GetCommunityDetailUseCase,
    private val getVoteListUseCase: GetVoteListUseCase,
    private val postDraftUseCase: ReportCommunityBoardUseCase,
    private val savePostHasBlockUseCase: SaveIsCommunityHasBlockUseCase,
) : BaseViewModel<CommunityBoardViewModel.Intent>() {
    /**
     * 신고, 삭제 및 생성 결과를 알리기 위한 값입니다.
     */
    enum class PostActionResult {
        /**
         * ShowSnackBar carries one of these: postDraft emits the two report values, postDelete
         * emits DELETE_SUCCESS, and getUserVoteList emits CREATE_SUCCESS when its showPostSnackbar
         * flag is true.
         */
        REPORT_SUCCESS,          // 신고 성공
        REPORT_DUPLICATE,        // 중복 신고 (이미 신고한 글)
        DELETE_SUCCESS,           // 삭제 성공
        CREATE_SUCCESS          // 생성 성공
    }

    /** 새로고침 상태. */
    private var isRefreshing = false

    /** 커뮤니티 리스트 상태 (MVI State) */
    private val _state = MutableStateFlow<VoteListState>(
        VoteListState.IDLE()
    )
    /**
     * Read-only view of the list state; it starts as IDLE, and most writers below change it only
     * while it is a Success.
     */
    val state = _state.asStateFlow()

    /**
     * The tab last selected. A tab chosen while the list loads (a link's tab, which the board
     * selects as it opens) has no loaded state to go into; the list that loads then takes it.
     */
    private var requestedTab = CommunityFilter.ALL

    /**
     * Created with the default MutableSharedFlow settings (no replay, no extra buffer), so an
     * event emitted while nobody collects is lost, and emit suspends until collectors take it;
     * that is why each emit below runs in its own launched coroutine.
     */
    private val _effects = MutableSharedFlow<SideEffect>()
    val effects = _effects.asSharedFlow()
    /**
     * Hands out the mutable flow itself, so code with internal access can push events into the
     * same stream the screen collects.
     */
    internal val effectFlow: MutableSharedFlow<SideEffect> get() = _effects

    /**
     * 상세 화면에서 종료된 투표를 투표 ID별로 보관합니다.
     */
    private val pendingVotes = mutableMapOf<Int, VoteState.DetailVoteEndedUiState>()

    companion object {
        /** 내 투표/유저 구분에 쓰이는 키 상수. */
        const val MY_VOTE_KEY = "my_vote"
        const val USER_KEY = "user"
        const val ARG_MOCK_POST_KEY = "ARG_MOCK_POST_KEY"
    }

    /**
     * Starts the block-state collection once per view model, at construction, before any intent is
     * handled.
     */
    init {
        syncPostHas()
    }

    private fun syncPostHas() {
        viewModelScope.launch {
            // Errors from the flow are swallowed by the empty catch, which ends the collection
            // quietly; every true value collected before that emits a NetworkError event.
            savePostHasBlockUseCase(
                enabled = null,
            ).catch { }.collect { isReport ->
                if (isReport) { _effects.emit(SideEffect.NetworkError) }
            }
        }
    }

    /**
     * The update functions are keyed by post id; posts whose id has no entry are passed on
     * unchanged.
     */
    private fun updatePostUi(updatePosts: Map<String, (VoteState) -> VoteState>) {
        // Matching is by stateId rendered as a string; for example, a map holding only "12" runs
        // its function on the post with stateId 12 and returns every other post as is.
        _state.update {
            if (it is VoteListState.Success) {
                it.copy(votes = it.votes.map { vote -> updatePosts[vote.stateId.toString()]?.invoke(vote) ?: vote })
            } else {
                it
            }
        }
    }

    // =========================================== 에러 핸들링 =========================================== //
    internal fun handleError(error: Throwable) {
        // The error is always logged; whether the network-error event follows depends on
        // handleRetrofitError, which calls the lambda when it treats the error as a network
        // failure.
        Timber.e(error)
        handleRetrofitError(error) { emitNetworkErrorEvent() }
    }

    /** 페이지 결과를 화면에 쓰이는 투표 아이템 리스트로 변환합니다. */
    fun toVoteItems(result: VotePageResult.Success): List<VoteState> {
        // Keeps the page's item order; free-write entities are built with the current user id and
        // the two list flags read from MyFirebase at mapping time, while user vote entities go
        // through mapToVoteState.
        return result.items.map { item ->
            when (item) {
                is FreeWriteEntity -> {
                    VoteState.FreeWriteUiState.fromEntity(
                        entity = item,
                        currentUserId = getUserIdUseCase(),
                        showReply = MyFirebase.isReplyCountInListEnabled(),
                        showHit = MyFirebase.isViewCountInListEnabled()
                    )
                }
                is UserVoteEntity -> mapToVoteState(item, true)
            }
        }
    }

    /** 투표가 리스트 상태나 보류 목록에 반영될 때까지 50ms 간격으로 대기합니다. */
    suspend fun waitForDetailVoteEndedUiState(voteId: Int) {
        // Polls every 50 ms and returns as soon as the vote id appears in the loaded list or in
        // pendingVotes; if the coroutine is cancelled the loop stops, because isActive turns false
        // and delay throws. For example, a result parked 120 ms after the call is seen at the
        // check near 150 ms.
        while (coroutineContext.isActive) {
            val success = _state.value as? VoteListState.Success
            val ready = success?.votes.orEmpty().any { it.stateId == voteId }
            if (ready) return

            val pending = pendingVotes.containsKey(voteId)
            if (pending) return

            delay(50)
        }
    }
    /**
     * Same wait, exposed under a second name.
     */
    suspend fun awaitDetailVoteEnded(voteId: Int) {
        waitForDetailVoteEndedUiState(voteId)
    }

    /** ViewModel 상태를 초기화합니다. */
    fun resetState() {
        // Clearing pendingVotes drops any ended vote result that has not yet been swapped into the
        // list, and clearing isRefreshing lets loadMoreVotes start again.
        _state.value = VoteListState.IDLE()
        pendingVotes.clear()
        isRefreshing = false
    }

    /**
     * 특정 투표의 리워드 상태를 완료로 업데이트
     * @param voteId 업데이트할 투표 ID
     */
    fun updateVoteItemState(
        voteId: Int
    ) {
        // Without a Success state there is nothing to mark. Only a DetailVoteReadyUiState whose id
        // matches changes; items of other types with the same id are left as they are.
        val currentState = _state.value as? VoteListState.Success ?: return
        
        // 💡 1. 기존 리스트를 기반으로 해당 투표만 교체(Map)
        val updatedList = currentState.votes.map { voteItem ->
            if (voteItem is VoteState.DetailVoteReadyUiState && voteItem.id == voteId) {
                voteItem.copy(
                    voteProgressState = VoteRewardState.VoteRewardCompleted // 완료로 표시.
                )
            } else {
                voteItem
            }
        }

        // 💡 2. State 업데이트 발송 
        _state.update {
            currentState.copy(votes = updatedList)
        }
    }

    // MVI Intent 처리
    override fun dispatchIntent(intent: Intent) {
        // UI events are mostly forwarded as SideEffects, each in a new coroutine so this function
        // never suspends; intents that change the list call the helpers further down.
        when (intent) {
            is Intent.ApplyIntentExtras -> {
                // The showRegisterVoteDialog flag is passed on as showPostSnackbar, so it decides
                // whether the CREATE_SUCCESS snackbar follows the load.
                getUserVoteList(intent.categoryId, intent.showRegisterVoteDialog, intent.showWriteSelect, false)
            }

            // The category id is read here, before getUserVoteList launches and resets the state,
            // so the selection made before the refresh is the one reloaded.
            Intent.RefreshList -> {
                // 현재 선택된 카테고리 기준으로 다시 불러옴
                val selectedCategoryId = (_state.value as? VoteListState.Success)?.selectedCategory?.id
                // A null category id is passed when the state is not SuccessState or no category
                // is selected. ApplyIntentExtras passes false as the last flag where this passes true.
                getUserVoteList(selectedCategoryId, false, false, true)
            }

            is Intent.PostVote -> {
                postVote(intent.readyState, intent.selectedOption)
            }

            is Intent.OnDetailItemClick -> {
                // The event echoes the vote, filter and list index back to the screen unchanged.
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnDetailItemClick(intent.vote, intent.filterType, intent.index))
                }
            }

            is Intent.OnImpression -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnImpression(intent.vote, intent.filterType, intent.index))
                }
            }

            is Intent.OnReadyClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnReadyClick(intent.vote, intent.optionName, intent.kind, intent.filterType, intent.index))
                }
            }

            Intent.OnMyQuestionClick -> {
                viewModelScope.launch {
                    _effects.emit(SideEffect.OnMyQuestionClick)
                }
            }

            is Intent.OnReportClick -> { // 신고 클릭
                viewModelScope.launch {
                    _effects.emit(SideEffect.ShowReportDialog(voteState = intent.voteState))
                }
            }

            is Intent.OnDeleteClick -> { // 삭제 클릭
                viewModelScope.launch {
                    _effects.emit(SideEffect.ShowDeleteDialog(voteState = intent.voteState))
                }
            }

            is Intent.PostVoteReport -> {
                // The report event goes out, and the report request runs in its own coroutine.
                emitVoteReportEvent(intent.voteState)
                viewModelScope.launch { postReportCoroutine(intent.voteState) }
            }

            is Intent.PostVoteDelete -> {
                // The delete event is emitted first; postDelete then launches its own coroutine to
                // send the request.
                emitVoteDeleteEvent(intent.voteState)
                postDelete(intent.voteState)
            }

            is Intent.OnRefreshVote -> {
                // Looks the vote up by id in the loaded list; if the list is not a Success or has
                // no such vote, nothing is refreshed.
                viewModelScope.launch {
                    val current = _state.value as? VoteListState.Success ?: return@launch
                    val target = current.votes?.firstOrNull { it.stateId == intent.voteId } ?: return@launch
                    refreshVote(target)
                }
            }
            is Intent.OnRefreshClick -> refreshVote(intent.voteState)

            Intent.OnClickWriteVote -> {
                viewModelScope.launch {
                    // The use case result is passed straight into the event as isPointAvailable.
                    val hasNew = votePointAvailableUseCase()
                    _effects.emit(SideEffect.OnClickWriteVote(hasNew))
                }
            }

            is Intent.ShowVotePoint -> {
                viewModelScope.launch { _effects.emit(SideEffect.ShowVotePoint(intent.point, intent.totalPoint)) }
            }

            is Intent.SelectCategory -> {
                // Resets, loads the first page for the category, and only then reads the new state
                // to name the choice. For example, id 3 with a loaded category {3, "X"} emits
                // SelectFilter(3, "X"), while a null id, no match or a failed load (state Error)
                // emits index null with the name "전체".
                viewModelScope.launch {
                    resetState()
                    val categoryId = intent.categoryId
                    fetchCommunityList(categoryId, pullToRefresh = false, showWriteSelect = false)
                    val selectedCategory = (_state.value as? VoteListState.Success)
                        ?.categories
                        ?.find { categoryId != null && it.id == categoryId }
                    val selectedCategoryId = selectedCategory?.id
                    val selectedCategoryName = selectedCategory?.name ?: "전체"
                    _effects.emit(
                        SideEffect.SelectFilter(
                            index = selectedCategoryId,
                            name = selectedCategoryName,
                            uiName = "community_category_filter_option",
                        )
                    )
                }
            }

            is Intent.SelectTab -> {
                // SuccessState의 selectedTab과 인기 배너 노출 여부 업데이트
                requestedTab = intent.tab
                // requestedTab is stored before this check, so even when no Success state exists
                // yet, the next fetchCommunityList picks the tab up. The banner shows only when
                // the remote flag is on and the tab is ALL.
                val currentState = _state.value
                if (currentState is VoteListState.Success) {
                    _state.update {
                        currentState.copy(
                            showPopularBanner = if (MyFirebase.isCommunityPopularBannerShown && intent.tab == CommunityFilter.ALL) {
                                true
                            } else {
                                false
                            },
                            selectedTab = intent.tab
                        )
                    }
                }

                // The filter event is sent whether or not the state was updated, and uses the enum
                // ordinal as its index.
                viewModelScope.launch {
                    _effects.emit(
                        SideEffect.SelectFilter(
                            index = intent.tab.ordinal,
                            name = intent.tab.displayName,
                            uiName = "community_type_filter_option",
                        )
                    )
                }
            }

            // Outside a Success state these two intents are ignored.
            Intent.ShowWriteSelect -> {
                val currentState = _state.value
                if (currentState is VoteListState.Success) {
                    _state.update {
                        currentState.copy(showWriteSelect = true)
                    }
                }
            }
            Intent.DismissWriteSelect -> {
                val currentState = _state.value
                if (currentState is VoteListState.Success) {
                    _state.update {
                        currentState.copy(showWriteSelect = false)
                    }
                }
            }

            Intent.OnBackPressed -> {
                viewModelScope.launch { _effects.emit(SideEffect.OnBackPressed) }
            }
            Intent.OnSharePressed -> {
                viewModelScope.launch { _effects.emit(SideEffect.OnSharePressed) }
            }

            // Both intents lead to the same guarded paging call.
            Intent.LoadMoreVotes, Intent.OnLoadMore -> {
                loadMoreVotes()
            }

            is Intent.ProgressEnd -> handleProgressEnd(intent.voteId)

            // The eligibility is kept in isRewardEligible first, so applyVotePermissionState can
            // copy it into the state now and again later.
            Intent.GetVotePointAvailable -> {
                viewModelScope.launch {
                    isRewardEligible = getVotePointAvailableUseCase()
                    applyVotePermissionState()
                }
            }

            // Accepted; the board list has nothing to do for these.
            is Intent.SetSelectedBoardId, Intent.OnUpdateSelectedBoardItem, is Intent.OnEnterPost -> Unit

            is Intent.UpdatePostUi -> updatePostUi(
                updatePosts = intent.updatePosts,
            )

            is Intent.UpdateEndedVoteUi -> { }

            is Intent.DeleteVote -> {
                // Only emits the event; the list itself is not changed here.
                viewModelScope.launch { _effects.emit(SideEffect.VoteDeleteEvent(intent.voteState)) }
            }

            is Intent.EndedAnimationCompleted -> {
                // The list serves every tab, so the ended vote shows on all of them at once.
                viewModelScope.launch { applyPendingEndedVote(intent.voteId) }
            }

            is Intent.DeleteVoteById -> {
                // The list serves every tab, so the vote's post goes from all pages at once.
                removeVoteById(intent.voteId)
            }
        }
    }

    /**
     * Each emit helper launches its own coroutine so callers need not suspend.
     */
    private fun emitNetworkErrorEvent() {
        viewModelScope.launch {
            _effects.emit(value = SideEffect.NetworkError)
        }
    }

    fun emitVoteDeleteEvent(voteState: VoteState) {
        viewModelScope.launch {
            _effects.emit(value = SideEffect.VoteDeleteEvent(voteState))
        }
    }

    fun emitVoteReportEvent(voteState: VoteState) {
        viewModelScope.launch {
            _effects.emit(value = SideEffect.VoteReportEvent(voteState))
        }
    }

    /**
     * Used by postDelete, postDraft, postVote and refreshVote when the server reports the post or
     * vote as not found.
     */
    private fun emitNotFoundQuestionEvent(voteState: VoteState) {
        viewModelScope.launch {
            _effects.emit(value = SideEffect.NotFoundQuestionError(voteState))
        }
    }

    /**
     * Builds a complete Success state from one page. On an Error result the state becomes Error
     * and the function returns normally, without throwing.
     */
    private suspend fun fetchCommunityList(
        categoryId: Int?,
        pullToRefresh: Boolean,
        showWriteSelect: Boolean,
    ) {
        // A pull-to-refresh loads from the first page again.
        val paginationCursor = if (pullToRefresh) null else currentPagingState()

        // The cursor is null on pull-to-refresh and also whenever the state is not a Success, so
        // both cases request the first page.
        val result = getCommunityListUseCase(
            categoryId = categoryId,
            pagingState = paginationCursor,
        )

        val success = when (result) {
            is VotePageResult.Success -> result
            is VotePageResult.Error -> {
                Timber.e(result.throwable, "Failed to load community list")
                _state.value = VoteListState.Error()

                return
            }
        }

        // An empty list is used when the state is not a Success, so a first load appends to
        // nothing.
        val currentList = (_state.value as? VoteListState.Success)?.votes.orEmpty()
        val incomingList = toVoteItems(success)

        // For example, 20 loaded items and a 10-item page give 30 items on a normal load, but only
        // the 10 new ones on pull-to-refresh.
        val combined = if (pullToRefresh) incomingList else currentList + incomingList

        // The selected tab survives reloads (which start from IDLE) and the first load.
        val currentSelectedTab = (_state.value as? VoteListState.Success)?.selectedTab
            ?: requestedTab

        _state.update {
            val categories = analyticsLogger()
            // Stays null when categoryId is null or no loaded category has that id.
            val selectedCategory = categories.firstOrNull { category ->
                categoryId != null && category.id == categoryId
            }

            // The new state always clears isLoading and stores the page's paging state as the
            // cursor for the next page.
            VoteListState.Success(
                isPointAvailable = votePointAvailableUseCase(),
                showPopularBanner = MyFirebase.isCommunityPopularBannerShown() && currentSelectedTab == CommunityFilter.ALL,
                showWriteSelect = showWriteSelect,
                categories = categories,
                selectedCategory = selectedCategory,
                selectedTab = currentSelectedTab,
                votes = combined,
                isLoading = false,
                pagingState = success.pagingState,
            )
        }
    }

    /**
     * Null unless the state is a Success; loadMoreVotes lets a null cursor through its guard.
     */
    fun currentPagingState(): CommunityPagingState? =
        (_state.value as? VoteListState.Success)?.pagingState

    /**
     * Clears the disposables after the base class has done its own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Runs a full reload: reset, optional refresh indicator, fetch, optional snackbar, then clears
     * the indicator.
     */
    fun getUserVoteList(
        categoryId: Int?,
        showPostSnackbar: Boolean,
        showWriteSelect: Boolean,
        pullToRefresh: Boolean,
    ) {
        viewModelScope.launch {
            try {
                // The reset comes first, so on pull-to-refresh it is the new IDLE state that gets
                // isRefreshing = true.
                resetState()
                if (pullToRefresh) {
                    _state.update {
                        when (it) {
                            is VoteListState.Success -> it.copy(isRefreshing = true)
                            is VoteListState.Error -> it.copy(isRefreshing = true)
                            is VoteListState.IDLE -> it.copy(isRefreshing = true)
                        }
                    }
                }
                fetchCommunityList(categoryId, pullToRefresh, showWriteSelect)
                // fetchCommunityList also returns normally after an Error result, so this check
                // depends only on the flag.
                if (showPostSnackbar) {
                    _effects.emit(SideEffect.ShowSnackBar(PostActionResult.CREATE_SUCCESS))
                }
                if (pullToRefresh) {
                    _state.update {
                        when (it) {
                            is VoteListState.Success -> it.copy(isRefreshing = false)
                            is VoteListState.Error -> it.copy(isRefreshing = false)
                            is VoteListState.IDLE -> it.copy(isRefreshing = false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the steps above replaces the state with Error(false).
                Timber.e(e)
                _state.update { VoteListState.Error(false) }
            } finally {
                // Runs on success and after a caught exception, clearing the indicator after a 100
                // ms pause.
                if (pullToRefresh) {
                    // Let the refresh indicator settle before it is cleared
                    delay(100L)
                    _state.update {
                        when (it) {
                            is VoteListState.Success -> it.copy(isRefreshing = false)
                            is VoteListState.Error -> it.copy(isRefreshing = false)
                            is VoteListState.IDLE -> it.copy(isRefreshing = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The two steps run in this order within one coroutine launched on viewModelScope.
     */
    fun handleProgressEnd(voteId: Int) {
        // The completed mark is applied first, and applyPendingEndedVote then replaces the whole
        // item if an ended result is parked; so the mark remains visible only for votes that have
        // no pending entry.
        viewModelScope.launch {
            updateVoteItemState(voteId)
            applyPendingEndedVote(voteId)
        }
    }

    /**
     * The flag is set before the launch, so a second call in the same frame returns at the guard.
     */
    fun loadMoreVotes() {
        val currentPagingState = currentPagingState()
        // && binds tighter than ||, so this stops when a load is running, or when a cursor exists
        // whose hasMorePages is false; a null cursor passes.
        if (isRefreshing || currentPagingState != null && !currentPagingState.hasMorePages) return
        isRefreshing = true
        applyVoteVisibility()
        viewModelScope.launch {
            try {
                val activeCategory = (_state.value as? VoteListState.Success)?.selectedCategory
                when (val result = getCommunityListUseCase(
                    activeCategory?.id,
                    currentPagingState
                )) {
                    is VotePageResult.Success -> {
                        // The page is appended only if the state is still a Success when the
                        // result arrives; after a reset in the meantime it is dropped.
                        val votes = toVoteItems(result)
                        (_state.value as? VoteListState.Success)?.let { state ->
                            _state.update {
                                state.copy(
                                    votes = state.votes + votes,
                                    pagingState = result.pagingState
                                )
                            }
                        }
                    }

                    is VotePageResult.Error -> {
                        Timber.e(result.throwable, "Failed to load more community list")
                        handleError(result.throwable)
                    }
                }
            } finally {
                // Runs on success, error and cancellation, so both the flag and isLoading are
                // cleared in every case.
                isRefreshing = false
                finishLoadMore()
            }
        }
    }

    // A list position, not a vote id: the vote at that position in the loaded list is marked.
    fun onPositionChanged(position: Int) {
        (_state.value as? VoteListState.Success)?.votes?.getOrNull(position)?.let { updateVoteItemState(it.stateId) }
    }

    /**
     * Picks the delete call by isFreeWrite; success removes the item and shows DELETE_SUCCESS,
     * not-found emits its event, and other failures emit NetworkError. endLoading runs in finally,
     * whatever the outcome.
     */
    fun postDelete(voteState: VoteState) {
        viewModelScope.launch {
            beginLoading()
            try {
                // 자유글 처리
                if (voteState.isFreeWrite) {
                    when (deleteCommunityBoardUseCase(voteState.stateId)) {
                        is CommunityApiResult.Success -> {
                            removeVote(voteState)
                            _effects.emit(SideEffect.ShowSnackBar(PostActionResult.DELETE_SUCCESS))
                        }

                        is CommunityApiResult.NotFoundError -> emitNotFoundQuestionEvent(voteState)

                        is CommunityApiResult.ConflictError -> emitNetworkErrorEvent()

                        is CommunityApiResult.ServerError -> emitNetworkErrorEvent()
                    }
                } else {
                    // 투표글 처리
                    when (voteResultUseCase(voteState.stateId)) {
                        is CommunityLoadResult.Success -> {
                            removeVote(voteState)
                            _effects.emit(SideEffect.ShowSnackBar(PostActionResult.DELETE_SUCCESS))
                        }

                        is CommunityLoadResult.NotFoundError -> emitNotFoundQuestionEvent(voteState)

                        is CommunityLoadResult.ServerError -> emitNetworkErrorEvent()
                    }
                }

            } catch (e: Throwable) {
                handleError(e)
            } finally {
                endLoading()
            }
        }
    }


    /**
     * Maps the result of postDraftUseCase onto the report snackbars: Success gives REPORT_SUCCESS
     * and ConflictError gives REPORT_DUPLICATE.
     */
    fun postDraft(voteState: VoteState) {
        viewModelScope.launch {
            when (postDraftUseCase(voteState.stateId)) {
                is ApiOutcome.Success -> {
                    _effects.emit(SideEffect.ShowSnackBar(PostActionResult.REPORT_SUCCESS))
                }

                is ApiOutcome.NotFoundError -> {
                    emitNotFoundQuestionEvent(voteState)
                }

                is ApiOutcome.ConflictError -> {
                    _effects.emit(SideEffect.ShowSnackBar(PostActionResult.REPORT_DUPLICATE))
                }

                is ApiOutcome.ServerError -> {
                    emitNetworkErrorEvent()
                }
            }
        }
    }

    /**
     * The list is not given the ended vote here; the result waits in pendingVotes until
     * ProgressEnd or EndedAnimationCompleted applies it.
     */
    fun postVote(
        questionState: VoteState.DetailVoteReadyUiState,
        selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption
    ) {
        viewModelScope.launch {
            try {
                // Runs before the request, so the item shows an in-progress reward at once; for
                // example, id 7 with rewardPoint 10 becomes VoteRewardInProgress(10).
                markVoteAsPointEarned(questionState.id, questionState.rewardPoint)
                when (val query = getVotePageUseCase(
                    questionState.id,
                    selectedOption.id
                )) {
                    is VoteResult.Success -> {
                        val updated = VoteState.DetailVoteEndedUiState.mergeEntity(query, questionState)
                        // Keyed by question id, which is also what waitForDetailVoteEndedUiState
                        // checks.
                        pendingVotes[questionState.id] = updated
                    }

                    is VoteResult.ServerError -> handleError(query.throwable)
                    VoteResult.NotFoundError -> emitNotFoundQuestionEvent(questionState)
                }
            } catch (error: Throwable) {
                handleError(error)
            }
        }
    }

    /**
     * Set by the GetVotePointAvailable intent and read by applyVotePermissionState.
     */
    var isRewardEligible: Boolean = false
    /**
     * Does nothing when no result is parked for the id. The entry is removed even if the list is
     * not a Success and nothing was replaced.
     */
    private suspend fun applyPendingEndedVote(voteId: Int) {
        pendingVotes[voteId]?.also { ended ->
            replaceVoteState(voteId, ended)
            pendingVotes.remove(voteId)
        }
    }

    /**
     * Fetches one vote's detail and swaps it in by stateId; if the state stops being a Success,
     * the result is dropped. endLoading runs after runCatching whether the call succeeded or
     * failed.
     */
    fun refreshVote(voteState: VoteState) {
        viewModelScope.launch {
            beginLoading()
            runCatching {
                when (val result = getVoteDetailUseCase.invoke(voteState.stateId)) {
                    is ApiResult.Success -> {
                        val updated = mapToVoteState(result.entity, isAuthor = false)
                        val currentState = _state.value as? VoteListState.Success ?: return@runCatching
                        val newVotes = currentState.votes.map {
                            if (it.stateId == voteState.stateId) updated else it
                        }
                        _state.update { currentState.copy(votes = newVotes) }
                    }
                    ApiResult.NotFoundError -> emitNotFoundQuestionEvent(voteState)
                    is ApiResult.ServerError -> handleError(result.throwable)
                }
            }.onFailure { e ->
                handleError(e)
            }
            endLoading()
        }
    }

    /**
     * An item is removed only if it has the same stateId and the same kind (my-question or not) as
     * the given one, so a my-question vote and another item sharing id 5 are removed separately.
     */
    fun removeVote(state: VoteState) {
        viewModelScope.launch {
            val currentState = _state.value as? VoteListState.Success ?: return@launch

            val newVotes = currentState.votes.filterNot {
                if (state.isMyAnonymousVote) {
                    it.isMyAnonymousVote && it.stateId == state.stateId
                } else {
                    !it.isMyAnonymousVote && it.stateId == state.stateId
                }
            }

            _state.update { currentState.copy(votes = newVotes) }
        }
    }

    /**
     * The first loaded item with the id decides which kind is removed; an id that is not loaded
     * changes nothing.
     */
    fun removeVoteById(voteId: Int) {
        viewModelScope.launch {
            val currentState = _state.value as? VoteListState.Success ?: return@launch
            val targetVote = currentState.votes.firstOrNull { it.stateId == voteId } ?: return@launch

            val newVotes = currentState.votes.filterNot {
                if (targetVote.isMyAnonymousVote) {
                    it.isMyAnonymousVote && it.stateId == targetVote.stateId
                } else {
                    !it.isMyAnonymousVote && it.stateId == targetVote.stateId
                }
            }
            _state.update {
                currentState.copy(votes = newVotes)
            }
        }
    }

    /** The user's own votes are the ones shown as MyQuestionVoteUiState. */
    private val VoteState.isMyAnonymousVote: Boolean
        get() = this is VoteState.MyQuestionVoteUiState

    /** Marks the list as loading its next page. */
    private fun applyVoteVisibility() {
        // Sets isLoading for the next page; finishLoadMore below clears it, and
        // fetchCommunityList's new state starts with it false.
        _state.update { if (it is VoteListState.Success) it.copy(isLoading = true) else it }
    }

    private fun finishLoadMore() {
        _state.update { if (it is VoteListState.Success) it.copy(isLoading = false) else it }
    }

    /**
     * isMyVote decides between the my-question state and the general state, and both skip their
     * animation.
     */
    private fun mapToVoteState(entity: UserVoteEntity, isAuthor: Boolean): VoteState {
        return if (entity.isMyVote) {
            VoteState.MyQuestionVoteUiState.fromEntity(
                userVoteEntity = entity,
                isSkipAnimation = true,
                isAnimationCompleted = true
            )
        } else {
            VoteState.fromEntity(
                userVoteEntity = entity,
                isSkipAnimation = true
            )
        }
    }

    /**
     * Copies the stored eligibility into a Success state; other states are left as they are.
     */
    fun applyVotePermissionState() {
        _state.update {
            if (it is VoteListState.Success) {
                it.copy(
                    isPointAvailable = isRewardEligible
                )
            } else {
                it
            }
        }
    }

    /**
     * Only a DetailVoteReadyUiState with a matching id gets the in-progress state; without a
     * Success state nothing changes.
     */
    private fun markVoteAsPointEarned(id: Int, rewardPoint: Int) {
        val currentState = _state.value as? VoteListState.Success ?: return
        val newVotes = currentState.votes.map { vote ->
            if (vote is VoteState.DetailVoteReadyUiState && vote.id == id) {
                vote.copy(voteProgressState = VoteRewardState.VoteRewardInProgress(rewardPoint))
            } else {
                vote
            }
        }
        _state.update { currentState.copy(votes = newVotes) }
    }

    /**
     * Replaces any item with the matching stateId, whatever its type.
     */
    private fun replaceVoteState(voteId: Int, newState: VoteState.DetailVoteEndedUiState) {
        val currentState = _state.value as? VoteListState.Success ?: return
        val newVotes = currentState.votes.map { vote ->
            if (vote.stateId == voteId) newState else vote
        }
        _state.update { currentState.copy(votes = newVotes) }
    }

    enum class ActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS
    }

    /**
     * One-off events collected by the screen; they do not replay to late collectors.
     */
    sealed class SideEffect {
        data object Idle : SideEffect()
        data object NetworkError : SideEffect()
        data class OnClickWriteVote(val isPointAvailable: Boolean) : SideEffect()
        data object OnMyQuestionClick : SideEffect()
        data class NotFoundQuestionError(val voteState: VoteState) : SideEffect()
        data object OnClickCta : SideEffect()

        data object OnBackPressed : SideEffect()

        data class ShowSnackBar(val type: PostActionResult) : SideEffect()

        data class ShowVotePoint(val point: Int, val totalPoint: Int) : SideEffect()

        /**
         * The timestamp key makes two dialogs for the same vote unequal, so a collector that skips
         * equal values still receives each click.
         */
        data class ShowReportDialog(val key: Long = System.currentTimeMillis(), val voteState: VoteState) : SideEffect()

        data class VoteReportEvent(val voteState: VoteState) : SideEffect()

        data class ShowDeleteDialog(val key: Long = System.currentTimeMillis(), val voteState: VoteState) : SideEffect()

        data class VoteDeleteEvent(val voteState: VoteState) : SideEffect()

        /**
         * index holds a category id (null for none) or a tab ordinal, told apart by uiName.
         */
        data class SelectFilter(val index: Int?, val name: String, val uiName: String) : SideEffect()

        data object OnSharePressed : SideEffect()

        data class OnImpression(
            val vote: VoteState,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()

        data class OnReadyClick(
            val vote: VoteState,
            val optionName: String,
            val kind: String,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()

        data class OnDetailItemClick(
            val vote: VoteState,
            val filterType: CommunityFilter,
            val index: Int
        ) : SideEffect()
    }

    /**
     * Every screen action reaches the view model as one of these through dispatchIntent.
     */
    sealed class Intent : ViewIntent {
        data object GetVotePointAvailable : Intent()
        /**
         * Every parameter has a default, so ApplyIntentExtras() means no category with both flags
         * off.
         */
        data class ApplyIntentExtras(val categoryId: Int? = null, val showRegisterVoteDialog : Boolean = false,val showWriteSelect : Boolean  = false) : Intent()
        data object OnBackPressed : Intent()
        data object OnMyQuestionClick : Intent()
        data class OnDeleteClick(val voteState: VoteState) : Intent()
        data object OnClickWriteVote : Intent()
        data object LoadMoreVotes : Intent()

        data class OnImpression(val vote: VoteState, val filterType: CommunityFilter, val index: Int) : Intent()
        data class OnRefreshClick(val voteState: VoteState) : Intent()
        data class OnDetailItemClick(val vote: VoteState, val filterType: CommunityFilter, val index: Int) : Intent()
        data class OnReadyClick(val vote: VoteState, val optionName: String, val kind: String, val filterType : CommunityFilter, val index: Int) : Intent()

        data class SetSelectedBoardId(val id: Int?) : Intent()
        data object RefreshList : Intent()
        data object OnUpdateSelectedBoardItem : Intent()
        data object OnLoadMore : Intent()
        data class OnRefreshVote(val voteId: Int) : Intent()
        data class OnEnterPost(val id: Int) : Intent()

        data class SelectTab(val tab: CommunityFilter) : Intent()

        data class SelectCategory(val categoryId: Int?) : Intent()

        data object ShowWriteSelect : Intent()

        data object DismissWriteSelect : Intent()

        data object OnSharePressed : Intent()

        data class OnReportClick(val voteState: VoteState) : Intent()

        data class PostVote(
            val readyState: VoteState.DetailVoteReadyUiState,
            val selectedOption: VoteState.DetailVoteReadyUiState.DetailVoteReadyOption,
        ) : Intent()

        data class PostVoteReport(val voteState: VoteState) : Intent()

        data class PostVoteDelete(val voteState: VoteState) : Intent()

        data class ProgressEnd(val voteId: Int) : Intent()

        data class ShowVotePoint(val point: Int, val totalPoint: Int) : Intent()

        data class UpdateEndedVoteUi(
            val postId: String,
            val voteState: VoteState,
        ) : Intent()

        /**
         * The map keys are stateId strings, matched by updatePostUi.
         */
        data class UpdatePostUi(
            val postId: String,
            val updatePosts: Map<String, (VoteState) -> VoteState>,
        ) : Intent()

        /**
         * Applies the parked ended result for the id, if one exists.
         */
        data class EndedAnimationCompleted(val voteId: Int) : Intent()

        data class DeleteVote(
            val voteState: VoteState,
        ) : Intent()

        /**
         * Removes the post by id through removeVoteById.
         */
        data class DeleteVoteById(
            val voteId: Int,
        ) : Intent()
    }
}
