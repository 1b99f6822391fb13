package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow as i_2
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
     * @return [i_2] emitting lists of [FaqEntity].
     */
    operator fun invoke(): i_2<List<FaqEntity>> = repository.getFaq()
}
