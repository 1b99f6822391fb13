package app.product.usecase

import app.product.api.ProductApi
import award4.ProductsAwardsEntity
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case for retrieving details for a list of products based on their IDs.
 *
 * @param repository The repository used to fetch product data.
 */
class GetProductsByIdsUseCase @Inject constructor(
    private val repository: ProductApi
) {

    /**
     * Invokes the use case to get the details of multiple products by their IDs.
     *
     * @param productIds A list of unique identifiers for the products to retrieve.
     * @param useMdfs A boolean flag forwarded to the repository.
     * @return A [Single] that emits a list of [ProductsAwardsEntity] for the given product IDs.
     */
    fun getProductsByIds(
        productIds: List<Int>,
        useMdfs: Boolean
    ): Single<List<ProductsAwardsEntity>> {
        // The ids go through unchanged, so empty lists, duplicates and ordering are left to the
        // repository, along with useMdfs.
        return repository.getProductsAwards(productIds, useMdfs)
    }
}
