/*
 * Fetches the results for one poll by its id from the community API and returns them without
 * transformation.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.CommunityLoadResult
import javax.inject.Inject

class VoteResultUseCase @Inject constructor(
    private val repository: CommunityApi
) {
    suspend operator fun invoke(pollId: Int): CommunityLoadResult = repository.getVoteResult(pollId)
}
