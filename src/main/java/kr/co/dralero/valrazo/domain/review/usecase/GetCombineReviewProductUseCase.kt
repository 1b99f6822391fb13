package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewSubmitResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository

/** The review guide, the saved draft and the product of one product's review write page, loaded together. */
class GetCombineReviewProductUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    operator fun invoke(encryptedProductId: String): Flow<ReviewSubmitResult.Success> =
        combine(
            repository.getReviewGuide(encryptedProductId),
            repository.getDraftReview(encryptedProductId),
            repository.getReviewProduct(encryptedProductId),
        ) { guide, draft, product -> ReviewSubmitResult.Success(guide, draft, product) }
}
