package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.screen.BaseViewModel
import community.DeleteCommunityBoardUseCase
import community.GetCommunityCategoriesUseCase
import community.ReportCommunityBoardUseCase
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.DeleteVoteMyQuestionUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePointAvailableUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteReportUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.PostVoteUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageResult
import kr.co.dralero.valrazo.presentation.retrofit.handleRetrofitError
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import app.avatar.model.VoteListState
import app.vote.VoteRewardState
import app.vote.VoteState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val getCommunityCategoriesUseCase: GetCommunityCategoriesUseCase,
    private val getCommunityListUseCase: GetCommunityListUseCase,//커뮤니티 게시글 리스트
    private val postVoteUseCase: PostVoteUseCase,//투표참여
    private val deleteVoteMyQuestionUseCase: DeleteVoteMyQuestionUseCase,//투표삭제
    private val getVoteDetailUseCase: GetVoteDetailUseCase,
    private val postVoteReportUseCase: PostVoteReportUseCase,//투표신고
    private val getVotePointAvailableUseCase: GetVotePointAvailableUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,//투표 작성자 판별
    private val reportCommunityBoardUseCase: ReportCommunityBoardUseCase,//커뮤니티 게시글 신고
    private val deleteCommunityBoardUseCase: DeleteCommunityBoardUseCase,//커뮤니티 게시글 삭제
) : BaseViewModel<Intent>() {
    /**
     * 신고, 삭제 및 생성 결과를 알리기 위한 값입니다.
     */
    enum class PostActionResult {
        REPORT_SUCCESS,          // 신고 성공
        REPORT_DUPLICATE,        // 중복 신고 (이미 신고한 글)
        DELETE_SUCCESS,           // 삭제 성공
        CREATE_SUCCESS          // 생성 성공
    }

    /** 새로고침 상태. */
    private var isRefreshing = false

    /** 커뮤니티 리스트 상태 (MVI State) */
    private val _state = MutableStateFlow<VoteListState>(
        VoteListState.IdleState()
    )
    val state = _state.asStateFlow()

    private val _effects = MutableSharedFlow<SideEffect>()
    val effects = _effects.asSharedFlow()

    /**
     * 상세 화면에서 종료된 투표를 투표 ID별로 보관합니다.
     */
    private val pendingVotes = mutableMapOf<Int, VoteState.DetailVoteEndedUiState>()

    companion object {
        /** 내 투표/유저 구분에 쓰이는 키 상수. */
        const val MY_VOTE_KEY = "my_vote"
        const val USER_KEY = "user"
    }

    // =========================================== 에러 핸들링 =========================================== //
    private fun handleError(error: Throwable) {
        Timber.e(error)
        // Every error is logged first, then passed to handleRetrofitError with reload() as the
        // lambda it may call.
        handleRetrofitError(error) { reload() }
    }

    /** 페이지 결과를 화면에 쓰이는 투표 아이템 리스트로 변환합니다. */
    fun toVoteItems(result: VotePageResult.Success): List<VoteState> {
        return result.items.map { item ->
            when (item) {
                is FreeWriteEntity -> {
                    VoteState.FreeWriteUiState.fromEntity(
                        entity = item,
                        currentUserId = getUserIdUseCase(),
                        isReplyCountInListEnabled = MyFirebase.isReplyCountInListEnabled(),
                        isViewCountInListEnabled = MyFirebase.isViewCountInListEnabled()
                    )
                }
                is UserVoteEntity -> toVoteState(item, true)
            }
        }
    }

    /** 투표가 리스트 상태나 보류 목록에 반영될 때까지 50ms 간격으로 대기합니다. */
    suspend fun waitForDetailVoteEndedUiState(voteId: Int) {
        // Loops until the vote is in the success list or in pendingVotes. If the coroutine is
        // cancelled, the loop stops and the call returns even though neither check passed.
        while (coroutineContext.isActive) {
            val success = _state.value as? VoteListState.SuccessState
            // Any state other than SuccessState counts as an empty list, so in that case only
            // pendingVotes can end the wait.
            val ready = success?.voteList.orEmpty().any { it.id == voteId }
            if (ready) return

            val pending = pendingVotes.containsKey(voteId)
            if (pending) return

            // Checks run every 50ms, so a vote that lands at 120ms is seen on the check at about
            // 150ms.
            delay(50)
        }
    }
    /**
     * Same wait as waitForDetailVoteEndedUiState.
     */
    suspend fun awaitDetailVoteEnded(voteId: Int) {
        waitForDetailVoteEndedUiState(voteId)
    }

    /** ViewModel 상태를 초기화합니다. */
    fun resetState() {
        // Clearing pendingVotes along with the state means a wait that is already running keeps
        // polling until that vote appears again.
        _state.value = VoteListState.IdleState()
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
        // Only a SuccessState holds a list, so in any other state this call does nothing.
        val currentState = _state.value as? VoteListState.SuccessState ?: return
        
        // 💡 1. 기존 리스트를 기반으로 해당 투표만 교체(Map)
        val updatedList = currentState.voteList.map { voteItem ->
            if (voteItem is VoteState.DetailVoteReadyUiState && voteItem.id == voteId) {
                voteItem.copy(
                    rewardState = VoteRewardState.VoteRewardCompleted // 완료로 표시.
                )
            } else {
                voteItem
            }
        }

        // 💡 2. State 업데이트 발송 
        _state.update {
            currentState.copy(voteList = updatedList)
        }
    }

}
