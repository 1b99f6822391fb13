package app.compare.usecase

import app.model3.CompareFoodEntity
import app.product.repo.ProductRepository
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case that retrieves product entities for the comparison screen.
 *
 * @param repository Supplies the compare product data.
 */
class GetCompareProductsUseCase @Inject constructor(
    private val repository: ProductRepository
) {
    /**
     * Loads the products matching [productIds].
     *
     * @return An [Single] emitting the matching [CompareFoodEntity] models.
     */
    fun getCompareProducts(productIds: List<Int>): Single<List<CompareFoodEntity>> {
        // The ids are forwarded unchanged; an empty or duplicated list is not handled here.
        return repository.getByIds(productIds)
    }
}
