/*
 * Loads pages of ingredient-based product search results for the Paging library, then attaches
 * expected reward points to each product's representative goods before handing the page over. Each
 * load calls the detailed search endpoint with the stored filters, maps the DTOs to domain
 * products, and asks the two point use cases for points on those goods. It also publishes the
 * search's total result count through pageState so the UI can show it apart from the paged list.
 * Paging only moves forward from initialPage.
 */
package kr.co.dralero.valrazo.data.search.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ingredient2.SearchResultProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import api.ApiService2

class IngredientSearchResultProductPagingSource(
    private val webservice: ApiService2,
    private val initialPage: Int,
    private val pageSize: Int,
    private val minPrice: Int? = null,
    private val maxPrice: Int? = null,
    private val ingredientId: String? = null,
    private val ingredientName: String? = null,
    private val orderType: String,
    private val skinType: String?,
    private val skinConcern: String?,
    private val skinTone: String? = null,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, SearchResultProduct>() {

    /**
     * Holds the total result count from the latest successful load; it stays 0 until the first
     * page arrives and is overwritten on every later load.
     */
    val pageState = MutableStateFlow(0)


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultProduct> {
        return try {
            // A null key means the first load, so it starts at initialPage.
            val page = params.key ?: initialPage
            val loadSize = params.loadSize

            // The lower price bound is only sent when no upper bound is set
            val averagePriceFrom = minPrice.takeIf { maxPrice == null }

            val dto = webservice.searchProductsTextDetailed(
                page = page,
                size = loadSize,
                skinType = skinType,
                order = orderType,
                concern = skinConcern,
                minPrice = averagePriceFrom,
                maxPrice = maxPrice,
                ingredientId = ingredientId,
                ingredientName = ingredientName,
                skinTone = skinTone

            )
            val products = dto.products.map { it.toDomain() }

            // Products without representative goods add a null entry here; the use case receives
            // the list as is.
            val pointId = getExpectedPointsEarnedIdUseCase.pointsFromGoodsItems(
                products.map { product -> product.representativeGoods }
            )

            val pointResults = getExpectedPointsEarnedUseCase(pointId)

            val goodsPoints = pointResults.toGoodsPointMap()

            val productsWithPoints = products.map { product ->
                product.copy(
                    representativeGoods = product.representativeGoods?.let {
                        // Goods missing from the point map get 0 points, and products with no
                        // representative goods keep null.
                        it.copy(point = goodsPoints[it.id] ?: 0)
                    }
                )
            }

            pageState.emit(dto.meta.getTotalResultCountValue())

            // Paging stops only after an empty page comes back, so a short final page still
            // triggers one more request; prevKey is null, so no earlier pages are loaded.
            LoadResult.Page(
                data = productsWithPoints,
                prevKey = null,
                nextKey = if (productsWithPoints.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // A failure in the search call or in either point use case fails the whole page, and
            // pageState keeps its previous value.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from initialPage.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResultProduct>): Int? = null

}
