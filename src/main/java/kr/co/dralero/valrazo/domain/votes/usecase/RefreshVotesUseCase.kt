/*
 * Calls CommunityApi.refreshVotes and returns nothing; any exception from that call reaches the
 * caller.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject

class RefreshVotesUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke() { repository.refreshVotes() }
}
