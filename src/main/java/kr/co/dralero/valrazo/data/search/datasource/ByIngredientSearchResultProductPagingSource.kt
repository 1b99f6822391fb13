/*
 * Pages through products from an ingredient search and adds expected reward points to each
 * product's representative goods. Each load copies the stored search parameters with the page
 * number and load size replaced, then calls the API. It then calls the two point use cases in
 * turn, first for ids and then for values, and merges the points by goods id. Any exception in
 * these steps becomes LoadResult.Error instead of propagating.
 */
package kr.co.dralero.valrazo.data.search.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.ApiService2
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import app.product.ProductListSearchByIngredientParams
import app.ingredient2.SearchResultProduct
import search.toSearchRequest

class ByIngredientSearchResultProductPagingSource(
    private val webservice: ApiService2,
    private val searchParams: ProductListSearchByIngredientParams,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, SearchResultProduct>() {

    val pageNumberFlow = MutableStateFlow(0)

    /**
     * With no refresh key, a refresh loads with a null key, so it restarts from
     * searchParams.pageNum.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResultProduct>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultProduct> {
        val page = params.key ?: searchParams.pageNum
        val limit = params.loadSize
        try {
            // Params Mapping to Request
            val domainRequest = searchParams.toSearchRequest().copy(
                pageNum = page,
                limit = limit
            )

            val response = webservice.searchProductsByIngredients(domainRequest)
            
            val products = response.products.map { it.toDomain() }
            
            val itemIdList = getExpectedPointsEarnedIdUseCase.pointsFromGoodsItems(products.map { it.representativeGoods })
            val pointList = getExpectedPointsEarnedUseCase.invoke(itemIdList)

            val pointMap = pointList.toGoodsPointMap()
            
            // Goods missing from pointMap get 0 points, and a product without representative goods
            // keeps null.
            val newProducts = products.map { it.copy(
                representativeGoods = it.representativeGoods?.copy(
                    point = pointMap.get(it.representativeGoods?.id) ?: 0
                )
            ) }

            // The value emitted is the total result count from the response meta, not a page
            // index.
            val nextPageNumber = response.meta.getTotalResultCountValue()
            pageNumberFlow.emit(nextPageNumber)
            
            // Paging only moves forward and stops at the first empty page; for example, a
            // non-empty page 3 gives nextKey 4.
            return LoadResult.Page(
                data = newProducts,
                prevKey = null,
                nextKey = if (newProducts.isNullOrEmpty()) {
                    null 
                } else {
                    page + 1
                }
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
