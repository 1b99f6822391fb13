/*
 * Streams the product attribute list for one index as a Flow, skipping the repository for negative
 * indexes.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import product.ProductAttributeEntity
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class GetGoodsWishFlowUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository
) {
    fun getGoodsWishes(index: Int): Flow<List<ProductAttributeEntity>> {
        // A negative index yields one empty list and then completes; 0 and above go to the
        // repository.
        return if(index < 0)
            flowOf(emptyList())
        else
            shoppingRepository.getProductAttributes(index)
    }
}
