package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import androidx.lifecycle.viewModelScope
import community.GetCommunityListUseCase
import community2.GetCommunityPostUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageResult
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteStatsUseCase
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityFilter
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber
import app.avatar.model.VoteListState
import app.screen.BaseViewModel
import app.vote.VoteState

@HiltViewModel
class CommunityBoardViewModel @Inject constructor(
    private val analyticsLogger: GetCommunityListUseCase,
    private val fetchVotesUseCase: kr.co.dralero.valrazo.domain.votes.usecase.GetCommunityListUseCase,
    private val deleteVoteUseCase: VoteResultUseCase,
    private val reportVoteUseCase: GetVoteDetailUseCase,
    private val deleteVoteUseCase2: VoteStatsUseCase,
    private val categoryListUseCase: HasUnreadVotesUseCase,
    private val deleteCommunityBoardUseCase: GetCommunityPostUseCase,
) : BaseViewModel<CommunityBoardViewModel.Intent>() {
    private val mutableState = MutableStateFlow<VoteListState>(VoteListState.Idle)
    val state: StateFlow<VoteListState> = mutableState

    /**
     * No replay and no buffer, so emit waits for collectors, and an effect emitted while nothing
     * collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<SideEffect>()

    companion object {}

    enum class PostActionResult {
        REPORT_SUCCESS,
        REPORT_DUPLICATE,
        DELETE_SUCCESS,
        CREATE_SUCCESS,
    }

    private fun emitNetworkErrorEvent() {
        // Each emit runs in its own coroutine because emit can suspend; callers need not be
        // suspending.
        viewModelScope.launch {
            mutableEffects.emit(value = SideEffect.NetworkError)
        }
    }

    fun emitVoteDeleteEvent(voteState: VoteState) {
        viewModelScope.launch {
            mutableEffects.emit(value = SideEffect.VoteDeleteEvent(voteState))
        }
    }

    fun emitVoteReportEvent(voteState: VoteState) {
        viewModelScope.launch {
            mutableEffects.emit(value = SideEffect.VoteReportEvent(voteState))
        }
    }

    private fun emitNotFoundQuestionEvent(voteState: VoteState) {
        viewModelScope.launch {
            mutableEffects.emit(value = SideEffect.NotFoundQuestionError(voteState))
        }
    }

    private suspend fun fetchCommunityList(
        categoryId: Int?,
        pullToRefresh: Boolean,
        showWriteSelect: Boolean,
    ) {
        // A pull-to-refresh loads from the first page again.
        val paginationCursor = if (pullToRefresh) null else getCurrentVote()

        val result = fetchVotesUseCase.fetchCommunityList(
            categoryIdx = categoryId,
            paginationCursor = paginationCursor,
        )

        val success = when (result) {
            is VotePageResult.Success -> result
            is VotePageResult.Error -> {
                Timber.e(result.throwable, "Failed to load community list")
                mutableState.value = VoteListState.ErrorState()

                // A failed load replaces any loaded list with ErrorState and skips the update
                // below.
                return
            }
        }

        // Anything other than SuccessState, such as Idle or Error, counts as an empty list, so the
        // next page starts a fresh list.
        val currentList = (mutableState.value as? VoteListState.SuccessState)?.voteList.orEmpty()
        val incomingList = success.toVoteItems()

        // Pages are appended as they come, with no de-duplication; a refresh drops the old items.
        val combined = if (pullToRefresh) incomingList else currentList + incomingList

        // The selected tab survives reloads and falls back to ALL when nothing is loaded yet.
        val currentSelectedTab = (mutableState.value as? VoteListState.SuccessState)?.selectedTabValue
            ?: CommunityFilter.ALL

        // update may rerun this block if the state changes meanwhile, so the category and unread
        // calls can run more than once.
        mutableState.update {
            val categories = analyticsLogger()
            // A null categoryId or an id with no match leaves selectedCategory null.
            val selectedCategory = categories.firstOrNull { category ->
                categoryId != null && category.categoryIdValue == categoryId
            }

            VoteListState.SuccessState(
                hasCurrentRead = categoryListUseCase.hasUnreadVotes(),
                isFirstVisit = MyFirebase.isCommunityPopularBannerShown() && currentSelectedTab == CommunityFilter.ALL,
                hasPointAvailable = showWriteSelect,
                categoryList = categories,
                selectedCategory = selectedCategory,
                selectedTabValue = currentSelectedTab,
                voteList = combined,
                hasNewQuestion = false,
                nextPageCursor = success.pagingState,
            )
        }
    }
}
