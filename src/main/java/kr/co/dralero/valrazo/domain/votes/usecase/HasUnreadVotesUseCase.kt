/*
 * Returns the Boolean from CommunityApi.hasUnreadVotes without changing it.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject

class HasUnreadVotesUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(): Boolean = repository.hasUnreadVotes()
}
