/*
 * Pages a user's community votes by a cursor that the server issues, and hands each page to the
 * Paging library as UserVoteEntity models. stateFlow keeps a running count of entries this
 * instance has loaded, the cursor for the next page and the latest exception. A failed load leaves
 * the count as it was and stores the cursor that failed.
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

class UserVoteListPagingSource(
    private val webservice: ApiService2,
    private val initialKey: String?,
) : PagingSource<String, UserVoteEntity>() {

    private val mutableStateFlow = MutableStateFlow(
        PagingResultEntity(totalCount = 0, pagingCursor = null, exception = null)
    )
    val stateFlow: StateFlow<PagingResultEntity> = mutableStateFlow

    override fun getRefreshKey(state: PagingState<String, UserVoteEntity>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserVoteEntity> {
        // Only the first load or a refresh has no key. In that case initialKey, which may itself
        // be null, is sent as the cursor.
        val key = params.key ?: initialKey

        return try {
            val response = webservice.getUserVotesCommunity(
                null,
                key,
                params.loadSize
            )

            val entries = response.data
                ?: throw IllegalStateException("Required value was null.")

            // A page shorter than loadSize ends paging. A full page takes the server's pageCursor,
            // and if the pagination block is missing the next key is also null, which ends paging.
            val nextKey = if (entries.size >= params.loadSize) {
                response.meta.pagination?.pageCursor
            } else {
                null
            }

            // update applies the copy atomically, so totalCount grows by each page's size. For
            // example, pages of 20 and then 7 give 27.
            mutableStateFlow.update {
                it.copy(
                    totalCount = it.totalCount + entries.size,
                    pagingCursor = nextKey,
                    exception = null
                )
            }

            LoadResult.Page(
                data = entries.map { it.toModel() },
                prevKey = null,
                nextKey = nextKey
            )

        } catch (exception: Exception) {
            mutableStateFlow.update {
                it.copy(
                    pagingCursor = key,
                    exception = exception
                )
            }

            LoadResult.Error(exception)
        }
    }

}
