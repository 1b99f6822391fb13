package app.product.usecase

import app.product.api.ProductApi
import award4.AwardsProductsEntity
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case for searching for products within a specific category.
 *
 * @param repository The repository used to perform the product search.
 */
class SearchProductUseCase @Inject constructor(
    private val repository: ProductApi
) {
    /**
     * Invokes the use case to search for products by category ID and an optional keyword.
     *
     * @param categoryId The ID of the category to search within.
     * @param keyword An optional search term.
     * @return A [Single] that emits a list of [AwardsProductsEntity] matching the search criteria.
     */
    fun searchProducts(categoryId: Int, keyword: String?): Single<List<AwardsProductsEntity>> {
        // The keyword is forwarded as given, so null, empty and untrimmed strings are left for the
        // repository to handle.
        return repository.getProductList(categoryId, keyword)
    }
}
