package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import repository.ReviewRepository
import app.review2.ReviewSubmitState.Submitted
import rn.a_2

class DraftExistsUseCase @a_2 constructor(
    private val repository: ReviewRepository,
) {
    /**
     * The entity goes straight to the repository, with no checks here.
     */
    operator fun invoke(entity: Submitted): Flow<Boolean> {
        return repository.existsDraft(entity)
    }
}
