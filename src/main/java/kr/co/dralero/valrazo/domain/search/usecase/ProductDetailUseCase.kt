/*
 * Passes a product id straight to the repository and returns its detail flow, typed through the
 * local alias ProductDetailEntity.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import kotlinx.coroutines.flow.Flow
import app.product3.ProductEntity as ProductDetailEntity
import repository.ProductRepository
import javax.inject.Inject

class ProductDetailUseCase @Inject constructor(
    private val repository: ProductRepository
) {
    suspend fun loadProductDetail(id: Int): Flow<ProductDetailEntity> {
        return repository.getProduct(id)
    }
}
