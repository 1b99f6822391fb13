/*
 * Pages brand product search results for the Paging library and fills in expected reward points on
 * each product's representative goods. Each load sends the query, sort order and filters to the
 * text search endpoint, converts the response, asks the two point use cases for points, and copies
 * the points into the nested goods. The full page entity, with points applied, is also pushed to
 * searchBrandProductResultFlow for UI parts that need more than the product list. Only forward
 * paging from initialPage is supported.
 */
package kr.co.dralero.valrazo.data.search.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.SearchBrandProductResultEntity
import app.product2.ProductEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import api.ApiService2

class SearchBrandProductPagingSource(
    private val webservice: ApiService2,
    private val initialPage: Int,
    private val query: String,
    private val orderId: String,
    private val filterMap: Map<String, List<String>>,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, ProductEntity>() {

    /**
     * Starts as an empty entity and is replaced by each loaded page, so collectors see only the
     * latest page, not an accumulated list.
     */
    private val _searchBrandProductResultFlow =
        MutableStateFlow(SearchBrandProductResultEntity.createEmpty())
    val searchBrandProductResultFlow: StateFlow<SearchBrandProductResultEntity> =
        _searchBrandProductResultFlow

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductEntity> {
        return try {
            val nextPageNumber = params.key ?: initialPage
            val pageSize = params.loadSize

            // Each filter's values are joined with commas, for example brand to [a, b] becomes
            // "a,b".
            val filterResponse = webservice.searchProductsText(
                page = nextPageNumber,
                query = query,
                sortOrder = orderId,
                filters = filterMap.mapValues { it.value.joinToString(",") }
            )

            val products = filterResponse.toDomain()

            val goodsId = getExpectedPointsEarnedIdUseCase.pointsFromProductList(products.products)

            val pointResults = getExpectedPointsEarnedUseCase(goodsId)

            val goodsPoints = pointResults.toGoodsPointMap()

            // Products whose goods have no representative goods keep null there, and goods absent
            // from the point map get 0 points.
            val productsWithPoints = products.products.map { product ->
                product.copy(
                    goods = product.goods.copy(
                        representativeGoods = product.goods.representativeGoods?.let {
                            it.copy(point = goodsPoints[it.id] ?: 0)
                        }
                    )
                )
            }

            val result = products.copy(
                products = productsWithPoints
            )

            // A page shorter than the requested load size ends paging: with a loadSize of 20, a
            // page of 15 products gives a null next key.
            val nextKey = if (result.products.size < pageSize) null else nextPageNumber + 1

            // The flow is updated before the page is returned, so observers may see the new result
            // before the list shows it.
            _searchBrandProductResultFlow.emit(result)

            LoadResult.Page(
                data = result.products,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception, including one from the point use cases, becomes a load error, and the
            // flow keeps its previous value.
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh reload from initialPage.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductEntity>): Int? {
        return null
    }
}
