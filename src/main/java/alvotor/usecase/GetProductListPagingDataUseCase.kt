/*
 * Passes the category filters, page count and page size, in declared order, to the product source
 * and returns its Flow of product pages. productGroupId defaults to null, so callers may omit it.
 */
package alvotor.usecase

import androidx.paging.PagingData
import app.category.source.CategoryProductSource
import app.product2.ProductEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProductListPagingDataUseCase @Inject constructor(
    private val productListRepository: CategoryProductSource
) {
    suspend fun getProductListPagingData(
        categoryId: Int,
        productGroupId: Int? = null,
        sortTypeId: List<Int>,
        priceIdList: List<String>,
        pageCount: Int,
        pageSize: Int
    ): Flow<PagingData<ProductEntity>> {
        return productListRepository.getCategoryProductList(
            categoryId,
            productGroupId,
            sortTypeId,
            priceIdList,
            pageCount,
            pageSize
        )
    }
}
