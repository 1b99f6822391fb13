/*
 * Exposes the flow source's deactivation options as a flow of withdrawal reason lists, returned as
 * is when invoked.
 */
package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import withdrawal.entity.WithdrawalReasonEntity

class GetSupportFaqsUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    operator fun invoke(): Flow<List<WithdrawalReasonEntity>> = repository.getDeactivationOptions()
}
