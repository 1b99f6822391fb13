/*
 * Loads pages of orderable goods filtered by an optional category and brand, adding expected
 * earned points to each item. Each load fetches from an offset, treats missing data as empty, and
 * maps the items to domain goods. It looks up points for the batch in one call and returns a
 * forward-only page.
 */
package kr.co.dralero.valrazo.data.shopping.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ShoppingService
import app.deal4.OrderableGoodsDto.Factory.toDomainOrderableGoods
import app.shopping.model.SaleGoods
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import app.draridex.DrariDexGoods

internal class OrderableGoodsPagingSource(
    private val webservice: ShoppingService,
    private val categoryId: Int?,
    private val brandId: Int?,
    private val pageSize: Int,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, DrariDexGoods>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DrariDexGoods> = try {
        // With no key the first request starts at offset 0.
        val offset = params.key ?: 0
        val limit = params.loadSize
        val r = webservice.getOrderableGoods(categoryId, brandId, offset, limit)
        // A null data field becomes an empty list, so the page is empty and paging ends.
        val goodsList = r.data.orEmpty()
        val saleGoodsList = goodsList.map {
            it.toDomainOrderableGoods()
        }

        // Points are requested once for the entire batch, and the map is keyed by goods index.
        // Items missing from it default to 0 below.
        val expectedEarnedPointMap =
            getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(saleGoodsList)).toGoodsPointMap()

        LoadResult.Page(
            data = saleGoodsList.map { g -> DrariDexGoods(SaleGoods.fromEntity(g), expectedEarnedPointMap[g.index] ?: 0) },
            prevKey = null,
            // a page shorter than the limit is the last one
            nextKey = if (goodsList.size < limit) null else offset + limit
        )
    } catch (e: Exception) {
        // Exceptions from the service or the point use cases are returned as an error result, not
        // thrown.
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes a refresh reload from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, DrariDexGoods>): Int? = null
}
