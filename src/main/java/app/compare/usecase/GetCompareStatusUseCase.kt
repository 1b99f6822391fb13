package app.compare.usecase

import app.model3.CompareProductEntity
import app.product.repo.ProductRepository
import app.product.repo.ProductTypeState
import javax.inject.Inject

/**
 * Use case responsible for interacting with compare-specific repository flows.
 *
 * @property repository Provides retrieval and mutation helpers for
 * comparison products.
 */
class GetCompareStatusUseCase  @Inject constructor(private val repository: ProductRepository) {
    /**
     * Inserts the given [compareProduct] into the repository.
     *
     * @param compareProduct The entity to persist.
     * @param isForce Flag forwarded to the repository.
     * @return [ProductTypeState] describing the resulting status.
     */
    fun getCompareStatus(compareProduct: CompareProductEntity, isForce: Boolean = false): ProductTypeState {
        // Calling this inserts the product; the returned state is whatever insert reports. isForce
        // defaults to false.
        return repository.insert(compareProduct, isForce)
    }
}
