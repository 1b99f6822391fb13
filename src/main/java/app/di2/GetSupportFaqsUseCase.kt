package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow as i_2
import javax.inject.Inject
import withdrawal.entity.WithdrawalReasonEntity

class GetSupportFaqsUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    /**
     * FAQs come from observeSamples and emit WithdrawalReasonEntity.
     */
    operator fun invoke(): i_2<List<WithdrawalReasonEntity>> = repository.getDeactivationOptions()
}
