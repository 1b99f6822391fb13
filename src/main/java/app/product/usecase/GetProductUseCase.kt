package app.product.usecase

import app.product.api.ProductApi
import award4.AwardEntity
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case that retrieves detailed information about a product by its identifier.
 *
 * @param repository The repository used to fetch product data.
 */
class GetProductUseCase @Inject constructor(
    private val repository: ProductApi
) {
    /**
     * Invokes the use case to get the details of a specific product.
     *
     * @param productId The unique identifier of the product to retrieve.
     * @return A [Single] that emits the [AwardEntity] for the product.
     */
    fun getProduct(productId: Int): Single<AwardEntity> {
        // This calls getProductDetail directly with no caching, unlike ProductDetailCache, which
        // uses getAwardDetail.
        return repository.getProductDetail(productId)
    }
}
