/*
 * Loads pages of category products from the API for a Paging source keyed by item offset. It then
 * adds expected earned points to each product's representative goods. Each load converts the
 * response and passes that list to the two point use cases. It merges the points back and returns
 * a page whose next key moves forward by the load size.
 */
package kr.co.dralero.valrazo.data.alvotor.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService2 as ApiService
import alvotor.toProductDto
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import app.product2.ProductEntity

class CategoryProductPagingSource(
    private val webservice: ApiService,
    private val pageSize: Int,
    private val categoryId: Int? = null,
    private val reviewTopics: List<Int>,
    private val sort: List<String>,
    private val defaultOffset: Int,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : PagingSource<Int, ProductEntity>() {

    /**
     * Returning null makes every refresh restart from defaultOffset, because load falls back to
     * defaultOffset when the key is null.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductEntity> {
        var start = params.key ?: defaultOffset

        return try {
            // A null data field becomes an empty list, which gives an empty page with no next key.
            val result = webservice.getCategoryProducts(
                brand = pageSize,
                categoryId = categoryId,
                reviewTopics = reviewTopics,
                sort = sort.joinToString(","),
                count = params.loadSize,
                start = start,
            ).data.orEmpty()
                .map { it.toProductDto() }
                .let { list ->
                    val expectedPointsResult = getExpectedPointsEarnedUseCase
                        .invoke(getExpectedPointsEarnedIdUseCase.pointsFromProductList(list))

                    val mapGoodsPoint = expectedPointsResult.toGoodsPointMap()
                    // Only representative goods get a point: a null representativeGoods stays
                    // null, and an id missing from the map gets 0.
                    list.map { item ->
                        item.copy(
                            goods = item.goods.copy(
                                representativeGoods = item.goods.representativeGoods?.let {
                                    repGoods ->
                                    repGoods.copy(point = mapGoodsPoint[repGoods.id] ?: 0)
                                },
                            ),
                        )
                    }
                }
            // Paging only goes forward. For example, start 40 and loadSize 20 returning 20 items
            // gives nextKey 60, while returning 15 items ends paging with null.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.size < params.loadSize) null else start + params.loadSize,
            )
        } catch (e: Exception) {
            // Any exception from the request, the conversion or the point lookup becomes an error
            // page.
            LoadResult.Error(e)
        }
    }

}
