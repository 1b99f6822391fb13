/*
 * Suspending wrapper that returns the repository's order goods product list.
 */
package app.usecase

import app.model5.OrderGoodsProductEntity
import repository.ProductRepository
import javax.inject.Inject

class ProductUseCase @Inject constructor(private val productRepository: ProductRepository) {
    /**
     * forceUpdate is passed on as isReviewed and useCached as isRandom; useCached is false when
     * omitted.
     */
    suspend fun fetchProducts(forceUpdate: Boolean, useCached: Boolean = false): List<OrderGoodsProductEntity> =
        productRepository.getOrderGoodsProducts(
            isReviewed = forceUpdate,
            isRandom = useCached
        )
}
