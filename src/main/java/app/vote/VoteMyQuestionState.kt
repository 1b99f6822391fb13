/*
 * Screen states for the user's own vote questions: empty, idle, error, or a paging flow of
 * question items.
 */
package app.vote

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed class VoteMyQuestionState {
    data object EMPTY : VoteMyQuestionState()
    data object IDLE : VoteMyQuestionState()
    data object Error : VoteMyQuestionState()

    data class VoteMyQuestionList(val questionList: Flow<PagingData<VoteState.MyQuestionVoteUiState>>) : VoteMyQuestionState()
}
