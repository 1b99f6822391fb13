/*
 * Suspends to fetch a product's curator selection from ProductRemoteSource.fetchDetail and passes
 * its nullable result through unchanged.
 */
package app.productdetail

import app.data.remote.ProductRemoteSource
import app.goods.entity.CuratorSelectionEntity
import javax.inject.Inject

class GetProductSummaryUseCase @Inject constructor(
    private val repository: ProductRemoteSource,
) {
    suspend fun getProductSummary(productId: Int): CuratorSelectionEntity? = repository.fetchDetail(productId)
}
