package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import app.poll.CommunityCommentListEntity

/**
 * Loads the vote's comment list for the given vote id.
 */
suspend fun VoteDetailViewModel.fetchVoteDetail(id: Int): CommunityCommentListEntity {
    // Always requests page 0; later pages are never fetched here.
    return getVoteCommentsUseCase(id, offset = 0)
}
