/*
 * Returns the VoteNoticeEntity list from CommunityApi.getVoteCategories unchanged, taking no
 * arguments.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject
import app.poll.VoteNoticeEntity

class GetVoteCategoriesUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(): List<VoteNoticeEntity> = repository.getVoteCategories()
}
