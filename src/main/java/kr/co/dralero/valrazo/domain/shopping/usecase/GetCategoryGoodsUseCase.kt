/*
 * Loads sale goods for one category by passing the category code as the search keyword of a
 * filtered product query, with results delivered on the main thread.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.ProductSortOption
import app.entity.SaleGoodsEntity
import app.rx.observeOnMain
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetCategoryGoodsUseCase @Inject constructor(
    private val shoppingRepository: GoodsUseCase
) {
    fun getGoodsByCategory(categoryCode: String): RxSingle<List<SaleGoodsEntity>> {
        // Fixed query: not limited to new items, sorted by the three sort values in the order
        // listed, and 10 items per page.
        return shoppingRepository.getFilteredProducts(
            keyword = categoryCode,
            isNew = false,
            orderType = listOf(ProductSortOption.BAP_DESC.value, ProductSortOption.ORDER_IN_WEEK_DESC.value, ProductSortOption.SALE_GOODS_INDEX.value),
            perPage = 10
        ).observeOnMain()
    }
}
