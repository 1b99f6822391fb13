/*
 * Fetches a page of free-write posts by passing page and size straight to the injected community
 * API and returning its outcome.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import app.poll.ApiOutcome
import javax.inject.Inject

class FreeWritePageUseCase @Inject constructor(
    private val repository: CommunityApi
) {
    suspend operator fun invoke(page: Int, size: Int): ApiOutcome = repository.getFreeWritePage(page, size)
}
