/*
 * Pages the votes returned by getMyVotes by cursor and maps each entry to UserVoteEntity for the
 * Paging library. Like the community vote source, it keeps a running total of loaded entries and
 * the last exception on stateFlow. Here, though, pagingCursor holds the cursor used for the load
 * just made, whether it succeeded or failed.
 */
package kr.co.dralero.valrazo.data.votes.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService2
import app.poll.PagingResultEntity
import app.poll.UserVoteEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class VoteMyQuestionListPagingSource(
    private val webservice: ApiService2,
    private val initialKey: String?,
) : PagingSource<String, UserVoteEntity>() {

    private val mutableStateFlow = MutableStateFlow(
        PagingResultEntity(totalCount = 0, pagingCursor = null, exception = null)
    )
    val stateFlow: StateFlow<PagingResultEntity> = mutableStateFlow

    /**
     * A null refresh key sends every refresh back to initialKey.
     */
    override fun getRefreshKey(state: PagingState<String, UserVoteEntity>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserVoteEntity> {
        val key = params.key ?: initialKey

        return try {
            val response = webservice.getMyVotes(
                cursor = key,
                limit = params.loadSize
            )

            val entries = response.data
                ?: throw IllegalStateException("Required value was null.")

            // The next cursor comes from the response only when the page is full. With loadSize
            // 20, twenty entries continue to pageCursor, while nineteen stop paging.
            val nextKey = if (entries.size >= params.loadSize) {
                response.meta.pagination?.pageCursor
            } else {
                null
            }

            mutableStateFlow.update {
                it.copy(
                    totalCount = it.totalCount + entries.size,
                    pagingCursor = key,
                    exception = null,
                )
            }

            LoadResult.Page(
                data = entries.map { it.toModel() },
                prevKey = null,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            // totalCount stays unchanged on failure, so stateFlow still shows the entries from
            // earlier successful loads.
            mutableStateFlow.update {
                it.copy(
                    pagingCursor = key,
                    exception = exception,
                )
            }

            LoadResult.Error(exception)
        }
    }
}
