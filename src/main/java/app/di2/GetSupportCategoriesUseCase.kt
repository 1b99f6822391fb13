package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import withdrawal.entity.FaqEntity

/**
 * Use case providing the support categories.
 *
 * @property repository Supplies the category entities.
 */
class GetSupportCategoriesUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    /**
     * Observes the latest categories delivered by the repository.
     *
     * @return [Flow] emitting lists of [FaqEntity].
     */
    operator fun invoke(): Flow<List<FaqEntity>> = repository.getFaq()
}
