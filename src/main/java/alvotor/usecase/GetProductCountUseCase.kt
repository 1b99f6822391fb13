/*
 * Passes the category id, optional group id, sort id list and price id list, in that order, to the
 * product source's count call and returns its Flow of counts.
 */
package alvotor.usecase

import app.category.source.CategoryProductSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProductCountUseCase @Inject constructor(
    private val productListRepository: CategoryProductSource
) {
    suspend fun getProductCount(
        categoryId: Int,
        productGroupId: Int? = null,
        sortTypeId: List<Int>,
        priceIdList: List<String>
    ): Flow<Int> {
        return productListRepository.getCategoryProductCount(
            categoryId,
            productGroupId,
            sortTypeId,
            priceIdList
        )
    }
}
