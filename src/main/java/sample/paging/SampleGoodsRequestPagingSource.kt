/*
 * Loads goods for a category as offset-keyed pages from the shopping service and reports the total
 * item count once through a subject. loadSingle sends the request on the IO scheduler.
 * buildLoadResult maps the response to entities, works out the next offset and publishes the
 * total. A failed request publishes NO_PAGE instead.
 */
package sample.paging

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.api.response.BaseResponse
import app.velrara.GoodsFilter
import app.velrara.SampleGoodsEntity
import app.product.SortOrder
import app.rx.subscribeOnIo
import app.sample.dto.SampleGoodsDto
import app.sample.dto.toSampleGoods
import api.ShoppingService
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single as RxSingle

class SampleGoodsRequestPagingSource(
    val webservice: ShoppingService,
    val categoryCode: String,
    val order: SortOrder,
    val extraFilter: GoodsFilter?,
) : RxPagingSource<Int, SampleGoodsEntity>() {

    /**
     * The subject completes right after its first value, so later onNext calls are ignored and
     * subscribers only see the first load's total or NO_PAGE.
     */
    private val pageCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun loadSingle(params: LoadParams<Int>): RxSingle<LoadResult<Int, SampleGoodsEntity>> {
        // A blank category code is sent as null.
        val finalCategoryCode = categoryCode.let { if (it.isNotBlank()) it else null }
        val pageIndex = params.key ?: 0

        return webservice.getSampleGoods(
            finalCategoryCode,
            pageIndex,
            extraFilter?.value,
            params.loadSize,
            order.value
        )
            .subscribeOnIo()
            .map {
                buildLoadResult(params, it)
            }
            .onErrorReturn {
                toErrorResult(it)
            }
    }

    fun buildLoadResult(
        params: LoadParams<Int>,
        response: BaseResponse<List<SampleGoodsDto>>
    ): LoadResult<Int, SampleGoodsEntity> {
        val pageIndex = params.key ?: 0
        val currentDataSize = response.data?.size ?: 0

        // Without pagination metadata the total is the offset plus the returned size, so paging
        // ends unless more items than loadSize came back.
        val totalCount = response.meta.pagination?.totalCount ?: (currentDataSize + pageIndex)
        pageCountSubject.onNext(totalCount)
        pageCountSubject.onComplete()

        // The key is an offset: with key 0, loadSize 20 and total 50 the next key is 20, but at
        // key 40 the sum 60 is not below 50, so paging stops.
        val nextKey = if (params.loadSize + pageIndex < totalCount) {
            pageIndex + params.loadSize
        } else {
            null
        }

        return LoadResult.Page(
            data = response.data?.map { it.toSampleGoods() } ?: listOf(),
            prevKey = null,
            nextKey = nextKey
        )
    }

    private fun toErrorResult(e: Throwable): LoadResult<Int, SampleGoodsEntity> {
        pageCountSubject.onNext(NO_PAGE)
        pageCountSubject.onComplete()
        return LoadResult.Error(e)
    }

    /**
     * A null key makes a refresh start again at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SampleGoodsEntity>): Int? {
        return null
    }

    fun getPageCountSubject(): BehaviorSubject<Int> = pageCountSubject

    companion object {
        const val NO_PAGE: Int = -1
    }
}
