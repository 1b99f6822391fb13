/*
 * Loads benefit events from ApiService2 a page at a time by numeric offset, moving forward only.
 * Each load also posts its offset, and any error, to a StateFlow. load takes the offset from the
 * key, or initialOffset on the first load, requests loadSize items and maps them to models.
 * getRefreshKey returns null, so a refresh starts again at initialOffset.
 */
package kr.co.dralero.valrazo.data.event.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService2
import app.benefit2.BenefitEventEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.product2.PagingResultEntity

class BenefitEventPagingSource(
    private val webservice: ApiService2,
    private val categoryId: Int,
    private val target: String,
    private val initialOffset: Int,
) : PagingSource<Int, BenefitEventEntity>() {

    /**
     * Holds offset 0 and no error until the first load finishes.
     */
    private val mutableState = MutableStateFlow(PagingResultEntity(0, null))
    val state: StateFlow<PagingResultEntity> = mutableState

    override fun getRefreshKey(state: PagingState<Int, BenefitEventEntity>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, BenefitEventEntity> {
        val offset = params.key ?: initialOffset // The offset used to fetch the item
        // for the first time is the initialKey (null).
        val limit = params.loadSize

        return try {
            val response =
                webservice.getAdEvents(target, categoryId, offset, limit)

            // A missing body throws IllegalStateException, which the catch below turns into an
            // error result.
            val data = response.data ?: error("Required value was null.")

            // A short page ends the list. With offset 20 and limit 10, ten items give next key 30,
            // while seven items give null.
            val nextOffset = if (data.count() < limit) null else offset + limit

            // Posted only after the data is checked, so observers see the offset of the page about
            // to be returned.
            mutableState.emit(PagingResultEntity(offset, null))

            LoadResult.Page(
                data = data.map { it.toModel() },
                prevKey = null, // Only paging forward
                nextKey = nextOffset,
            )
        } catch (exception: Exception) {
            // handle the error case
            mutableState.emit(PagingResultEntity(offset, exception))
            // Paging keeps this key, so a retry reloads the same offset.
            LoadResult.Error(exception)
        }
    }
}
