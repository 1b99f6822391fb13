package app.product.usecase

import app.product.api.ProductApi
import award4.AwardYearEntity
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case responsible for retrieving the list of products.
 *
 * @property repository Data source providing the list.
 */
class GetProductListUseCase @Inject constructor(
    private val repository: ProductApi
) {

    /**
     * Executes the use case to load the list.
     *
     * @return [Single] emitting the list of [AwardYearEntity].
     */
    fun getProductList(): Single<List<AwardYearEntity>> {
        // The list comes from getCategories unchanged, with no filtering or sorting here.
        return repository.getCategories()
    }
}
