/*
 * Pages deal events forward only, from an index-based endpoint. Responses are mapped to entities,
 * shown to an optional callback, then turned into pages. A seed from each response's meta is kept
 * in instance state and sent with the following request.
 */
package kr.co.dralero.valrazo.data.event.repo

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import api.ShoppingService
import app.benefit2.DealEventEntity
import app.deal4.DealEventMeta
import app.deal4.toEntity
import app.rx.subscribeOnIo
import io.reactivex.Single as RxSingle

class DealEventPagingSourceRx(
    private val commerceWebservice: ShoppingService,
    private val onPageLoaded: ((List<DealEventEntity>, Int) -> Unit)? = null
) : RxPagingSource<Int, DealEventEntity>() {

    // Taken from the last page's meta and sent along with the next request.
    private var nextKey: String? = null

    override fun loadSingle(params: LoadParams<Int>): RxSingle<LoadResult<Int, DealEventEntity>> {
        val index = params.key ?: 0
        val size = params.loadSize
        return commerceWebservice.getDealEventPlannings(nextKey, index, size)
            .subscribeOnIo()
            .map { response ->
                val dtoList = response.data ?: emptyList()
                val entityList = dtoList.map { it.toEntity() }
                onPageLoaded?.invoke(entityList, index)
                // Runs inside map on the IO scheduler, so nextKey is written there before the next
                // load can read it.
                toLoadResultPage(index, size, response.meta, entityList)
            }
            .onErrorReturn { errorResult(it) }
    }

    override fun getRefreshKey(state: PagingState<Int, DealEventEntity>): Int? = null

    private fun toLoadResultPage(
        index: Int,
        loadSize: Int,
        meta: DealEventMeta,
        items: List<DealEventEntity>
    ): LoadResult<Int, DealEventEntity> {
        // Overwritten on every successful page.
        nextKey = meta.randomSeed
        val size = items.size
        // Without a total count, total is index plus items received. With index 0, loadSize 10 and
        // 10 items, total is 10 and nextIndex 10, so paging stops.
        val total = meta.pagination?.totalCount ?: (index + size)
        // Steps by the requested loadSize, not the count received. With total 45 and loadSize 30:
        // 0 gives 30, then 60 is not below 45, so null.
        val nextIndex = index + loadSize
        return LoadResult.Page(
            data = items,
            prevKey = null,
            nextKey = if (nextIndex < total) nextIndex else null
        )
    }

    private fun errorResult(e: Throwable): LoadResult<Int, DealEventEntity> {
        return LoadResult.Error(e)
    }
}
