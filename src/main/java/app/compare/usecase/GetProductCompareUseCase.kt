package app.compare.usecase

import app.model3.CompareProductEntity
import app.product.repo.ProductRepository
import javax.inject.Inject

/** The products stored in the comparison list, in the order they were added. */
class GetProductCompareUseCase @Inject constructor(
    private val repository: ProductRepository
) {
    operator fun invoke(): List<CompareProductEntity> = repository.getAll()
}
