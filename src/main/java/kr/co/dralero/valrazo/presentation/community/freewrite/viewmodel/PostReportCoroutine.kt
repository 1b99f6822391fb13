/*
 * Sends a report for a board item and turns the outcome into effects on CommunityBoardViewModel.
 * isFreeWrite picks which use case receives stateId, and both result types map the same way.
 * Success and conflict emit a snackbar with REPORT_SUCCESS or REPORT_DUPLICATE through effectFlow.
 * Not-found calls removeVote, and a server error passes its throwable to handleError. Any
 * exception thrown by a use case or by emit also ends in handleError. Being suspend, it must run
 * inside a coroutine.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.ApiOutcome
import app.poll.VoteStatsResult
import app.vote.VoteState

internal suspend fun CommunityBoardViewModel.postReportCoroutine(
    voteState: VoteState,
) {
    try {
        if (voteState.isFreeWrite) {
            val result = reportCommunityBoardUseCase(voteState.stateId)
            when (result) {
                ApiOutcome.Success -> {
                    effectFlow.emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_SUCCESS,
                        ),
                    )
                }

                // A missing item gets no snackbar; it is only dropped through removeVote.
                ApiOutcome.NotFoundError -> {
                    removeVote(voteState)
                }

                ApiOutcome.ConflictError -> {
                    effectFlow.emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_DUPLICATE,
                        ),
                    )
                }

                is ApiOutcome.ServerError -> {
                    handleError(result.throwable)
                }
            }
        } else {
            when (val result = postVoteReportUseCase(voteState.stateId)) {
                VoteStatsResult.Success -> {
                    effectFlow.emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_SUCCESS,
                        ),
                    )
                }

                VoteStatsResult.NotFoundError -> {
                    removeVote(voteState)
                }

                is VoteStatsResult.ConflictError -> {
                    effectFlow.emit(
                        CommunityBoardViewModel.SideEffect.ShowSnackBar(
                            type =
                                CommunityBoardViewModel.PostActionResult.REPORT_DUPLICATE,
                        ),
                    )
                }

                is VoteStatsResult.ServerError -> {
                    handleError(result.throwable)
                }
            }
        }
    } catch (throwable: Throwable) {
        // Catching Throwable also catches CancellationException, so a cancelled call reaches
        // handleError instead of propagating.
        handleError(throwable)
    }
}
