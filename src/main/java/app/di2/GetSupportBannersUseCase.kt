package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow as i_2
import javax.inject.Inject
import withdrawal.entity.ReasonEntity

class GetSupportBannersUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    /**
     * Banners come from observeProducts.
     */
    operator fun invoke(): i_2<List<ReasonEntity>> = repository.getAccuseReviewOptions()
}
