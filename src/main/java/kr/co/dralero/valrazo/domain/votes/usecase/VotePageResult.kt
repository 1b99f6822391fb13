/*
 * Models a vote page load as either success, which pairs the loaded items with a paging state, or
 * an error holding the cause.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.poll.CommunityEntityBase

sealed class VotePageResult {
    data class Success(
        val items: List<CommunityEntityBase>,
        val pagingState: CommunityPagingState
    ) : VotePageResult()

    data class Error(val throwable: Throwable) : VotePageResult()
}
