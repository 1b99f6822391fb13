package app.di2

import app.product.flow.ProductFlowSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import withdrawal.entity.ReasonEntity

/**
 * Use case responsible for retrieving a stream of support notices.
 *
 * @property repository Source of the support data.
 */
class GetSupportNoticeFlowUseCase @Inject constructor(
    private val repository: ProductFlowSource
) {
    /**
     * Despite the name, this stream comes from observeCategories.
     */
    operator fun invoke(): Flow<List<ReasonEntity>> = repository.getAccuseReviewCommentOptions()
}
