/*
 * Returns the UserVoteMetaEntity from CommunityApi.getVoteSummary with no further processing.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject
import app.poll.UserVoteMetaEntity

class GetVoteSummaryUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(): UserVoteMetaEntity = repository.getVoteSummary()
}
