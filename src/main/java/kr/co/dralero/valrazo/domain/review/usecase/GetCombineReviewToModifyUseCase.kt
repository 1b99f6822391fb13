/*
 * Loads a review for editing, then uses its product's encrypted id to load that product's review
 * guide and draft, and packs all three into one ReviewToModifyCombine.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import app.review2.ReviewToModifyCombine
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository

/** A written review to modify, with its product's review guide and the draft saved for that product. */
class GetCombineReviewToModifyUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    /**
     * flatMapConcat collects each inner combine to completion before it handles the next review,
     * and combine first emits only after both the guide and the draft have emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(reviewId: Int): Flow<ReviewToModifyCombine> =
        repository.getReviewToModify(reviewId).flatMapConcat { review ->
            combine(
                repository.getReviewGuide(review.product.encryptedId),
                repository.getDraftReview(review.product.encryptedId),
            ) { guide, draft -> ReviewToModifyCombine(guide, review, draft) }
        }
}
