/*
 * Forwards a page number and page size to CommunityApi.getVotePage and returns its VoteResult
 * unchanged.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject
import app.poll.VoteResult

class GetVotePageUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(page: Int, pageSize: Int): VoteResult =
        repository.getVotePage(page, pageSize)
}
