/*
 * Sends the given Poll to the community API's createVote call and returns that result without
 * checking or changing the poll.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.Poll
import app.poll.VoteCreateResult
import javax.inject.Inject

class VoteDetailUseCase @Inject constructor(
    private val repository: CommunityApi
) {
    suspend operator fun invoke(poll: Poll): VoteCreateResult = repository.createVote(poll)
}
