package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import repository.ReviewRepository
import app.review2.RequestResult
import rn.a_2

class GetReviewListUseCase @a_2 constructor(
    private val reviewRepository: ReviewRepository
) {
    /**
     * The encrypted product id is forwarded unchanged, with no decoding here.
     */
    operator fun invoke(encryptedProductId: String): Flow<RequestResult> {
        return reviewRepository.getReviewList(encryptedProductId)
    }
}
