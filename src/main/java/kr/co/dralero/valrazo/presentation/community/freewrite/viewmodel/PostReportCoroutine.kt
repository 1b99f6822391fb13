package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.ApiOutcome
import app.poll.ApiResult2
import app.vote.VoteState

/**
 * Reports a post. Free-write posts go through the community use case and others through the vote
 * use case. Both branches map outcomes the same way.
 */
internal suspend fun CommunityBoardViewModel.postReportCoroutine(
    voteState: VoteState,
) {
    try {
        if (voteState.isFreeWrite()) {
            val result = getReportCommunityBoardUseCase(voteState.id)
            when (result) {
                ApiOutcome.Success -> {
                    getEventFlow().emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_SUCCESS,
                        ),
                    )
                }

                // A missing post gets no snack bar; it is dropped with removeReportedVote.
                ApiOutcome.NotFoundError -> {
                    removeReportedVote(voteState)
                }

                // A conflict is shown as a duplicate report, not as an error.
                ApiOutcome.ConflictError -> {
                    getEventFlow().emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_DUPLICATE,
                        ),
                    )
                }

                is ApiOutcome.ServerError -> {
                    onError(result.throwableValue)
                }
            }
        } else {
            when (val result = getPostVoteReportUseCase(voteState.id)) {
                ApiResult2.Success -> {
                    getEventFlow().emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_SUCCESS,
                        ),
                    )
                }

                ApiResult2.NotFoundError -> {
                    removeReportedVote(voteState)
                }

                is ApiResult2.ConflictError -> {
                    getEventFlow().emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_DUPLICATE,
                        ),
                    )
                }

                is ApiResult2.ServerError -> {
                    onError(result.throwable)
                }
            }
        }
    } catch (throwable: Throwable) {
        onError(throwable)
    }
}
