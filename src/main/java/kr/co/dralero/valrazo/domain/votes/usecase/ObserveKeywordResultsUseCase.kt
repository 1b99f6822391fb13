/*
 * Forwards a keyword, which may be null, and a page size to CommunityApi.observeKeywordResults. It
 * returns that call's pair unchanged: a Flow of paged UserVoteEntity data and a StateFlow holding
 * the latest PagingResultEntity or null.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import androidx.paging.PagingData
import app.community.api.CommunityApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.poll.PagingResultEntity
import app.poll.UserVoteEntity

class ObserveKeywordResultsUseCase @Inject constructor(
    private val repository: CommunityApi,
) {
    suspend operator fun invoke(
        keyword: String?,
        pageSize: Int,
    ): Pair<Flow<PagingData<UserVoteEntity>>, StateFlow<PagingResultEntity?>> =
        repository.observeKeywordResults(keyword, pageSize)
}
