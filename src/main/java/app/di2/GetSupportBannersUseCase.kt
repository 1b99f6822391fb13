/*
 * Forwards the flow source's accuse review option stream unchanged, with nothing mapped or
 * filtered.
 */
package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import withdrawal.entity.ReasonEntity

class GetSupportBannersUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    operator fun invoke(): Flow<List<ReasonEntity>> = repository.getAccuseReviewOptions()
}
