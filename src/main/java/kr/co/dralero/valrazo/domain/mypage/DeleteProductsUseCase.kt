/*
 * Suspends on one deleteMyProducts call, with the given id list passed unchanged.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import repository.ProductRepository

class DeleteProductsUseCase @Inject constructor(
    private val productRepository: ProductRepository
) {
    suspend operator fun invoke(idList: List<Int>) {
        productRepository.deleteMyProducts(idList)
    }
}
