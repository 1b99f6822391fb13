/*
 * Exposes one call that forwards a submitted review to the repository's saveDraftReview and
 * returns the repository's Boolean flow unchanged.
 */
package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import app.review2.ReviewSubmitState.Submitted
import javax.inject.Inject

class DraftExistsUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    operator fun invoke(entity: Submitted): Flow<Boolean> {
        return repository.saveDraftReview(entity)
    }
}
