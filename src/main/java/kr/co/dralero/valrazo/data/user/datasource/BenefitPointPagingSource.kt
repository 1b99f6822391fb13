/*
 * Loads benefit point entries page by page for the Paging library, using a numeric start offset as
 * the page key and moving it forward by the requested load size. Each load publishes the offset it
 * used on stateFlow, together with the exception it caught or null, so observers can follow
 * progress and errors next to the list.
 */
package kr.co.dralero.valrazo.data.user.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import account.BenefitPointEntity
import api.ApiService2
import app.product2.PagingResultEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BenefitPointPagingSource(
    private val webService: ApiService2,
    private val pageSize: Int
) : PagingSource<Int, BenefitPointEntity>() {

    private val mutableStateFlow = MutableStateFlow(PagingResultEntity(offset = 0, exception = null))
    val stateFlow: StateFlow<PagingResultEntity> = mutableStateFlow

    /**
     * Returning null means every refresh starts again from the fallback offset in load, not near
     * the last visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, BenefitPointEntity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BenefitPointEntity> {
        // When there is no key, as on the first load or a refresh, the start offset falls back to
        // pageSize.
        val page = params.key ?: pageSize
        val limit = params.loadSize

        return try {
            val response = webService.getBenefitPoints(
                start = page,
                limit = limit,
                containsArticles = false
            )

            // A null body throws IllegalStateException, and the catch below turns it into an Error
            // result.
            val items = checkNotNull(response.data)
            // A short page ends paging. With page 20 and limit 20, twenty items give next key 40,
            // while fifteen items give null.
            val nextKey = if (items.size < limit) null else page + limit

            mutableStateFlow.emit(
                PagingResultEntity(
                    offset = page,
                    exception = null
                )
            )

            LoadResult.Page(
                data = items.map { item ->
                    item.toModel()
                },
                prevKey = null,
                nextKey = nextKey
            )

        } catch (exception: Exception) {
            mutableStateFlow.emit(
                PagingResultEntity(
                    offset = page,
                    exception = exception
                )
            )

            LoadResult.Error(exception)
        }
    }
}
