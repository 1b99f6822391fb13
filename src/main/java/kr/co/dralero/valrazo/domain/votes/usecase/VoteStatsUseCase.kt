/*
 * Requests statistics for one vote by its id from the community API and returns the result
 * directly.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.VoteStatsResult
import javax.inject.Inject

class VoteStatsUseCase @Inject constructor(
    private val repository: CommunityApi
) {
    suspend operator fun invoke(voteId: Int): VoteStatsResult = repository.getVoteStats(voteId)
}
