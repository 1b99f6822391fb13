/*
 * Passes an id to CommunityApi.getVoteList and returns its CommunityCommentListEntity, asking for
 * 50 entries from offset 0 unless the caller gives other values.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import app.community.api.CommunityApi
import javax.inject.Inject
import app.poll.CommunityCommentListEntity

class GetVoteListUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(
        id: Int,
        limit: Int = 50,
        offset: Int = 0,
    ): CommunityCommentListEntity = repository.getVoteList(id, limit, offset)
}
