/*
 * Fetches products for an index, with sort options passed through as their string values.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.ProductSortOption
import app.entity.SaleGoodsEntity
import kr.co.dralero.valrazo.domain.shopping.repository.GoodsUseCase
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class GetProductBasedGoodsListUseCase @Inject constructor(
    val shoppingRepository: GoodsUseCase
) {
    /**
     * The option order is kept by map, and no scheduler is applied here, so threading is left to
     * the caller.
     */
    fun fetchGoodsList(index: Int, orders: List<ProductSortOption>): RxSingle<List<SaleGoodsEntity>> {
        return shoppingRepository.getProducts(index, orders.map { it.value })
    }
}
