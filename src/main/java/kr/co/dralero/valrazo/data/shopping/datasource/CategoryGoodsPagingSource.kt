/*
 * Loads pages of goods for one category and pairs each item with the points it is expected to
 * earn. Each load sends the category code, optional flags and sort order with an offset key, and
 * maps the response into sale goods. It then asks the point use cases once for the whole batch and
 * wraps every item in DrariDexGoods. Pages only move forward, a short page ends the list, and any
 * failure comes back as an error result.
 */
package kr.co.dralero.valrazo.data.shopping.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService2
import app.deal4.SaleGoodsDto.SaleGoodsMapper.toSaleGoods
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

internal class CategoryGoodsPagingSource(
    private val webservice: ApiService2,
    private val categoryCode: String,
    private val filterId: Int?,
    private val sort: List<String>,
    private val optionFlagA: Boolean?,
    private val optionFlagB: Boolean?,
    private val optionFlagC: Boolean?,
    private val optionFlagD: Boolean?,
    private val optionFlagE: Boolean?,
    private val optionFlagF: Boolean?,
    private val optionFlagG: Boolean?,
    private val pageSize: Int,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, DrariDexGoods>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DrariDexGoods> = try {
        val offset = params.key ?: pageSize
        val limit = params.loadSize
        // The sort keys are sent as one comma-joined string. The size sent is params.loadSize,
        // which Paging sets for each load and which need not equal pageSize.
        val response = webservice.getCategoryGoods(
            categoryCode, filterId, optionFlagA, optionFlagB, optionFlagC, optionFlagD, optionFlagE,
            optionFlagF, optionFlagG, sort.joinToString(","), params.loadSize, offset
        )

        val saleGoodsList = response.map { it.toSaleGoods() }

        // Points are fetched in a single call for the whole page rather than per item, and the
        // resulting map is keyed by goods index.
        val expectedEarnedPointMap =
            getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(saleGoodsList)).toGoodsPointMap()

        // Goods with no entry in the point map get 0 points. prevKey is null, so there is no
        // loading backward. With offset 40, limit 20 and 20 results, nextKey is 60.
        LoadResult.Page(
            data = saleGoodsList.map { g -> DrariDexGoods(SaleGoods.fromEntity(g), expectedEarnedPointMap[g.index] ?: 0) },
            prevKey = null,
            // a page shorter than the limit is the last one
            nextKey = if (response.size < limit) null else offset + limit
        )
    } catch (e: Exception) {
        // Any Exception from the request, mapping or point lookup becomes an error page that
        // Paging can show or retry.
        LoadResult.Error(e)
    }

    /**
     * Returning null makes a refresh start again from the initial key rather than near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, DrariDexGoods>): Int? = null
}
