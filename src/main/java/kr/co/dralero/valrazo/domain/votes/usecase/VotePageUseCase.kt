/*
 * Loads one page of the community board through the injected API, forwarding page and size as
 * given and returning its result unchanged.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.CommunityActionResult
import javax.inject.Inject

class VotePageUseCase @Inject constructor(
    private val repository: CommunityApi
) {
    suspend operator fun invoke(page: Int, size: Int): CommunityActionResult = repository.getCommunityBoard(page, size)
}
