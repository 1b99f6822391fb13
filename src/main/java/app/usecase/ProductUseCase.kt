package app.usecase

import app.model5.OrderGoodsProductEntity
import app.product.ProductRepository
import javax.inject.Inject

class ProductUseCase @Inject constructor(private val productRepository: ProductRepository) {
    /**
     * Callers passing only forceUpdate send useCached = false to the repository.
     */
    suspend fun fetchProducts(forceUpdate: Boolean, useCached: Boolean = false): List<OrderGoodsProductEntity> =
        productRepository.T(
            forceUpdate = forceUpdate,
            useCached = useCached
        )
}
