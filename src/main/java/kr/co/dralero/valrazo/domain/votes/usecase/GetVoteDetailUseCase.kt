/*
 * Forwards a vote id to CommunityApi.getVoteDetail and returns its ApiResult as is.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject
import app.poll.ApiResult

class GetVoteDetailUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(id: Int): ApiResult = repository.getVoteDetail(id)
}
