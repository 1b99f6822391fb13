package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarCatalog
import app.account.CommunityCommentContents
import app.account.CommunityCommentInput
import dagger.hilt.android.lifecycle.HiltViewModel
import app.profile.gender.Gender
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.model.MyInfoEntity
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import app.poll.ApiResult
import kr.co.dralero.valrazo.domain.votes.model.CommunityCommentListEntity
import kr.co.dralero.valrazo.domain.votes.usecase.FreeWritePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteDetailUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.GetVotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.SearchVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VotePageUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteResultUseCase
import kr.co.dralero.valrazo.presentation.retrofit.handleApiError
import app.screen.BaseViewModel
import timber.log.Timber

@HiltViewModel
class VoteDetailViewModel @Inject constructor(
    private val getUserInfo: GetUserInfoUseCase,
    private val getUserName: GetUserNameUseCase,
    private val getVoteDetail: GetVoteDetailUseCase,
    private val getVotePage: GetVotePageUseCase,
    private val votePage: VotePageUseCase,
    private val searchVotes: SearchVotesUseCase,
    private val freeWritePage: FreeWritePageUseCase,
    private val voteDetail: VoteResultUseCase,
    private val context: Context
) : BaseViewModel<VoteDetailViewModel.VoteDetailEvent>() {

    private val mutableUiState: MutableStateFlow<VoteDetailUiState> = MutableStateFlow(VoteDetailUiState())

    val uiState: StateFlow<VoteDetailUiState> = mutableUiState.asStateFlow()

    val effects: SharedFlow<SideEffect> = mutableEvents.asSharedFlow()

    fun fetchMoreComments(voteId: Int) {
        viewModelScope.launch {
            val currentState = uiState.value
            // Paging stops once the loaded comments reach totalCount, so nothing loads while both
            // are equal, including when both are zero.
            if (currentState.comments.size >= currentState.totalCount) return@launch

            mutableUiState.update {
                it.copy(
                    isMoreLoading = true
                )
            }
            // The offset is the number of comments held when the call was made; duplicates from a
            // shifted page are removed after merging.
            loadMoreComments(voteId, currentState.comments.size)
        }
    }

    companion object {
        const val USER_KEY = "user"
    }

    fun fetchVote(id: Int) {
        viewModelScope.launch {
            runCatching {
                val voteEntity = searchVotes.getVoteDetail(id)
                when (voteEntity) {
                    ApiResult.NotFound -> {
                        // Not found is sent as a one-time effect instead of being stored in the
                        // state.
                        mutableEvents.emit(SideEffect.NotFoundError)
                    }

                    is ApiResult.ServerError -> {
                        mutableUiState.update { it.copy(hasError = true) }
                    }

                    is ApiResult.Success -> {
                        // The three requests run in parallel; the results come back in this order.
                        val results = awaitAll(
                            async { getUserName() },
                            async { getUserInfo() },
                            async { freeWritePage(id) }
                        )

                        // The casts rely on awaitAll returning results in the same order as the
                        // list above. A user name that is not numeric throws here, and onFailure
                        // turns that into hasError.
                        val myUserId = (results[0] as String).toInt()
                        val voteCommentResults = results[1] as MyInfoEntity
                        val voteComments = results[2] as CommunityCommentListEntity

                        // On success the whole state is replaced, which also clears isMoreLoading
                        // and hasError.
                        mutableUiState.update { _ ->
                            val profile = voteCommentResults.profileUrlAlias?.let {
                                CommunityCommentContents.UserProfile(it)
                            } ?: run {
                                val gender = Gender.fromValue(
                                    gender = voteCommentResults.genderAlias ?: "여성"
                                )
                                val icon = AvatarCatalog.iconFor(
                                    userId = myUserId,
                                    gender = gender
                                )
                                CommunityCommentContents.UserProfile(
                                    icon.iconResId,
                                    icon.backgroundColorResId
                                )
                            }
                            // 투표에 대한 내 정보
                            val myInfo = CommunityCommentInput(
                                profile = profile
                            )

                            val commentCount = voteComments.totalCommentCount
                            // distinctBy keeps the first comment for each commentId.
                            val comments = voteComments.commentList.map { voteComment ->
                                CommunityCommentContents.toCommentContents(voteComment, myUserId = myUserId)
                            }.distinctBy {
                                it.commentId
                            }.toImmutableList()

                            val voteState = voteEntity.data.toVotingContents()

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
                // This catches any exception thrown in the block, including failed casts and parse
                // errors.
                mutableUiState.update { it.copy(hasError = true) }
            }
        }
    }

    /**
     * The error is logged first, and hasError is set only through the handleApiError callback.
     */
    suspend fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        handleApiError(throwable) {
            mutableUiState.update { it.copy(hasError = true) }
        }
    }

    private suspend fun loadMoreComments(voteId: Int, from: Int) {
        runCatching {
            freeWritePage(voteId, from)
        }.onSuccess {
            mutableUiState.update { uiState ->
                uiState.copy(
                    isMoreLoading = false,
                    hasError = false,
                    comments = uiState.comments.plus(
                        elements = it.commentList.map { comment ->
                            CommunityCommentContents.toCommentContents(
                                comment,
                                myUserId = getUserName().toInt()
                            )
                        }
                    ).distinctBy {
                        // Merging keeps the copy already loaded when a new page repeats a
                        // commentId.
                        it.commentId
                    }.toImmutableList()
                )
            }
        }.onFailure { throwable ->
            handleError(throwable)
            // This clears isMoreLoading so that a later fetchMoreComments can retry.
            mutableUiState.update { it.copy(isMoreLoading = false, hasError = true) }
        }
    }

    fun handleProgressEnd() {
        viewModelScope.launch {
            reloadVoteDetail()
            // The pending vote is applied only after the reload, then cleared so it is applied
            // once.
            val updated = listener ?: return@launch

            mutableUiState.update {
                it.copy(vote = updated)
            }
            listener = null
        }
    }
}
