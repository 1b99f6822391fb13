/*
 * Loads topic groups from the shopping service as offset-keyed pages, passing groupEnabled to the
 * request, and reports the total count once through a subject. The response extension builds each
 * page and publishes the total, and errors publish NO_PAGE. The subject completes after whichever
 * of these comes first.
 */
package sample.paging

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.api.response.BaseResponse
import app.rx.subscribeOnIo
import app.sample.dto.SampleGroupDto
import app.sample.dto.toSampleGroup
import app.velrara.SampleGroupEntity as GoodsGroupEntity
import api.ShoppingService
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single as RxSingle

class SampleGroupRequestPagingSource(
    val webservice: ShoppingService,
    val groupEnabled: Boolean,
) : RxPagingSource<Int, GoodsGroupEntity>() {

    /**
     * Holds a single total: after onComplete any further values are dropped, so subscribers only
     * see the first load's outcome.
     */
    private val pageCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun loadSingle(params: LoadParams<Int>): RxSingle<LoadResult<Int, GoodsGroupEntity>> {
        val pageIndex = params.key ?: 0
        return webservice.getExtraTopics(groupEnabled, pageIndex, params.loadSize)
            .subscribeOnIo()
            .map { it.buildLoadResult(params) }
            .onErrorReturn { toErrorResult(it) }
    }

    private fun BaseResponse<List<SampleGroupDto>>.buildLoadResult(params: LoadParams<Int>): LoadResult<Int, GoodsGroupEntity> {
        val pageIndex = params.key ?: 0
        val currentDataSize = data?.size ?: 0
        // Example without pagination metadata: key 20 with 20 returned items gives a total of 40.
        val totalCount = meta.pagination?.totalCount ?: (currentDataSize + pageIndex)

        pageCountSubject.onNext(totalCount)
        pageCountSubject.onComplete()

        // A next offset is set only while this page's end lies below the total. prevKey stays
        // null, so paging only runs forward.
        val nextKey = if (params.loadSize + pageIndex < totalCount) {
            pageIndex + params.loadSize
        } else {
            null
        }

        return LoadResult.Page(
            data = data?.map { it.toSampleGroup() } ?: listOf(),
            prevKey = null,
            nextKey = nextKey
        )
    }

    private fun toErrorResult(e: Throwable): LoadResult<Int, GoodsGroupEntity> {
        pageCountSubject.onNext(NO_PAGE)
        pageCountSubject.onComplete()

        return LoadResult.Error(e)
    }

    /**
     * A refresh always restarts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodsGroupEntity>): Int? {
        return null
    }

    fun getPageCountSubject(): BehaviorSubject<Int> = pageCountSubject

    companion object {
        const val NO_PAGE: Int = -1
    }
}
