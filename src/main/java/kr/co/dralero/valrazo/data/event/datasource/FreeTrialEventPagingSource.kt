/*
 * Loads free-trial events from ApiService2 a page at a time by offset, moving forward only, and
 * posts each load's offset and any error to a StateFlow. The server also returns a continuation
 * token, which is kept between loads and sent with the next request. The offset comes from the
 * key, or initialOffset on the first load. A refresh returns null from getRefreshKey, so it starts
 * again at initialOffset.
 */
package kr.co.dralero.valrazo.data.event.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService2
import app.benefit2.FreeTrialEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.product2.PagingResultEntity

class FreeTrialEventPagingSource(
    private val webservice: ApiService2,
    private val categoryId: Int,
    private val target: String,
    private val initialOffset: Int,
) : PagingSource<Int, FreeTrialEntity>() {

    /**
     * Holds offset 0 and no error until the first load finishes.
     */
    private val mutableState = MutableStateFlow(PagingResultEntity(0, null))
    val state: StateFlow<PagingResultEntity> = mutableState

    /**
     * Holds the token from the last successful load. It is null for the first request of each new
     * instance.
     */
    private var nextToken: String? = null

    override fun getRefreshKey(state: PagingState<Int, FreeTrialEntity>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, FreeTrialEntity> {
        val offset = params.key ?: initialOffset // The offset used to fetch the item
        // for the first time is the initialKey (null).
        val limit = params.loadSize

        return try {
            // Sends both the offset and the saved token. On the first call the token is null.
            val response =
                webservice.getFreeTrialEvents(target, categoryId, offset, limit, nextToken)

            val data = response.data ?: error("Required value was null.")
            // Set only after the data check passes, so a failed load keeps the earlier token for
            // its retry.
            nextToken = response.meta.nextToken

            // A page shorter than limit ends the list. With offset 0 and limit 20, twenty items
            // give next key 20, while twelve give null.
            val nextOffset = if (data.count() < limit) null else offset + limit

            mutableState.emit(PagingResultEntity(offset, null))

            LoadResult.Page(
                data = data.map { it.toDomain() },
                prevKey = null, // Only paging forward
                nextKey = nextOffset,
            )
        } catch (exception: Exception) {
            // handle the error case
            mutableState.emit(PagingResultEntity(offset, exception))
            // Paging keeps the failed key, so a retry asks for the same offset again.
            LoadResult.Error(exception)
        }
    }
}
