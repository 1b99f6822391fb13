/*
 * Returns the flow source's accuse syrovo comment options as a flow of reason lists, without
 * mapping.
 */
package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import withdrawal.entity.ReasonEntity

class GetSupportNoticesUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    operator fun invoke(): Flow<List<ReasonEntity>> = repository.getAccuseSyrovoCommentOptions()
}
