/*
 * Returns the product repository's getMyProducts result directly, calling it again on each
 * invocation.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import repository.ProductRepository

class GetProductListUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {
    fun getProductList() = productRepository.getMyProducts()
}
