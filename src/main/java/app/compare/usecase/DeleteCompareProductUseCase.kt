package app.compare.usecase

import app.model3.CompareProductEntity
import app.product.repo.ProductRepository
import javax.inject.Inject

/**
 * Use case for removing a [CompareProductEntity] from the comparison list.
 *
 * @property repository The repository managing compare product data.
 */
class DeleteCompareProductUseCase @Inject constructor(
    private val repository: ProductRepository
) {

    /**
     * Deletes the specified [deleteProduct] from the repository.
     *
     * @param deleteProduct The entity to remove from storage.
     */
    fun deleteCompareProduct(deleteProduct: CompareProductEntity) {
        // This deletes directly, without first checking whether the entity is stored.
        repository.delete(deleteProduct)
    }
}
