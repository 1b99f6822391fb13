/*
 * Pages event lists from one of two endpoints on the IO scheduler, keyed by item offset. The
 * constructor's type picks the endpoint, and every response goes through the same mapping and
 * error handling. An optional callback sees each page's items and offset before the page is handed
 * to the paging library. A missing user id fails every load straight away.
 */
package kr.co.dralero.valrazo.data.event.repo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import api.ApiService2
import event.EventDto
import io.reactivex.Single as RxSingle
import io.reactivex.schedulers.Schedulers as IoSchedulers

/**
 * Filter flag is used only by the ad-applies endpoint; user id, sort type and category id only by
 * the event-list endpoint.
 */
class CommerceItemPagingSource(
    private val webservice: ApiService2,
    private val userId: String?,
    private val type: Int,
    private val categoryId: Int = 0,
    private val sortType: Int = 0,
    private val filterFlag: Boolean = false,
    private val onPageLoaded: ((List<EventDto>, Int) -> Unit)? = null
) : RxPagingSource<Int, EventDto>() {

    /**
     * Values compared against type in loadSingle to choose the endpoint.
     */
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_FILTER_A = 2
        const val TYPE_FILTER_B = 3
        const val PAGE_SIZE = 10
    }

    override fun loadSingle(params: LoadParams<Int>): RxSingle<LoadResult<Int, EventDto>> {
        // Returned before any Single exists, so it is handed back directly as LoadResult.Error.
        val uid = userId ?: return RxSingle.just(LoadResult.Error(IllegalArgumentException("UserId is invalid.")))
        // A null key (first load or refresh) means offset 0.
        val key = params.key ?: 0
        val request: RxSingle<out List<EventDto>> = when (type) {
            // If data is null, checkNotNull throws IllegalStateException, which the onErrorReturn
            // below turns into LoadResult.Error.
            TYPE_FILTER_A, TYPE_FILTER_B ->
                webservice.getAdEventApplies(filterFlag, key, params.loadSize)
                    .map { checkNotNull(it.data) }
            // TYPE_ALL and any unlisted type make the same call.
            TYPE_ALL -> webservice.getEventList(uid, sortType, categoryId, key, params.loadSize)
            else -> webservice.getEventList(uid, sortType, categoryId, key, params.loadSize)
        }
        // onErrorReturn also catches exceptions thrown by onPageLoaded or toLoadResult inside map,
        // so a failing callback yields an Error page rather than a crash.
        return request
            .subscribeOn(IoSchedulers.io())
            .map { result ->
                onPageLoaded?.invoke(result, key)
                toLoadResult(result, params.key)
            }
            .onErrorReturn { LoadResult.Error<Int, EventDto>(it) }
    }

    /**
     * Null makes refresh reload from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, EventDto>): Int? = null

    /**
     * Next key is offset plus items received: key 20 with 10 items gives 30, and an empty list
     * gives null, which ends paging.
     */
    private fun toLoadResult(list: List<EventDto>, key: Int?): PagingSource.LoadResult<Int, EventDto> {
        val offset = key ?: 0
        return LoadResult.Page(
            data = list,
            prevKey = key,
            nextKey = if (list.isEmpty()) null else offset + list.size
        )
    }
}
